/*
 * Extends BaseResponse and reads the JSON data array into a list of Country objects.
 */
package com.zalnovan.models.response;

import com.google.gson.annotations.SerializedName;
import com.zalnovan.models.Country;

import java.util.List;

public class CountriesResponse extends BaseResponse {


    @SerializedName(value = "data")
    private List<Country> countries;

    public List<Country> getCountries() {
        return countries;
    }


}
