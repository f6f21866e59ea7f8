/*
 * Builds a flat request body from entity, amount, currency, payment type, test mode, transaction
 * id, customer and billing fields, all set once in a single constructor. Gson serialises it. The
 * customer and billing keys contain dots, but Gson treats each one as a single literal key name,
 * so the JSON holds a key "customer.email" and not a nested customer object.
 */
package com.zalnovan.models.request;

import com.google.gson.annotations.SerializedName;

public class CheckoutId2RequestBody {


    @SerializedName("entityId")
    private String entityId;
    /**
     * Gson writes this double as a decimal number, so an amount of 10 appears as 10.0 in the JSON.
     */
    @SerializedName("amount")
    private double amount;
    @SerializedName("currency")
    private String currency;
    @SerializedName("notificationUrl")
    private String notificationUrl;
    @SerializedName("paymentType")
    private String paymentType;
    /**
     * Typed as a String, so whatever text the caller passes is sent as a JSON string rather than a
     * boolean.
     */
    @SerializedName("testMode")
    private String testMode;
    /**
     * Written as a JSON integer; Gson does not quote a long value.
     */
    @SerializedName("merchantTransactionId")
    private long merchantTransactionId;
    @SerializedName("customer.email")
    private String customer_email;
    @SerializedName("billing.street1")
    private String billing_street1;
    @SerializedName("billing.city")
    private String billing_city;
    @SerializedName("billing.state")
    private String billing_state;
    @SerializedName("billing.country")
    private String billing_country;
    @SerializedName("billing.postcode")
    private String billing_postcode;
    @SerializedName("customer.givenName")
    private String customer_givenName;
    @SerializedName("customer.surname")
    private String customer_surname;



    /**
     * Takes fifteen arguments that are assigned positionally, and several neighbouring parameters
     * are Strings, so swapping two of them compiles without error and sends the wrong values.
     */
    public CheckoutId2RequestBody(String entityId, double amount, String currency, String notificationUrl, String paymentType, String testMode, long merchantTransactionId,
                                  String customer_email, String billing_street1, String billing_city,
                                  String billing_state, String billing_country, String billing_postcode,
                                  String customer_givenName, String customer_surname) {
        this.entityId = entityId;
        this.amount = amount;
        this.currency = currency;
        this.notificationUrl = notificationUrl;
        this.paymentType = paymentType;
        this.testMode = testMode;
        this.merchantTransactionId = merchantTransactionId;

        this.customer_email = customer_email;
        this.billing_street1 = billing_street1;
        this.billing_city = billing_city;
        this.billing_state = billing_state;
        this.billing_country = billing_country;
        this.billing_postcode = billing_postcode;
        this.customer_givenName = customer_givenName;
        this.customer_surname = customer_surname;
    }
}
