/*
 * Supplies FacebookAnalytics objects on request by delegating to
 * AnalyticsModule.provideFacebookAnalytics. Each get() pulls a Context from the stored provider
 * and passes it, with the module, to the static provideFacebookAnalytics, which rejects a null
 * result. create() is a static alternative to the constructor.
 */
package com.sollavel.android.analytics;

import android.content.Context;

import com.sollavel.android.analytics.facebook.event.FacebookAnalytics;

import java.util.Objects;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFacebookAnalyticsFactory implements Provider {
    private final AnalyticsModule module;
    private final Provider<Context> appContextProvider;

    public AnalyticsModule_ProvideFacebookAnalyticsFactory(AnalyticsModule analyticsModule, Provider<Context> appContextProvider) {
        this.module = analyticsModule;
        this.appContextProvider = appContextProvider;
    }

    @Override
    public FacebookAnalytics get() {
        // The Context provider is queried on every get(), so that provider's own scoping decides
        // which Context the module receives.
        return provideFacebookAnalytics(this.module, this.appContextProvider.get());
    }

    public static AnalyticsModule_ProvideFacebookAnalyticsFactory create(AnalyticsModule analyticsModule, Provider<Context> appContextProvider) {
        return new AnalyticsModule_ProvideFacebookAnalyticsFactory(analyticsModule, appContextProvider);
    }

    public static FacebookAnalytics provideFacebookAnalytics(AnalyticsModule analyticsModule, Context context) {
        FacebookAnalytics provideFacebookAnalytics = analyticsModule.provideFacebookAnalytics(context);
        // If the module returns null, a NullPointerException with this message is thrown here
        // instead of the null reaching the caller.
        Objects.requireNonNull(provideFacebookAnalytics, "Cannot return null from a non-@Nullable @Provides method");
        return provideFacebookAnalytics;
    }
}
