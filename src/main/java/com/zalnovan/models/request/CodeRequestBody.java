/*
 * Wraps one code string, which Gson writes under the key code.
 */
package com.zalnovan.models.request;

import com.google.gson.annotations.SerializedName;

public class CodeRequestBody {


    @SerializedName("code")
    private String code;

    public CodeRequestBody(String code) {
        this.code = code;
    }
}
