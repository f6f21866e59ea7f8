/*
 * Holds a driver name and four social token strings, which Gson serialises under snake_case keys.
 * It also implements Android Parcelable, so it can be passed between components: writeToParcel
 * writes the five strings in a fixed order, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.zalnovan.models.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SocialRequestBody implements Parcelable {


    @SerializedName(value = "driver")
    private String driver;
    @SerializedName(value = "facebook_token")
    private String facebookToken;
    @SerializedName(value = "instagram_token")
    private String instagramToken;
    @SerializedName(value = "twitter_access_token")
    private String twitterAccessToken;
    @SerializedName(value = "twitter_access_secret")
    private String twitterAccessSecret;


    public SocialRequestBody(String driver, String facebookToken, String instagramToken, String twitterAccessToken, String twitterAccessSecret) {
        this.driver = driver;
        this.facebookToken = facebookToken;
        this.instagramToken = instagramToken;
        this.twitterAccessToken = twitterAccessToken;
        this.twitterAccessSecret = twitterAccessSecret;
    }


    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here (driver, facebook, instagram, twitter token, twitter secret) must stay
     * identical to the read order in the Parcel constructor. If one side changes alone, the values
     * land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.driver);
        dest.writeString(this.facebookToken);
        dest.writeString(this.instagramToken);
        dest.writeString(this.twitterAccessToken);
        dest.writeString(this.twitterAccessSecret);
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them; a null that was written comes
     * back as null.
     */
    protected SocialRequestBody(Parcel in) {
        this.driver = in.readString();
        this.facebookToken = in.readString();
        this.instagramToken = in.readString();
        this.twitterAccessToken = in.readString();
        this.twitterAccessSecret = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel, so it
     * must keep the name CREATOR.
     */
    public static final Parcelable.Creator<SocialRequestBody> CREATOR = new Parcelable.Creator<SocialRequestBody>() {
        @Override
        public SocialRequestBody createFromParcel(Parcel source) {
            return new SocialRequestBody(source);
        }

        @Override
        public SocialRequestBody[] newArray(int size) {
            return new SocialRequestBody[size];
        }
    };
}
