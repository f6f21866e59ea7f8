package com.zalnovan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the server sends it; status 1 means the account is activated.
 */
public class User {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("phone")
    private String phone;
    /**
     * The activation code that EditPhoneActivity sends.
     */
    @Expose
    @SerializedName("code")
    private String code;
    /**
     * MainAuthFragment treats 1 as activated; any other value leads to phone entry.
     */
    @Expose
    @SerializedName("status")
    private int status;

    public String getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
