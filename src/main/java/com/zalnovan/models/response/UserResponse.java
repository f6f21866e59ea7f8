/*
 * Extends BaseResponse and reads the JSON data object into a User.
 */
package com.zalnovan.models.response;

import com.google.gson.annotations.SerializedName;
import com.zalnovan.models.User;

public class UserResponse extends BaseResponse {


    @SerializedName(value = "data")
    private User user;

    public User getUser() {
        return user;
    }


}
