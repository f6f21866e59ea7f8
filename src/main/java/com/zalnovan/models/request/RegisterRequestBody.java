package com.zalnovan.models.request;

import com.google.gson.annotations.SerializedName;

/**
 * Profile edit body carrying the push token; device_type 0 is Android.
 */
public class RegisterRequestBody {
    @SerializedName("firebase")
    private String firebaseToken;
    @SerializedName("device_type")
    private int deviceType;

    public RegisterRequestBody(String firebaseToken, int deviceType) {
        this.firebaseToken = firebaseToken;
        this.deviceType = deviceType;
    }
}
