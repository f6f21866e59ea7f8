/*
 * Extends BaseResponse and reads the JSON data array into an ArrayList of Tip objects.
 */
package com.zalnovan.models.response;

import com.google.gson.annotations.SerializedName;
import com.zalnovan.models.Tip;

import java.util.ArrayList;

public class TipsResponse extends BaseResponse {


    @SerializedName(value = "data")
    private ArrayList<Tip> tips;

    public ArrayList<Tip> getTips() {
        return tips;
    }


}
