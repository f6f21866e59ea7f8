/*
 * Holds a product id and a quantity, which Gson writes under the JSON keys product_id and
 * quantity.
 */
package com.zalnovan.models.request;

import com.google.gson.annotations.SerializedName;

public class AddToCartRequestBody {


    @SerializedName(value = "product_id")
    private long productId;
    @SerializedName(value = "quantity")
    private int quantity;


    public AddToCartRequestBody(long productId, int quantity) {
        this.productId = productId;
        this.quantity = quantity;
    }

}
