/*
 * Extends BaseResponse and reads the JSON data array into a list of Link objects.
 */
package com.zalnovan.models.response;

import com.google.gson.annotations.SerializedName;
import com.zalnovan.models.Link;

import java.util.List;

public class LinksResponse extends BaseResponse {


    @SerializedName(value = "data")
    private List<Link> links;

    public List<Link> getLinks() {
        return links;
    }


}
