/*
 * Implements FacebookAnalytics on top of one AppEventsLogger per instance. Each method first turns
 * the builder into a Bundle with build() and then hands that Bundle to the logger. Purchases are
 * always logged in US dollars, and summed values are converted from BigDecimal to double.
 */
package com.sollavel.android.analytics.facebook.event;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.appevents.AppEventsLogger;
import com.sollavel.android.analytics.AnalyticsParametersBuilder;

import java.math.BigDecimal;
import java.util.Currency;

public class FacebookAnalyticsImpl implements FacebookAnalytics {
    private final AppEventsLogger eventLogger;

    public FacebookAnalyticsImpl(Context context) {
        // Each instance gets one logger, built from the given context.
        this.eventLogger = AppEventsLogger.newLogger(context);
    }

    @Override
    public void logEvent(String eventName, AnalyticsParametersBuilder parametersBuilder) {
        Bundle bundle = parametersBuilder.build();
        this.eventLogger.logEvent(eventName, bundle);
    }

    @Override
    public void logPurchaseEvent(@NonNull BigDecimal amount, @NonNull AnalyticsParametersBuilder parametersBuilder) {
        // The currency is fixed whatever the builder holds, so amounts passed in must already be
        // in US dollars.
        Currency instance = Currency.getInstance("USD");
        Bundle bundle = parametersBuilder.build();
        this.eventLogger.logPurchase(amount, instance, bundle);
    }

    @Override
    public void logEvent(String eventName, BigDecimal valueToSum, AnalyticsParametersBuilder parametersBuilder) {
        // doubleValue() can lose precision: 0.1, for example, becomes the nearest double, and
        // magnitudes beyond the double range become infinity.
        double doubleValue = valueToSum.doubleValue();
        Bundle bundle = parametersBuilder.build();
        this.eventLogger.logEvent(eventName, doubleValue, bundle);
    }
}
