/*
 * Extends UserResponse and adds a token read from either access_token or token.
 */
package com.zalnovan.models.response;

import com.google.gson.annotations.SerializedName;

public class RegisterationResponse extends UserResponse {


    /**
     * Gson accepts either key when reading; if both appear, the one it reads last wins.
     */
    @SerializedName(value = "access_token", alternate =
            "token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }


}
