package com.sollavel.android.analytics.facebook;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.sollavel.android.app.ApplicationInitializer;

public class FacebookAnalyticsInitializer implements ApplicationInitializer {
    @Override
    public void init(Application application) {
        // There is only one option; country and state are both stored as 0.
        FacebookSdk.setDataProcessingOptions(new String[]{"LDU"}, 0, 0);
        AppEventsLogger.activateApp(application, null);
    }
}
