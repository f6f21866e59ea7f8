/*
 * Holds one product parsed from JSON, and passes it between Android components as a Parcelable. It
 * carries Arabic and English names and descriptions, an image, prices in riyal and dolar, a count,
 * two links and timestamps. Prices and count are kept as strings as the JSON gives them, so
 * callers must parse them before doing any arithmetic. getName and getDescription pick the
 * language from the "lang" preference, while the Ar and En getters ignore it. Parcel writing and
 * reading cover all thirteen fields in one shared order.
 */
package com.zalnovan.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalnovan.utils.PreferenceController;

public class Product implements Parcelable {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name_ar")
    private String nameAr;
    @Expose
    @SerializedName("description_ar")
    private String descriptionAr;
    @Expose
    @SerializedName("name_en")
    private String nameEn;
    @Expose
    @SerializedName("description_en")
    private String descriptionEn;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * Both prices are Strings. Gson reads a JSON number into them as its text, so any arithmetic
     * needs parsing first.
     */
    @Expose
    @SerializedName("price_riyal")
    private String priceRiyal;
    @Expose
    @SerializedName("price_dolar")
    private String priceDolar;
    /**
     * The count is kept as text too. Compared as strings, "10" comes before "9", so convert it to
     * a number before ordering or comparing quantities.
     */
    @Expose
    @SerializedName("count")
    private String count;
    @Expose
    @SerializedName("description_link")
    private String descriptionLink;
    @Expose
    @SerializedName("usage_link")
    private String usageLink;

    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    public String getDescriptionLink() {
        return descriptionLink;
    }

    public String getUsageLink() {
        return usageLink;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns nameAr when the "lang" preference equals "ar", and nameEn for any other value; the
     * preference is read on every call.
     */
    public String getName(Context context) {

        String lang = PreferenceController.getInstance(context).get("lang");
        if (lang.equals("ar"))
            return nameAr;
        return nameEn;
    }

    public String getDescription(Context context) {
        String lang = PreferenceController.getInstance(context).get("lang");
        if (lang.equals("ar"))
            return descriptionAr;
        return descriptionEn;
    }

    public String getNameAr() {
        return nameAr;
    }


    public String getDescriptionAr() {
        return descriptionAr;
    }


    public String getNameEn() {
        return nameEn;
    }


    public String getDescriptionEn() {
        return descriptionEn;
    }


    public String getImage() {
        return image;
    }


    public String getPriceRiyal() {
        return priceRiyal;
    }


    public String getPriceDolar() {
        return priceDolar;
    }


    public String getCount() {
        return count;
    }


    public String getCreatedAt() {
        return createdAt;
    }


    /**
     * Empty constructor. Fields stay null, or 0 for id, until they are assigned.
     */
    public Product() {
    }

    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];

        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The id is a primitive int, so writeInt needs no null handling. The twelve strings follow in
     * declaration order, and the Parcel constructor reads them in the same sequence. A new field
     * must be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.nameAr);
        dest.writeString(this.descriptionAr);
        dest.writeString(this.nameEn);
        dest.writeString(this.descriptionEn);
        dest.writeString(this.image);
        dest.writeString(this.priceRiyal);
        dest.writeString(this.priceDolar);
        dest.writeString(this.count);
        dest.writeString(this.descriptionLink);
        dest.writeString(this.usageLink);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);

    }

    protected Product(Parcel in) {
        this.id = in.readInt();
        this.nameAr = in.readString();
        this.descriptionAr = in.readString();
        this.nameEn = in.readString();
        this.descriptionEn = in.readString();
        this.image = in.readString();
        this.priceRiyal = in.readString();
        this.priceDolar = in.readString();
        this.count = in.readString();
        this.descriptionLink = in.readString();
        this.usageLink = in.readString();
        this.createdAt = in.readString();
        this.updatedAt = in.readString();

    }
}
