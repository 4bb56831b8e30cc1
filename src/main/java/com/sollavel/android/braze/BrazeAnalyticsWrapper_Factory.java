/*
 * Dagger factory that builds a new BrazeAnalyticsWrapper from a Context. get() pulls the context
 * from its provider each time, while newInstance builds one from a context the caller already
 * holds.
 */
package com.sollavel.android.braze;

import android.content.Context;

import javax.inject.Provider;

public final class BrazeAnalyticsWrapper_Factory implements dagger.internal.Factory<BrazeAnalyticsWrapper> {
    private final Provider<Context> contextProvider;

    public BrazeAnalyticsWrapper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static BrazeAnalyticsWrapper_Factory create(Provider<Context> contextProvider) {
        return new BrazeAnalyticsWrapper_Factory(contextProvider);
    }

    public static BrazeAnalyticsWrapper newInstance(Context context) {
        return new BrazeAnalyticsWrapper(context);
    }

    /**
     * Nothing is cached: every call constructs another wrapper.
     */
    @Override
    public BrazeAnalyticsWrapper get() {
        return newInstance(this.contextProvider.get());
    }
}
