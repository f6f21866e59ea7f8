/*
 * Holds one offer parsed from JSON, with titles and contents in Arabic and English, a link, an
 * image and timestamps, and passes it between Android components as a Parcelable. getName and
 * getDescription pick the Arabic or English text from the "lang" preference. getTitleAr and
 * getTitleEn return one language regardless of that preference. Writing and reading the Parcel
 * must cover the nine fields in the same order.
 */
package com.zalnovan.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalnovan.utils.PreferenceController;

public class Offer implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;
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
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("image")
    private String image;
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
     * Returns the title, since there is no separate name field: titleAr when "lang" equals "ar",
     * titleEn otherwise.
     */
    public String getName(Context context) {

        String lang = PreferenceController.getInstance(context).get("lang");
        if (lang.equals("ar"))
            return titleAr;
        return titleEn;
    }


    public String getImage() {
        return image;
    }


    /**
     * Returns contentAr for "ar" and contentEn for any other language value.
     */
    public String getDescription(Context context) {
        String lang = PreferenceController.getInstance(context).get("lang");
        if (lang.equals("ar"))
            return contentAr;
        return contentEn;
    }

    public String getTitleAr() {
        return titleAr;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public static final Parcelable.Creator<Offer> CREATOR = new Parcelable.Creator<Offer>() {
        @Override
        public Offer createFromParcel(Parcel source) {
            return new Offer(source);
        }

        @Override
        public Offer[] newArray(int size) {
            return new Offer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The id goes through writeValue so a null Integer is preserved; the Parcel constructor
     * mirrors this with readValue and a cast.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.titleAr);
        dest.writeString(this.titleEn);
        dest.writeString(this.contentAr);
        dest.writeString(this.contentEn);
        dest.writeString(this.link);
        dest.writeString(this.image);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
    }

    /**
     * Empty constructor for building an offer without a Parcel; it leaves every field null.
     */
    public Offer() {
    }

    protected Offer(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.titleAr = in.readString();
        this.titleEn = in.readString();
        this.contentAr = in.readString();
        this.contentEn = in.readString();
        this.link = in.readString();
        this.image = in.readString();
        this.createdAt = in.readString();
        this.updatedAt = in.readString();

    }
}
