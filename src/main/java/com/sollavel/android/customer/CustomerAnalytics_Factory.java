/*
 * Builds CustomerAnalytics for Dagger from three Providers, one for each constructor dependency.
 * create stores the providers in a new factory. Each get() calls every provider at that moment and
 * passes the values to newInstance, so every call returns a new CustomerAnalytics. newInstance can
 * also be called directly with values that are already resolved.
 */
package com.sollavel.android.customer;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.braze.BrazeAnalytics;
import com.sollavel.android.monitoring.CrashReporting;

import javax.inject.Provider;

public final class CustomerAnalytics_Factory implements dagger.internal.Factory<CustomerAnalytics>
{
    private final Provider<Analytics> analyticsProvider;

    private final Provider<CrashReporting> crashReportingProvider;

    private final Provider<BrazeAnalytics> brazeAnalyticsProvider;

    public CustomerAnalytics_Factory( final Provider<Analytics> analyticsProvider, final Provider<CrashReporting> crashReportingProvider,
            final Provider<BrazeAnalytics> brazeAnalyticsProvider )
    {
        this.analyticsProvider = analyticsProvider;
        this.crashReportingProvider = crashReportingProvider;
        this.brazeAnalyticsProvider = brazeAnalyticsProvider;
    }

    public static CustomerAnalytics_Factory create( final Provider<Analytics> analyticsProvider, final Provider<CrashReporting> crashReportingProvider, final Provider<BrazeAnalytics> brazeAnalyticsProvider )
    {
        return new CustomerAnalytics_Factory( analyticsProvider, crashReportingProvider, brazeAnalyticsProvider );
    }

    public static CustomerAnalytics newInstance( final Analytics analytics, final CrashReporting crashReporting, final BrazeAnalytics brazeAnalytics )
    {
        return new CustomerAnalytics( analytics, crashReporting, brazeAnalytics );
    }

    @Override
    public CustomerAnalytics get()
    {
        // Provider values are fetched in constructor order: analytics, crash reporting, then
        // Braze.
        return newInstance( analyticsProvider.get(), crashReportingProvider.get(), brazeAnalyticsProvider.get() );
    }
}
