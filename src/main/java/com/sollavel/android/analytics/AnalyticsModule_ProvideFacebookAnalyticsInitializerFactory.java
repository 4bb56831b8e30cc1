/*
 * Supplies the FacebookAnalyticsInitializer built by AnalyticsModule, needing only the module
 * captured at construction. Both get() and the static provideFacebookAnalyticsInitializer route to
 * the module method, and create() wraps the constructor.
 */
package com.sollavel.android.analytics;

import com.sollavel.android.analytics.facebook.FacebookAnalyticsInitializer;

import java.util.Objects;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFacebookAnalyticsInitializerFactory implements Provider {
    private final AnalyticsModule module;

    public AnalyticsModule_ProvideFacebookAnalyticsInitializerFactory(AnalyticsModule analyticsModule) {
        this.module = analyticsModule;
    }

    @Override
    public FacebookAnalyticsInitializer get() {
        // Each call asks the module again, so whether one initializer is reused depends on the
        // module method, not on this class.
        return provideFacebookAnalyticsInitializer(this.module);
    }

    public static AnalyticsModule_ProvideFacebookAnalyticsInitializerFactory create(AnalyticsModule analyticsModule) {
        return new AnalyticsModule_ProvideFacebookAnalyticsInitializerFactory(analyticsModule);
    }

    public static FacebookAnalyticsInitializer provideFacebookAnalyticsInitializer(AnalyticsModule analyticsModule) {
        FacebookAnalyticsInitializer provideFacebookAnalyticsInitializer = analyticsModule.provideFacebookAnalyticsInitializer();
        // A null from the module throws NullPointerException here with this message.
        Objects.requireNonNull(provideFacebookAnalyticsInitializer, "Cannot return null from a non-@Nullable @Provides method");
        return provideFacebookAnalyticsInitializer;
    }
}
