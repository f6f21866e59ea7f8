/*
 * Extends BaseResponse and reads the JSON data object into an InstagramData.
 */
package com.zalnovan.models.response;

import com.google.gson.annotations.SerializedName;
import com.zalnovan.models.InstagramData;

public class InstagramResponse extends BaseResponse {


    @SerializedName(value = "data")
    private InstagramData data;

    public InstagramData getData() {
        return data;
    }

}
