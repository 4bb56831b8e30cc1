/*
 * Dagger member injector for PayFastHandlerActivity. It keeps one Provider per dependency, and
 * injectMembers asks each Provider for a value and writes it into the activity's fields through
 * the static inject setters. Those setters assign the fields directly, so they can also be called
 * on their own without any Provider.
 */
package com.sollavel.android.checkout.payment.payfast;

import com.sollavel.android.checkout.CheckoutRepository;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.store.StoreRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PayFastHandlerActivity_MembersInjector implements MembersInjector<PayFastHandlerActivity> {

    private final Provider<StoreRepository> storeRepositoryProvider;
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public PayFastHandlerActivity_MembersInjector(Provider<StoreRepository> storeRepositoryProvider,
                                                  Provider<ConfigurationRepository> configurationRepositoryProvider) {
        this.storeRepositoryProvider = storeRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
    }

    /**
     * Factory that wraps the two providers, with the same effect as calling the constructor.
     */
    public static MembersInjector<PayFastHandlerActivity> create(Provider<StoreRepository> storeRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
        return new PayFastHandlerActivity_MembersInjector(storeRepositoryProvider, configurationRepositoryProvider);
    }

    @Override
    public void injectMembers(PayFastHandlerActivity payFastHandlerActivity) {
        // A fresh get() runs on every injection, so whether the same repository comes back each
        // time depends on how the Provider's binding is scoped. The store repository is always set
        // before the configuration repository.
        injectStoreRepository(payFastHandlerActivity, storeRepositoryProvider.get());
        injectConfigurationRepository(payFastHandlerActivity, configurationRepositoryProvider.get());
    }

    public static void injectStoreRepository(PayFastHandlerActivity instance, StoreRepository storeRepository) {
        instance.storeRepository = storeRepository;
    }

    public static void injectConfigurationRepository(PayFastHandlerActivity instance, ConfigurationRepository configurationRepository) {
        instance.configurationRepository = configurationRepository;
    }

    public static void injectCheckoutRepository(PayFastHandlerActivity instance, CheckoutRepository checkoutRepository) {
        instance.checkoutRepository = checkoutRepository;
    }

}
