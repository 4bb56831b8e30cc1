package com.sollavel.android.analytics.facebook;

import android.app.Application;

import com.facebook.d_2;
import com.facebook.j_2;
import com.sollavel.android.app.ApplicationInitializer;

import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import y0.p_2;

public class FacebookAnalyticsInitializer implements ApplicationInitializer {
    @Override
    public void init(Application application) {
        // There is only one option, and it is stored as a one-element JSON array.
        String[] options = {"LDU"};
        HashSet<j_2> loggingBehaviors = d_2.a;
        // Write the data processing options straight into the SDK's preferences
        try {
            JSONObject dataProcessingOptions = new JSONObject();
            dataProcessingOptions.put("data_processing_options", new JSONArray(Arrays.asList(options)));
            // Country and state are both stored as 0.
            dataProcessingOptions.put("data_processing_options_country", 0);
            dataProcessingOptions.put("data_processing_options_state", 0);
            // Mode 0 is MODE_PRIVATE. apply() writes asynchronously and replaces any earlier
            // stored value.
            d_2.i.getSharedPreferences("com.facebook.sdk.DataProcessingOptions", 0).edit()
                    .putString("data_processing_options", dataProcessingOptions.toString()).apply();
        } catch (JSONException e) {
            // options are left unset
        }
        // This runs after the preferences write, and it still runs when building the JSON fails.
        p_2.a(application, null);
    }
}
