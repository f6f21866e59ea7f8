/*
 * Holds one notification parsed from JSON, with a user id, titles and contents in Arabic and
 * English, and timestamps, and passes it between Android components as a Parcelable. getTitle and
 * getContent read the "lang" preference on every call, so a changed preference shows up on the
 * next call. Parcel writing and reading must keep the same field order.
 */
package com.zalnovan.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalnovan.utils.PreferenceController;

public class Notification implements Parcelable {

    /**
     * The id is a primitive int, so a JSON record without an id leaves 0, and writeInt needs no
     * null case, unlike the boxed ids of Country and Offer.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("title_ar")
    private String titleAr;
    @Expose
    @SerializedName("title_en")
    private String titleEn;
    @Expose
    @SerializedName("content_ar")
    private String contentAr;
    @Expose
    @SerializedName("content_en")
    private String contentEn;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    public int getId() {
        return id;
    }

    /**
     * Returns contentAr when "lang" equals "ar", and contentEn for any other value.
     */
    public String getContent(Context context) {

        String lang = PreferenceController.getInstance(context).get("lang");
        if (lang.equals("ar"))
            return contentAr;
        return contentEn;
    }


    public String getTitle(Context context) {

        String lang = PreferenceController.getInstance(context).get("lang");
        if (lang.equals("ar"))
            return titleAr;
        return titleEn;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel source) {
            return new Notification(source);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];

        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the id first with writeInt, then the seven strings. The Parcel constructor reads them
     * back in exactly this order, so swapping any two would put values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.titleAr);
        dest.writeString(this.titleEn);
        dest.writeString(this.contentAr);
        dest.writeString(this.contentEn);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);

    }

    protected Notification(Parcel in) {
        this.id = in.readInt();

        this.userId = in.readString();
        this.titleAr = in.readString();
        this.titleEn = in.readString();
        this.contentAr = in.readString();
        this.contentEn = in.readString();
        this.createdAt = in.readString();
        this.updatedAt = in.readString();

    }
}
