package com.sollavel.android.location.placedetails;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a place details answer: the place and the lookup status ("OK" when found).
 */
public class PlaceDetails {

    @SerializedName("result")
    private Result result;
    @SerializedName("status")
    private String status;

    public Result getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }
}
