/*
 * Extends BaseResponse and reads the JSON data object into one Cart.
 */
package com.zalnovan.models.response;

import com.google.gson.annotations.SerializedName;
import com.zalnovan.models.Cart;

public class CartResponse extends BaseResponse {


    @SerializedName(value = "data")
    private Cart cart;

    public Cart getCart() {
        return cart;
    }


}
