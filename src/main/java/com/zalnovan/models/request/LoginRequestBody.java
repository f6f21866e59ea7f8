/*
 * Holds a phone number, a firebase token and a value written under the key code.
 */
package com.zalnovan.models.request;

import com.google.gson.annotations.SerializedName;

public class LoginRequestBody {


    @SerializedName(value = "phone")
    private String phone;
    @SerializedName(value = "firebase")
    private String firebaseToken;
    /**
     * The field is named password, yet Gson writes it under the JSON key code.
     */
    @SerializedName("code")
    private String password;


    /**
     * The argument order, phone then password then token, differs from the field order, so callers
     * must follow this order.
     */
    public LoginRequestBody(String phone, String password, String firebaseToken) {
        this.phone = phone;
        this.firebaseToken = firebaseToken;
        this.password = password;
    }
}
