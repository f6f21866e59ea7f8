/*
 * Extends BaseResponse and reads the JSON data object into one Product.
 */
package com.zalnovan.models.response;

import com.google.gson.annotations.SerializedName;
import com.zalnovan.models.Product;

public class ProductResponse extends BaseResponse {


    @SerializedName(value = "data")
    private Product product;

    public Product getProduct() {
        return product;
    }


}
