package com.zalnovan.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * What every server answer carries: whether it succeeded and a message to show.
 */
public class BaseResponse {
    /**
     * Here "status" is a boolean success flag, not the user's integer status.
     */
    @SerializedName("status")
    private boolean sucessfull;
    @SerializedName("message")
    private String message;

    public boolean isSucessfull() {
        return sucessfull;
    }

    public String getMessage() {
        return message;
    }
}
