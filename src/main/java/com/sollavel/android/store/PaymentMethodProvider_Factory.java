/*
 * Builds PaymentMethodProvider instances for Dagger from three providers. Unlike the no-argument
 * factories, create returns a new factory on each call. get asks every provider for its dependency
 * again each time and then builds a new PaymentMethodProvider. Whether those dependencies are
 * shared therefore depends on how the providers are bound.
 */
package com.sollavel.android.store;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.configuration.ConfigurationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentMethodProvider_Factory implements Factory<PaymentMethodProvider> {

    private final Provider<StoreRepository> storeRepositoryProvider;

    private final Provider<CartRepository> cartRepositoryProvider;

    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    /**
     * Only stores the providers; no dependency is resolved until get is called.
     */
    public PaymentMethodProvider_Factory(
            Provider<StoreRepository> storeRepositoryProvider,
            Provider<CartRepository> cartRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider) {
        this.storeRepositoryProvider = storeRepositoryProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
    }

    public static PaymentMethodProvider_Factory create(
            Provider<StoreRepository> storeRepositoryProvider,
            Provider<CartRepository> cartRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider) {
        return new PaymentMethodProvider_Factory(
                storeRepositoryProvider, cartRepositoryProvider, configurationRepositoryProvider);
    }

    /**
     * Builds the object directly from the given dependencies, without the providers; argument
     * order matches the PaymentMethodProvider constructor.
     */
    public static PaymentMethodProvider newInstance(
            StoreRepository storeRepository,
            CartRepository cartRepository,
            ConfigurationRepository configurationRepository) {
        return new PaymentMethodProvider(
                storeRepository, cartRepository, configurationRepository);
    }

    @Override
    public PaymentMethodProvider get() {
        return newInstance(
                storeRepositoryProvider.get(),
                cartRepositoryProvider.get(),
                configurationRepositoryProvider.get());
    }
}
