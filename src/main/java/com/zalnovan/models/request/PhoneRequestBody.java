/*
 * Wraps one phone string, which Gson writes under the key phone.
 */
package com.zalnovan.models.request;

import com.google.gson.annotations.SerializedName;

public class PhoneRequestBody {


    @SerializedName("phone")
    private String phone;


    public PhoneRequestBody(String phone) {
        this.phone = phone;
    }
}
