/*
 * Extends BaseResponse and reads the JSON data array into an ArrayList of Product objects.
 */
package com.zalnovan.models.response;

import com.google.gson.annotations.SerializedName;
import com.zalnovan.models.Product;

import java.util.ArrayList;

public class TimelineResponse extends BaseResponse {


    @SerializedName(value = "data")
    private ArrayList<Product> products;

    public ArrayList<Product> getProducts() {
        return products;
    }

}
