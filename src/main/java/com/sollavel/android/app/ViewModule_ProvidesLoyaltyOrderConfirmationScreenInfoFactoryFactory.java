/*
 * Supplies the LoyaltyOrderConfirmationScreenInfo.Factory dependency to Dagger. It stores a
 * ViewModule and a ConfigurationHelper provider, and on each get passes a freshly fetched helper
 * to the module's method. Through the static form, tests or other wiring can reach the same logic
 * without a Provider.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;

import com.sollavel.android.configuration.ConfigurationHelper;
import com.sollavel.android.service.model.v2.LoyaltyOrderConfirmationScreenInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewModule_ProvidesLoyaltyOrderConfirmationScreenInfoFactoryFactory implements Factory<LoyaltyOrderConfirmationScreenInfo.Factory> {
    private final ViewModule module;
    /**
     * Not read at construction; each get pulls a helper from it, so provider failures surface only
     * when the factory is requested.
     */
    private final Provider<ConfigurationHelper> configurationHelperProvider;

    public ViewModule_ProvidesLoyaltyOrderConfirmationScreenInfoFactoryFactory(ViewModule module, Provider<ConfigurationHelper> configurationHelperProvider) {
        this.module = module;
        this.configurationHelperProvider = configurationHelperProvider;
    }

    public static ViewModule_ProvidesLoyaltyOrderConfirmationScreenInfoFactoryFactory create(ViewModule module, Provider<ConfigurationHelper> configurationHelperProvider) {
        return new ViewModule_ProvidesLoyaltyOrderConfirmationScreenInfoFactoryFactory(module, configurationHelperProvider);
    }

    /**
     * Callable directly when a module and helper are already at hand. The factory the module
     * returns is passed to Preconditions.checkNotNullFromProvides before being handed back.
     */
    public static LoyaltyOrderConfirmationScreenInfo.Factory providesLoyaltyOrderConfirmationScreenInfoFactory(ViewModule instance, ConfigurationHelper configurationHelper) {
        LoyaltyOrderConfirmationScreenInfo.Factory factory = instance.providesLoyaltyOrderConfirmationScreenInfoFactory(configurationHelper);
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public LoyaltyOrderConfirmationScreenInfo.Factory get() {
        // Each call fetches a helper and asks the module again. Whether callers share one factory
        // therefore depends on ViewModule and the provider, not on this class.
        return providesLoyaltyOrderConfirmationScreenInfoFactory(module, configurationHelperProvider.get());
    }
}
