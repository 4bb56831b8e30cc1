/*
 * Dagger factory that gets BrazePreferences from the module's provides method, using a context
 * from its provider. The module is held directly and reused on every get().
 */
package com.sollavel.android.braze;

import android.content.Context;

import javax.inject.Provider;

public final class BrazeModule_ProvidesBrazePreferencesFactory implements dagger.internal.Factory<BrazePreferences> {
    private final Provider<Context> contextProvider;
    private final BrazeModule module;

    public BrazeModule_ProvidesBrazePreferencesFactory(BrazeModule brazeModule, Provider<Context> contextProvider) {
        this.module = brazeModule;
        this.contextProvider = contextProvider;
    }

    public static BrazeModule_ProvidesBrazePreferencesFactory create(BrazeModule brazeModule, Provider<Context> contextProvider) {
        return new BrazeModule_ProvidesBrazePreferencesFactory(brazeModule, contextProvider);
    }

    public static BrazePreferences providesBrazePreferences(BrazeModule brazeModule, Context context) {
        BrazePreferences providesBrazePreferences = brazeModule.providesBrazePreferences(context);
        // A null from the module throws here, so callers never receive null preferences.
        dagger.internal.Preconditions.checkNotNullFromProvides(providesBrazePreferences);
        return providesBrazePreferences;
    }

    @Override
    public BrazePreferences get() {
        // Each call asks the provider for the context and the module for preferences again.
        return providesBrazePreferences(this.module, this.contextProvider.get());
    }
}
