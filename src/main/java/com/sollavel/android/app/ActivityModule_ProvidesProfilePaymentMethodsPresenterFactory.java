/*
 * Produces the presenter for profile payment methods by passing six dependencies to
 * ActivityModule.providesProfilePaymentMethodsPresenter. The instance made by create or the
 * constructor keeps only Providers. Each get() resolves them in field order and passes the values
 * to the static helper, which calls the module and throws if it returns null. No presenter is
 * cached between calls.
 */
package com.sollavel.android.app;

import com.sollavel.android.account.payment.ProfilePaymentMethodsContract;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.events.profile.ProfileEventFactory;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Usable anywhere a Provider<ProfilePaymentMethodsContract.Presenter> is expected, because Factory
 * extends Provider.
 */
public final class ActivityModule_ProvidesProfilePaymentMethodsPresenterFactory implements Factory<ProfilePaymentMethodsContract.Presenter> {
    private final ActivityModule module;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<CustomerRepository> customerRepositoryProvider;
    private final Provider<StoreRepository> storeRepositoryProvider;
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;
    private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
    private final Provider<ProfileEventFactory> profileEventFactoryProvider;

    /**
     * No provider is called and nothing is null-checked here; everything is resolved lazily in
     * get().
     */
    public ActivityModule_ProvidesProfilePaymentMethodsPresenterFactory(ActivityModule activityModule,
                                                                        Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CustomerRepository> customerRepositoryProvider,
                                                                        Provider<StoreRepository> storeRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider,
                                                                        Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<ProfileEventFactory> profileEventFactoryProvider) {
        this.module = activityModule;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.storeRepositoryProvider = storeRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.profileEventFactoryProvider = profileEventFactoryProvider;
    }

    /**
     * Calls the constructor with its arguments in the same order; the distinct Provider types keep
     * the order fixed at compile time.
     */
    public static ActivityModule_ProvidesProfilePaymentMethodsPresenterFactory create(ActivityModule activityModule,
                                                                                     Provider<SubscriptionManager> subscriptionManagerProvider,
                                                                                     Provider<CustomerRepository> customerRepositoryProvider,
                                                                                     Provider<StoreRepository> storeRepositoryProvider,
                                                                                     Provider<ConfigurationRepository> configurationRepositoryProvider,
                                                                                     Provider<MainThreadScheduler> mainThreadSchedulerProvider,
                                                                                     Provider<ProfileEventFactory> profileEventFactoryProvider) {
        return new ActivityModule_ProvidesProfilePaymentMethodsPresenterFactory(activityModule, subscriptionManagerProvider, customerRepositoryProvider,
                storeRepositoryProvider, configurationRepositoryProvider, mainThreadSchedulerProvider, profileEventFactoryProvider);
    }

    /**
     * Callers holding concrete values can build the presenter here directly; the same null check
     * applies as on the get() path.
     */
    public static ProfilePaymentMethodsContract.Presenter providesProfilePaymentMethodsPresenter(ActivityModule activityModule,
                                                                                                 SubscriptionManager subscriptionManager, CustomerRepository customerRepository, StoreRepository storeRepository, ConfigurationRepository configurationRepository, MainThreadScheduler mainThreadScheduler, ProfileEventFactory profileEventFactory) {
        // Forwards the six values to the module in the order received, and throws
        // NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(activityModule.providesProfilePaymentMethodsPresenter(subscriptionManager,
                customerRepository, storeRepository, configurationRepository, mainThreadScheduler, profileEventFactory));
    }

    @Override
    public ProfilePaymentMethodsContract.Presenter get() {
        // Resolves subscriptionManager, customerRepository, storeRepository,
        // configurationRepository, mainThreadScheduler and profileEventFactory, in that order,
        // once per call. A provider that throws stops the rest and the module call.
        return providesProfilePaymentMethodsPresenter(this.module, this.subscriptionManagerProvider.get(), this.customerRepositoryProvider.get(),
                this.storeRepositoryProvider.get(), this.configurationRepositoryProvider.get(), this.mainThreadSchedulerProvider.get(), this.profileEventFactoryProvider.get());
    }
}
