/*
 * Extends BaseResponse and reads the JSON data object into an AmountToPay.
 */
package com.zalnovan.models.response;

import com.google.gson.annotations.SerializedName;
import com.zalnovan.models.AmountToPay;

public class AmountToPayResponse extends BaseResponse {


    @SerializedName(value = "data")
    private AmountToPay amountToPay;

    public AmountToPay getAmountToPay() {
        return amountToPay;
    }


}
