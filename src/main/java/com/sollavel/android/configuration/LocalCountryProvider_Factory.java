/*
 * Builds LocalCountryProvider instances from three Dagger providers. get pulls a value from each
 * provider on every call and passes the values to newInstance, so each call constructs a new
 * LocalCountryProvider. create and newInstance are static entry points for wiring without an
 * existing factory.
 */
package com.sollavel.android.configuration;

import android.content.Context;

import com.google.gson.Gson;
import com.sollavel.android.rx.IOThreadScheduler;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocalCountryProvider_Factory implements Factory< LocalCountryProvider > {
    /**
     * Each dependency is held as a Provider, so it is resolved only when get runs.
     */
    private final Provider< Gson > gsonProvider;

    private final Provider< Context > contextProvider;

    private final Provider< IOThreadScheduler > ioThreadSchedulerProvider;

    public LocalCountryProvider_Factory(Provider< Gson > gsonProvider, Provider< Context > contextProvider,
            Provider< IOThreadScheduler > ioThreadSchedulerProvider) {
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
        this.ioThreadSchedulerProvider = ioThreadSchedulerProvider;
    }

    @Override
    public LocalCountryProvider get() {
        // Providers are resolved in constructor-argument order: Gson, then context, then
        // scheduler.
        return newInstance(gsonProvider.get(), contextProvider.get(), ioThreadSchedulerProvider.get());
    }

    public static LocalCountryProvider_Factory create(Provider< Gson > gsonProvider,
            Provider< Context > contextProvider, Provider< IOThreadScheduler > ioThreadSchedulerProvider) {
        return new LocalCountryProvider_Factory(gsonProvider, contextProvider, ioThreadSchedulerProvider);
    }

    public static LocalCountryProvider newInstance(Gson gson, Context context,
                                                   IOThreadScheduler ioThreadScheduler) {
        return new LocalCountryProvider(gson, context, ioThreadScheduler);
    }
}
