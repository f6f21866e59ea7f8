/*
 * Carries a push message between components inside an Intent by writing it to a Parcel and reading
 * it back. writeToParcel and the Parcel constructor must keep the same order: three strings, then
 * the nested data object. If the order differs, the fields come back shifted.
 */
package com.zalnovan.fcm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A received push message as MainActivity gets it from the notification's intent: body, title,
 * type and the message's data.
 */
public class FirebaseNotificationResponce implements Parcelable {

    private String body;
    private String title;
    private String type;
    private FirebaseDataResponce dataResponce;

    public FirebaseNotificationResponce(String body, String title, String type, FirebaseDataResponce dataResponce) {
        this.body = body;
        this.title = title;
        this.type = type;
        this.dataResponce = dataResponce;
    }

    public String getBody() {
        return body;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public FirebaseDataResponce getDataResponce() {
        return dataResponce;
    }

    @Override
    public int describeContents() {
        // Zero, since none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.body);
        dest.writeString(this.title);
        dest.writeString(this.type);
        // writeParcelable records the nested object's class before its fields, so a null data
        // object is allowed and reads back as null.
        dest.writeParcelable(this.dataResponce, flags);
    }

    protected FirebaseNotificationResponce(Parcel in) {
        this.body = in.readString();
        this.title = in.readString();
        this.type = in.readString();
        // The class loader is passed so that the nested class can be found when the parcel is
        // read.
        this.dataResponce = in.readParcelable(FirebaseDataResponce.class.getClassLoader());
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild the object from a parcel and to
     * make typed arrays.
     */
    public static final Creator<FirebaseNotificationResponce> CREATOR = new Creator<FirebaseNotificationResponce>() {
        @Override
        public FirebaseNotificationResponce createFromParcel(Parcel source) {
            return new FirebaseNotificationResponce(source);
        }

        @Override
        public FirebaseNotificationResponce[] newArray(int size) {
            return new FirebaseNotificationResponce[size];
        }
    };
}
