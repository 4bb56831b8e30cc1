/*
 * Declares logging of Facebook events in three forms: plain events, events with a summed value,
 * and purchases, each carrying parameters from an AnalyticsParametersBuilder.
 */
package com.sollavel.android.analytics.facebook.event;

import com.sollavel.android.analytics.AnalyticsParametersBuilder;

import java.math.BigDecimal;

public interface FacebookAnalytics {
    void logEvent(String str, AnalyticsParametersBuilder analyticsParametersBuilder);

    void logEvent(String str, BigDecimal bigDecimal, AnalyticsParametersBuilder analyticsParametersBuilder);

    void logPurchaseEvent(BigDecimal bigDecimal, AnalyticsParametersBuilder analyticsParametersBuilder);
}
