/*
 * Carries the same payment, name, location, country id and identifier fields as
 * CheckAllRequestBody, plus a checkout_id string. Gson writes these under the keys given by the
 * annotations.
 */
package com.zalnovan.models.request;

import com.google.gson.annotations.SerializedName;

public class CheckStatusRequestBody {

    /**
     * Full form, which sets all six fields directly from the arguments.
     */
    public CheckStatusRequestBody(String checkout_id, String payment, String name, String location, long countryId, String identifier) {
        this.checkout_id = checkout_id;
        this.payment = payment;
        this.name = name;
        this.location = location;
        this.countryId = countryId;
        this.identifier = identifier;
    }
    /**
     * Short form, which leaves name and location null and countryId at 0 because those fields are
     * never assigned here.
     */
    public CheckStatusRequestBody(String checkout_id, String payment, String identifier) {
        this.checkout_id = checkout_id;
        this.payment = payment;
        this.identifier = identifier;
    }

    @SerializedName("checkout_id")
    private String checkout_id;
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
}
