/*
 * Extends BaseResponse and reads the JSON data array into an ArrayList of Cart objects.
 */
package com.zalnovan.models.response;

import com.google.gson.annotations.SerializedName;
import com.zalnovan.models.Cart;

import java.util.ArrayList;

public class CartsResponse extends BaseResponse {


    @SerializedName(value = "data")
    private ArrayList<Cart> carts;

    public ArrayList<Cart> getCarts() {
        return carts;
    }


}
