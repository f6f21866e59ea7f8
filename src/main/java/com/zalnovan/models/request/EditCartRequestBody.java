/*
 * Holds an option string, a cart id and a quantity, which Gson writes as option, cart_id and
 * quantity.
 */
package com.zalnovan.models.request;

import com.google.gson.annotations.SerializedName;

public class EditCartRequestBody {


    /**
     * Free text with no check here; the shown code does not restrict which values may be sent.
     */
    @SerializedName(value = "option")
    private String option;
    @SerializedName(value = "cart_id")
    private long cartId;
    @SerializedName(value = "quantity")
    private int quantity;


    public EditCartRequestBody(String option, long cartId, int quantity) {
        this.option = option;
        this.cartId = cartId;
        this.quantity = quantity;
    }
}
