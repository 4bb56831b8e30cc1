/*
 * Gson model of the expand reply. It holds only the long_url field and reports success when that
 * field has text.
 */
package com.sollavel.android.bitly;

import com.google.gson.annotations.SerializedName;
import com.sollavel.android.utils.StringsUtil;

public class ExpandResponse {

    @SerializedName("long_url")
    private String longUrl;

    /**
     * Empty constructor that gives Gson an object to fill.
     */
    public ExpandResponse() {}

    public ExpandResponse(String longUrl) {
        this.longUrl = longUrl;
    }

    public String getLongUrl() {
        return longUrl;
    }

    public boolean isSuccess() {
        // Delegates to StringsUtil.isNotNullNorBlank. BitlyPresenter uses the result to choose
        // between navigating and reporting an error.
        return StringsUtil.isNotNullNorBlank(getLongUrl());
    }

    @Override
    public String toString() {
        return "ExpandResponse{" +
                "longUrl=" + longUrl +
                '}';
    }
}
