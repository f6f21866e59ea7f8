/*
 * Holds one tip parsed from JSON, and passes it between Android components as a Parcelable. It
 * carries Arabic and English titles and contents, an image, a video link and timestamps. getTitle
 * and getContent choose the language from the "lang" preference at call time. The image, video
 * link and creation time are returned as stored. writeToParcel and the Parcel constructor must
 * handle the nine fields in one matching order.
 */
package com.zalnovan.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalnovan.utils.PreferenceController;

public class Tip implements Parcelable {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("title_ar")
    private String titleAr;
    @Expose
    @SerializedName("title_en")
    private String titleEn;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("video_link")
    private String videoLink;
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


    /**
     * Applies the same language rule as getContent, to titleAr and titleEn.
     */
    public String getTitle(Context context) {

        String lang = PreferenceController.getInstance(context).get("lang");
        if (lang.equals("ar"))
            return titleAr;
        return titleEn;
    }

    public Tip() {
    }


    public String getImage() {
        return image;
    }


    public String getVideoLink() {
        return videoLink;
    }


    public String getCreatedAt() {
        return createdAt;
    }

    public static final Creator<Tip> CREATOR = new Creator<Tip>() {
        @Override
        public Tip createFromParcel(Parcel source) {
            return new Tip(source);
        }

        @Override
        public Tip[] newArray(int size) {
            return new Tip[size];

        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order, starting with the int id, and the Parcel constructor
     * reads them in that same order. A new field must be added at the same position in both
     * methods, or every later value shifts into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.titleAr);
        dest.writeString(this.titleEn);
        dest.writeString(this.image);
        dest.writeString(this.videoLink);
        dest.writeString(this.contentAr);
        dest.writeString(this.contentEn);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);

    }

    protected Tip(Parcel in) {
        this.id = in.readInt();
        this.titleAr = in.readString();
        this.titleEn = in.readString();
        this.image = in.readString();
        this.videoLink = in.readString();
        this.contentAr = in.readString();
        this.contentEn = in.readString();
        this.createdAt = in.readString();
        this.updatedAt = in.readString();

    }
}
