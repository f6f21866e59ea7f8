/*
 * Holds the id and the English title and body from a push message's data payload, filled by Gson
 * from the JSON keys id, title_en and body_en, and can travel in an Intent as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same order, id then title_en then
 * body_en, or the fields come back swapped.
 */
package com.zalnovan.fcm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FirebaseDataResponce implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("title_en")
    private String title_en;
    @SerializedName("body_en")
    private String body_en;

    public String getId() {
        return id;
    }

    public String getTitle_en() {
        return title_en;
    }

    public String getBody_en() {
        return body_en;
    }

    /**
     * No-argument constructor that Gson uses before filling the fields by their serialized names.
     */
    public FirebaseDataResponce() {

    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title_en);
        dest.writeString(this.body_en);
    }

    /**
     * Android uses this to rebuild the object from a Parcel, and it hands the work to the Parcel
     * constructor.
     */
    public static final Creator<FirebaseDataResponce> CREATOR = new Creator<FirebaseDataResponce>() {
        @Override
        public FirebaseDataResponce createFromParcel(Parcel source) {
            return new FirebaseDataResponce(source);
        }

        @Override
        public FirebaseDataResponce[] newArray(int size) {
            return new FirebaseDataResponce[size];
        }
    };

    protected FirebaseDataResponce(Parcel in) {
        this.id = in.readString();
        this.title_en = in.readString();
        this.body_en = in.readString();
    }
}
