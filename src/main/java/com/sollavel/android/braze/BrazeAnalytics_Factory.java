/*
 * Dagger factory for BrazeAnalytics, built from a wrapper, preferences and a Leanplum variable
 * wrapper. get() pulls one value from each provider and passes them to newInstance, which can also
 * be used directly with ready-made dependencies.
 */
package com.sollavel.android.braze;

import com.sollavel.android.leanplum.LeanplumVariableWrapper;

import javax.inject.Provider;

public final class BrazeAnalytics_Factory implements dagger.internal.Factory<BrazeAnalytics> {
    private final Provider<BrazeAnalyticsWrapper> brazeAnalyticsWrapperProvider;
    private final Provider<BrazePreferences> brazePreferencesProvider;
    private final Provider<LeanplumVariableWrapper> leanplumVariableWrapperProvider;

    /**
     * Holds only the providers; nothing is fetched until get() runs, so building the factory
     * builds no dependency.
     */
    public BrazeAnalytics_Factory(
        Provider<BrazeAnalyticsWrapper> brazeAnalyticsWrapperProvider,
        Provider<BrazePreferences> brazePreferencesProvider,
        Provider<LeanplumVariableWrapper> leanplumVariableWrapperProvider) {
        this.brazeAnalyticsWrapperProvider = brazeAnalyticsWrapperProvider;
        this.brazePreferencesProvider = brazePreferencesProvider;
        this.leanplumVariableWrapperProvider = leanplumVariableWrapperProvider;
    }

    public static BrazeAnalytics_Factory create(
        Provider<BrazeAnalyticsWrapper> brazeAnalyticsWrapperProvider,
        Provider<BrazePreferences> brazePreferencesProvider,
        Provider<LeanplumVariableWrapper> leanplumVariableWrapperProvider) {
        return new BrazeAnalytics_Factory(brazeAnalyticsWrapperProvider, brazePreferencesProvider, leanplumVariableWrapperProvider);
    }

    /**
     * Argument order must match the BrazeAnalytics constructor; the three types differ, so a
     * mix-up fails to compile.
     */
    public static BrazeAnalytics newInstance(
        BrazeAnalyticsWrapper brazeAnalyticsWrapper,
        BrazePreferences brazePreferences,
        LeanplumVariableWrapper leanplumVariableWrapper) {
        return new BrazeAnalytics(
            brazeAnalyticsWrapper,
            brazePreferences,
            leanplumVariableWrapper);
    }

    /**
     * Providers are called in parameter order, wrapper first, and each call to get() builds a new
     * BrazeAnalytics.
     */
    @Override
    public BrazeAnalytics get() {
        return newInstance(
            this.brazeAnalyticsWrapperProvider.get(),
            this.brazePreferencesProvider.get(),
            this.leanplumVariableWrapperProvider.get());
    }
}
