/*
 * Dagger-style provider for DealAnalytics that pulls an Analytics from the wrapped provider on
 * each get() and passes it to the constructor, yielding a new instance per call.
 */
package com.sollavel.android.deal;

import com.sollavel.android.analytics.Analytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DealAnalytics_Factory implements Factory<DealAnalytics> {
    private final Provider<Analytics> analyticsProvider;

    public DealAnalytics_Factory(Provider<Analytics> provider) {
        this.analyticsProvider = provider;
    }

    public static DealAnalytics_Factory create(Provider<Analytics> provider) {
        return new DealAnalytics_Factory(provider);
    }

    /**
     * Builds an instance directly, without going through a provider.
     */
    public static DealAnalytics newInstance(Analytics analytics) {
        return new DealAnalytics(analytics);
    }

    @Override
    public DealAnalytics get() {
        return newInstance(this.analyticsProvider.get());
    }
}
