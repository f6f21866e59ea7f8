/*
 * Holds one bank account record parsed from JSON (id, card name, account number, bank name) and
 * lets it travel between Android components as a Parcelable. A Parcel is read back by position, so
 * writeToParcel and the Parcel constructor must handle the four fields in the same order. CREATOR
 * is what the platform calls to rebuild single instances and arrays.
 */
package com.zalnovan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankAccount implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("card_name")
    private String card_name;
    @Expose
    @SerializedName("account_number")
    private String account_number;
    @Expose
    @SerializedName("bank_name")
    private String bank_name;

    public Integer getId() {
        return id;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getAccount_number() {
        return account_number;
    }

    public String getBank_name() {
        return bank_name;
    }

    public static final Parcelable.Creator<BankAccount> CREATOR = new Parcelable.Creator<BankAccount>() {
        @Override
        public BankAccount createFromParcel(Parcel source) {
            return new BankAccount(source);
        }

        @Override
        public BankAccount[] newArray(int size) {
            return new BankAccount[size];
        }
    };

    public BankAccount() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boxed id goes through writeValue so that a null id survives the round trip; the
        // matching readValue in the Parcel constructor casts it back to Integer.
        dest.writeValue(this.id);
        dest.writeString(this.card_name);
        dest.writeString(this.account_number);
        dest.writeString(this.bank_name);
    }

    protected BankAccount(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.card_name = in.readString();
        this.account_number = in.readString();
        this.bank_name = in.readString();


    }
}
