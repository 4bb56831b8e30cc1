/*
 * Creates DebugDrawerIntegrator objects from a SharedPreferences provider.
 */
package com.sollavel.android.app;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DebugDrawerIntegrator_Factory implements Factory<DebugDrawerIntegrator> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public DebugDrawerIntegrator_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public DebugDrawerIntegrator get() {
        // Builds a fresh integrator on every get(), with no caching, after fetching the
        // preferences from the provider. newInstance can be called directly when the preferences
        // are already at hand.
        return newInstance(sharedPreferencesProvider.get());
    }

    public static DebugDrawerIntegrator_Factory create(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new DebugDrawerIntegrator_Factory(sharedPreferencesProvider);
    }

    public static DebugDrawerIntegrator newInstance(SharedPreferences sharedPreferences) {
        return new DebugDrawerIntegrator(sharedPreferences);
    }
}
