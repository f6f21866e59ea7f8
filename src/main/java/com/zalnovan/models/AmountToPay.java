/*
 * Holds a payment breakdown read from JSON: product, shipping and total amounts, each in a riyal
 * and a dolar form. There are no setters or constructors, so Gson fills the fields from JSON and
 * the rest of the code can only read them.
 */
package com.zalnovan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmountToPay {

    @Expose
    @SerializedName("total_riyals")
    private double totalRiyals;
    @Expose
    @SerializedName("total_dolars")
    private double totalDolars;
    /**
     * The JSON key is products_riyals, plural, while the field and getter are singular; a key
     * absent from the response leaves the field at 0.0.
     */
    @Expose
    @SerializedName("products_riyals")
    private double productsRiyal;
    @Expose
    @SerializedName("products_dolars")
    private double productsDolar;

    @Expose
    @SerializedName("shipping_riyal")
    private double shippingRiyal;

    @Expose
    @SerializedName("shipping_dolar")
    private double shippingDolar;

    public double getShippingRiyal() {
        return shippingRiyal;
    }

    public double getShippingDolar() {
        return shippingDolar;
    }

    public double getProductsRiyal() {
        return productsRiyal;
    }

    public double getProductsDolar() {
        return productsDolar;
    }

    public double getTotalRiyals() {
        return totalRiyals;
    }

    public double getTotalDolars() {
        return totalDolars;
    }

}
