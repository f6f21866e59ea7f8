package com.zalnovan.models.response;

import com.google.gson.annotations.SerializedName;
import com.zalnovan.models.Offer;

import java.util.ArrayList;

/**
 * Class that represents a response, which returns a data object that holds an array of offer objects.
 *
 * The data object is converted to a list of Offers.
 */
public class OffersResponse extends BaseResponse {

    @SerializedName(value = "data")
    private ArrayList<Offer> offers;

    /**
     * Null when the response has no data key.
     */
    public ArrayList<Offer> getOffers() {
        return offers;
    }
}
