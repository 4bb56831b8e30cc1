/*
 * Makes ActivityModule.providesCreditCardEntryPresenter available as a Factory for
 * CreditCardEntryContract.Presenter. The module and five Providers are fixed at construction.
 * get() resolves each Provider once per call, in constructor order, and sends the values through
 * the static method, which has the module build the presenter and rejects null. No result is
 * retained, so the module is called on every get().
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import com.sollavel.android.checkout.payment.credit.CreditCardEntryContract;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.payment.CreditCardValidator;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ActivityModule_ProvidesCreditCardEntryPresenterFactory implements Factory<CreditCardEntryContract.Presenter> {
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;
    /**
     * The CreditCardValidator Provider is second in the constructor, so it is the second
     * dependency fetched by get(), right after the subscription manager.
     */
    private final Provider<CreditCardValidator> creditCardValidatorProvider;
    private final Provider<CustomerRepository> customerRepositoryProvider;
    private final ActivityModule module;
    private final Provider<StoreRepository> storeRepositoryProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    /**
     * Only assigns fields. No Provider.get() runs and nothing is validated, so errors behind a
     * Provider appear on the first get().
     */
    public ActivityModule_ProvidesCreditCardEntryPresenterFactory(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CreditCardValidator> creditCardValidatorProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.creditCardValidatorProvider = creditCardValidatorProvider;
        this.storeRepositoryProvider = storeRepositoryProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
    }

    /**
     * Fetches subscription manager, credit card validator, store repository, customer repository
     * and configuration repository left to right. A throw from any one stops the sequence before
     * the module is called.
     */
    @Override // javax.inject.Provider
    public CreditCardEntryContract.Presenter get() {
        return providesCreditCardEntryPresenter(this.module, this.subscriptionManagerProvider.get(), this.creditCardValidatorProvider.get(), this.storeRepositoryProvider.get(), this.customerRepositoryProvider.get(), this.configurationRepositoryProvider.get());
    }

    /**
     * Same argument list as the constructor; it adds nothing beyond the allocation.
     */
    public static ActivityModule_ProvidesCreditCardEntryPresenterFactory create(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CreditCardValidator> creditCardValidatorProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
        return new ActivityModule_ProvidesCreditCardEntryPresenterFactory(module, subscriptionManagerProvider, creditCardValidatorProvider, storeRepositoryProvider, customerRepositoryProvider, configurationRepositoryProvider);
    }

    /**
     * Accepts the module and already-resolved dependencies, so it can be used without Providers.
     * get() funnels through here as well.
     */
    public static CreditCardEntryContract.Presenter providesCreditCardEntryPresenter(ActivityModule instance, SubscriptionManager subscriptionManager, CreditCardValidator creditCardValidator, StoreRepository storeRepository, CustomerRepository customerRepository, ConfigurationRepository configurationRepository) {
        CreditCardEntryContract.Presenter presenter = instance.providesCreditCardEntryPresenter(subscriptionManager, creditCardValidator, storeRepository, customerRepository, configurationRepository);
        // Throws a NullPointerException if the module returned null, so a null presenter never
        // reaches the caller.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
