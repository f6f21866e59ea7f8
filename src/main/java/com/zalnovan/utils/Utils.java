package com.zalnovan.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.zalnovan.models.User;
import com.zalnovan.models.response.BaseResponse;

import retrofit2.Response;

/**
 * The signed-in user, kept as JSON under "User", and the message of a failed server answer.
 */
public class Utils {

    public static User getUser(Context context) {
        // A user never stored reads as "", which Gson turns into null, so this returns null when
        // nobody is signed in.
        return new Gson().fromJson(PreferenceController.getInstance(context).get("User"), User.class);
    }

    public static void setUser(Context context, User user) {
        PreferenceController.getInstance(context).persist("User", new Gson().toJson(user));
    }

    /**
     * The message of the server's error body, or the HTTP status text when the body has none.
     */
    public static String getErrorMessage(Response<?> response) {
        try {
            // A null error body or a body that is not JSON throws and falls through to the status
            // text. string() consumes the body, so it can be read only once.
            BaseResponse body = new Gson().fromJson(response.errorBody().string(), BaseResponse.class);
            if (body != null && body.getMessage() != null)
                return body.getMessage();
        } catch (Exception e) {
            // not JSON: fall back to the status text
        }
        // For example, code 500 with reason "Server Error" gives "500 Server Error".
        return response.code() + " " + response.message();
    }
}
