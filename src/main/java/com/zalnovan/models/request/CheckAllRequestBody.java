/*
 * Carries payment, name, location, country id and identifier strings for a request body that Gson
 * serialises. The Java field countryId is written under the key country_id, and the other keys
 * match their field names.
 */
package com.zalnovan.models.request;

import com.google.gson.annotations.SerializedName;

public class CheckAllRequestBody {


    @SerializedName("payment")
    private String payment;
    @SerializedName("name")
    private String name;
    @SerializedName("location")
    private String location;
    @SerializedName("country_id")
    private long countryId;
    @SerializedName("identifier")
    private String identifier;

    /**
     * Copies each argument into its field unchanged, with no null or range checks, so callers
     * decide what the server receives.
     */
    public CheckAllRequestBody(String payment, String name, String location, long countryId, String identifier) {
        this.payment = payment;
        this.name = name;
        this.location = location;
        this.countryId = countryId;
        this.identifier = identifier;
    }
    /**
     * This form leaves location null and countryId 0 in the JSON.
     */
    public CheckAllRequestBody(String payment, String name, String identifier) {
        this.payment = payment;
        this.name = name;
        this.identifier = identifier;
    }
}
