/*
 * Holds a country parsed from JSON, with Arabic and English names, flag, code and two shipping
 * amounts, plus a selection flag for the UI. getName picks the name by the stored "lang"
 * preference, and toString reuses it with the application context, so turning a Country into text
 * yields the localized name. Parcel writing and reading cover the nine JSON fields in one fixed
 * order. The selection flag is not among them, so a country rebuilt from a Parcel starts
 * unselected. Equality rests on the id alone.
 */
package com.zalnovan.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalnovan.utils.App;
import com.zalnovan.utils.PreferenceController;

public class Country implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name_ar")
    private String nameAr;
    @Expose
    @SerializedName("name_en")
    private String nameEn;
    @Expose
    @SerializedName("flag")
    private String flag;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("shipping_riyal")
    private String shippingRiyal;
    @Expose
    @SerializedName("shipping_dolar")
    private String shippingDolar;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Has no JSON annotation and is not parcelled; it starts as false and changes only through
     * setSelected.
     */
    private boolean isSelected;

    public String getNameAr() {
        return nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    /**
     * Returns nameAr only when the "lang" preference equals "ar"; any other value, such as "en",
     * yields nameEn.
     */
    public String getName(Context context) {

        String lang = PreferenceController.getInstance(context).get("lang");
        if (lang.equals("ar"))
            return nameAr;
        return nameEn;
    }


    public Country() {
    }

    /**
     * Takes its context from App.getContext(), so a Country can be turned into text without the
     * caller supplying a context.
     */
    @Override
    public String toString() {
        return getName(App.getContext());
    }

    /**
     * Builds a country with only the id set, which is enough to match a full record through
     * equals.
     */
    public Country(Integer id) {
        this.id = id;
    }

    public static final Parcelable.Creator<Country> CREATOR = new Parcelable.Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel source) {
            return new Country(source);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.nameAr);
        dest.writeString(this.nameEn);
        dest.writeString(this.flag);
        dest.writeString(this.code);
        dest.writeString(this.shippingRiyal);
        dest.writeString(this.shippingDolar);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
    }

    protected Country(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.nameAr = in.readString();
        this.nameEn = in.readString();
        this.flag = in.readString();
        this.code = in.readString();
        this.shippingRiyal = in.readString();
        this.shippingDolar = in.readString();
        this.createdAt = in.readString();
        this.updatedAt = in.readString();

    }

    public Integer getId() {
        return id;
    }


    /**
     * Two countries are equal when their ids match, or when both ids are null; names and all other
     * fields are ignored. Example: new Country(5) equals a parsed country whose id is 5.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Country country = (Country) o;

        return getId() != null ? getId().equals(country.getId()) : country.getId() == null;
    }
}
