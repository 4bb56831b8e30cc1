/*
 * Builds PapaTrackAnalytics instances for Dagger's Factory contract, taking the Analytics
 * dependency from a wrapped provider. newInstance also lets callers build one from an Analytics
 * they already hold.
 */
package com.sollavel.android.checkout.confirmation.papatrack;

import com.sollavel.android.analytics.Analytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PapaTrackAnalytics_Factory implements Factory<PapaTrackAnalytics> {

    private final Provider<Analytics> analyticsProvider;

    public PapaTrackAnalytics_Factory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static PapaTrackAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
        return new PapaTrackAnalytics_Factory(analyticsProvider);
    }

    public static PapaTrackAnalytics newInstance(Analytics analytics) {
        return new PapaTrackAnalytics(analytics);
    }

    @Override // javax.inject.Provider
    public PapaTrackAnalytics get() {
        return newInstance(this.analyticsProvider.get());
    }
}
