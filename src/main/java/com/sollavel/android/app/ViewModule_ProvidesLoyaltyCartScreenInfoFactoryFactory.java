/*
 * Supplies the LoyaltyCartScreenInfo.Factory dependency to Dagger by asking ViewModule for it,
 * with a ConfigurationHelper fetched from its provider. The static create method builds this
 * wrapper. The static provides method lets code skip the provider when a helper is already in
 * hand.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;

import com.sollavel.android.configuration.ConfigurationHelper;
import com.sollavel.android.service.model.v2.LoyaltyCartScreenInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewModule_ProvidesLoyaltyCartScreenInfoFactoryFactory implements Factory<LoyaltyCartScreenInfo.Factory> {
    private final ViewModule module;
    /**
     * Queried on every get, not at construction, so the helper is obtained only when the factory
     * is actually requested.
     */
    private final Provider<ConfigurationHelper> configurationHelperProvider;

    public ViewModule_ProvidesLoyaltyCartScreenInfoFactoryFactory(ViewModule module, Provider<ConfigurationHelper> configurationHelperProvider) {
        this.module = module;
        this.configurationHelperProvider = configurationHelperProvider;
    }

    public static ViewModule_ProvidesLoyaltyCartScreenInfoFactoryFactory create(ViewModule module, Provider<ConfigurationHelper> configurationHelperProvider) {
        return new ViewModule_ProvidesLoyaltyCartScreenInfoFactoryFactory(module, configurationHelperProvider);
    }

    /**
     * Static form, callable without a provider. The module's result goes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static LoyaltyCartScreenInfo.Factory providesLoyaltyCartScreenInfoFactory(ViewModule instance, ConfigurationHelper configurationHelper) {
        LoyaltyCartScreenInfo.Factory factory = instance.providesLoyaltyCartScreenInfoFactory(configurationHelper);
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public LoyaltyCartScreenInfo.Factory get() {
        // Nothing is cached here: each call fetches a helper and asks the module again, so sharing
        // one factory depends on the module and the provider.
        return providesLoyaltyCartScreenInfoFactory(module, configurationHelperProvider.get());
    }
}
