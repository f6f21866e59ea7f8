/*
 * Holds amount, currency, payment type and cart identifier, plus optional customer and billing
 * details, for a request body that Gson serialises. The keys use underscores, such as
 * customer_email, unlike the dotted keys in CheckoutId2RequestBody.
 */
package com.zalnovan.models.request;

import com.google.gson.annotations.SerializedName;

public class CheckoutIdRequestBody {
    /**
     * Full form, which fills every field, including the notification URL and all customer and
     * billing details.
     */
    public CheckoutIdRequestBody(double amount,  String currency, String paymentType, String cartIdentifier, String notificationUrl,
            String customerEmail, String billingStreet1, String billingCity,
            String billingState, String billingCountry, String billingPostcode,
            String customerGivenName, String customerSurname) {
        this.amount = amount;
        this.currency = currency;
        this.paymentType = paymentType;
        this.cartIdentifier = cartIdentifier;
        this.notificationUrl = notificationUrl;
        this.customerEmail = customerEmail;
        this.billingStreet1 = billingStreet1;
        this.billingCity = billingCity;
        this.billingState = billingState;
        this.billingCountry = billingCountry;
        this.billingPostcode = billingPostcode;
        this.customerGivenName = customerGivenName;
        this.customerSurname = customerSurname;
    }
    /**
     * Short form, which sets only amount, currency, paymentType and cartIdentifier; the
     * notification URL and the customer and billing fields stay null.
     */
    public CheckoutIdRequestBody(double amount,  String currency, String paymentType, String cartIdentifier) {
        this.amount = amount;
        this.currency = currency;
        this.paymentType = paymentType;
        this.cartIdentifier = cartIdentifier;
    }
     /**
      * Written by Gson as a decimal, so 25 becomes 25.0.
      */
     @SerializedName("amount")
     private double amount;
    @SerializedName("currency")
    private String currency;
    @SerializedName("paymentType")
    private String paymentType;
    /**
     * The only key here whose JSON name, cart_identifier, differs from its camelCase field name
     * apart from the customer and billing keys below.
     */
    @SerializedName("cart_identifier")
    private String cartIdentifier;
    @SerializedName("notificationUrl")
    private String notificationUrl;

    @SerializedName("customer_email")
    private String customerEmail;

    @SerializedName("billing_street1")
    private String billingStreet1;

    @SerializedName("billing_city")
    private String billingCity;

    @SerializedName("billing_state")
    private String billingState;

    @SerializedName("billing_country")
    private String billingCountry;

    @SerializedName("billing_postcode")
    private String billingPostcode;

    @SerializedName("customer_givenName")
    private String customerGivenName;

    @SerializedName("customer_surname")
    private String customerSurname;


}
