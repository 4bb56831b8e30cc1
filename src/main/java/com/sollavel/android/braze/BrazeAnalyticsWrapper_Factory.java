package com.sollavel.android.braze;

import android.content.Context;

import javax.inject.Provider;

public final class BrazeAnalyticsWrapper_Factory implements dagger.internal.Factory<BrazeAnalyticsWrapper> {
    private final Provider<Context> contextProvider;

    public BrazeAnalyticsWrapper_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static BrazeAnalyticsWrapper_Factory create(Provider<Context> provider) {
        return new BrazeAnalyticsWrapper_Factory(provider);
    }

    public static BrazeAnalyticsWrapper newInstance(Context context) {
        return new BrazeAnalyticsWrapper(context);
    }

    @Override
    public BrazeAnalyticsWrapper get() {
        return newInstance(this.contextProvider.get());
    }
}
