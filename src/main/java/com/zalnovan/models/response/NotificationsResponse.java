/*
 * Extends BaseResponse and reads the JSON data array into an ArrayList of Notification objects,
 * which the getter returns.
 */
package com.zalnovan.models.response;

import com.google.gson.annotations.SerializedName;
import com.zalnovan.models.Notification;

import java.util.ArrayList;

public class NotificationsResponse extends BaseResponse {


    @SerializedName(value = "data")
    private ArrayList<Notification> notifications;

    public ArrayList<Notification> getNotifications() {
        return notifications;
    }


}
