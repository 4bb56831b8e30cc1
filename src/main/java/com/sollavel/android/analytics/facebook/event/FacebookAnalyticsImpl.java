package com.sollavel.android.analytics.facebook.event;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fullstory.instrumentation.InstrumentInjector;
import com.sollavel.android.analytics.AnalyticsParametersBuilder;

import e1.a_2;
import e1.g_2;

import java.math.BigDecimal;
import java.util.Currency;

import y0.m_2;
import y0.p_2;

public class FacebookAnalyticsImpl implements FacebookAnalytics {
    private final m_2 eventLogger;

    public FacebookAnalyticsImpl(Context context) {
        // Each instance gets one m_2, built from the given context.
        this.eventLogger = m_2.b(context);
    }

    @Override
    public void logEvent(String eventName, AnalyticsParametersBuilder parametersBuilder) {
        Bundle bundle = parametersBuilder.build();
        this.eventLogger.a.d(eventName, bundle);
    }

    @Override
    public void logPurchaseEvent(@NonNull BigDecimal amount, @NonNull AnalyticsParametersBuilder parametersBuilder) {
        m_2 eventLogger = this.eventLogger;
        // Purchases are always reported in US dollars, whatever the device locale.
        Currency instance = Currency.getInstance("USD");
        Bundle bundle = parametersBuilder.build();
        p_2 logger = eventLogger.a;
        // This only logs a warning. The purchase is still logged below either way.
        if (g_2.a()) {
            InstrumentInjector.log_w("y0.p",
                    "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
        }
        logger.h(amount, instance, bundle, false);
    }

    @Override
    public void logEvent(String eventName, BigDecimal valueToSum, AnalyticsParametersBuilder parametersBuilder) {
        // Converting to double can lose precision: 12.99 becomes the nearest double, not exactly
        // 12.99.
        double doubleValue = valueToSum.doubleValue();
        Bundle bundle = parametersBuilder.build();
        p_2 logger = this.eventLogger.a;
        logger.e(eventName, doubleValue, bundle, false, a_2.b());
    }
}
