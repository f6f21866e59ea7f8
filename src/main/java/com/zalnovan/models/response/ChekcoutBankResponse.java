/*
 * Extends BaseResponse and reads the JSON data object into a CheckoutMainResponse, which the
 * getter returns.
 */
package com.zalnovan.models.response;

import com.google.gson.annotations.SerializedName;
import com.zalnovan.models.CheckoutMainResponse;

public class ChekcoutBankResponse extends BaseResponse{

    @SerializedName(value = "data")
    private CheckoutMainResponse checkoutMainResponses;

    public CheckoutMainResponse getCheckoutMainResponses() {
        return checkoutMainResponses;
    }
}
