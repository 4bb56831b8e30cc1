/*
 * Supplies the LoyaltyRewardScreenInfo.Factory dependency to Dagger. It holds a ViewModule and a
 * ConfigurationHelper provider, and on each get asks the module for a factory built from a helper
 * fetched at that moment. The static create method constructs this wrapper.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;

import com.sollavel.android.configuration.ConfigurationHelper;
import com.sollavel.android.service.model.v2.LoyaltyRewardScreenInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewModule_ProvidesLoyaltyRewardsScreenInfoFactoryFactory implements Factory<LoyaltyRewardScreenInfo.Factory> {
    private final ViewModule module;
    /**
     * Queried lazily inside get, so no helper is fetched until the rewards factory is actually
     * requested.
     */
    private final Provider<ConfigurationHelper> configurationHelperProvider;

    public ViewModule_ProvidesLoyaltyRewardsScreenInfoFactoryFactory(ViewModule module, Provider<ConfigurationHelper> configurationHelperProvider) {
        this.module = module;
        this.configurationHelperProvider = configurationHelperProvider;
    }

    public static ViewModule_ProvidesLoyaltyRewardsScreenInfoFactoryFactory create(ViewModule module, Provider<ConfigurationHelper> configurationHelperProvider) {
        return new ViewModule_ProvidesLoyaltyRewardsScreenInfoFactoryFactory(module, configurationHelperProvider);
    }

    /**
     * Delegates to ViewModule and runs the result through Preconditions.checkNotNullFromProvides.
     */
    public static LoyaltyRewardScreenInfo.Factory providesLoyaltyRewardsScreenInfoFactory(ViewModule instance, ConfigurationHelper configurationHelper) {
        LoyaltyRewardScreenInfo.Factory factory = instance.providesLoyaltyRewardsScreenInfoFactory(configurationHelper);
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public LoyaltyRewardScreenInfo.Factory get() {
        // Not cached: every request reaches the module again, and a null from it throws inside the
        // static method instead of being returned.
        return providesLoyaltyRewardsScreenInfoFactory(module, configurationHelperProvider.get());
    }
}
