/*
 * Builds an AddPaymentMethodContract.Presenter through
 * ActivityModule.providesAddPaymentMethodPresenter from eight dependencies: a subscription
 * manager, customer and store repositories, two card validators, a BounceCop, the main-thread
 * scheduler and profile analytics. The constructor and create() only hold the module and the eight
 * providers, and nothing is resolved until get(). get() reads every provider and forwards the
 * values to the static providesAddPaymentMethodPresenter. That static method is the single place
 * where the module is called and its result null-checked, so callers holding ready instances get
 * the same guarantee.
 */
package com.sollavel.android.app;

import com.sollavel.android.account.ProfileAnalytics;
import com.sollavel.android.account.payment.AddPaymentMethodContract;
import com.sollavel.android.checkout.CreditCardPropertyValidator;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.payment.CreditCardValidator;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.views.BounceCop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesAddPaymentMethodPresenterFactory implements Factory<AddPaymentMethodContract.Presenter> {
    /**
     * One module object is kept for the factory's lifetime, so every presenter this factory yields
     * comes from the same ActivityModule.
     */
    private final ActivityModule module;
    private final javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider;
    private final javax.inject.Provider<CustomerRepository> customerRepositoryProvider;
    private final javax.inject.Provider<CreditCardValidator> creditCardValidatorProvider;
    /**
     * CreditCardValidator and CreditCardPropertyValidator are distinct types, so swapping these
     * two providers or arguments anywhere fails to compile rather than silently mixing them up.
     */
    private final javax.inject.Provider<CreditCardPropertyValidator> creditCardPropertyValidatorProvider;
    private final javax.inject.Provider<BounceCop> bounceCopProvider;
    private final javax.inject.Provider<MainThreadScheduler> mainThreadSchedulerProvider;
    private final javax.inject.Provider<ProfileAnalytics> profileAnalyticsProvider;
    private final javax.inject.Provider<StoreRepository> storeRepositoryProvider;

    /**
     * Stores references only: no provider is called and none is checked for null. A null provider
     * therefore surfaces as a NullPointerException at the first get(), not here.
     */
    public ActivityModule_ProvidesAddPaymentMethodPresenterFactory(ActivityModule module, javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider, javax.inject.Provider<CustomerRepository> customerRepositoryProvider, javax.inject.Provider<CreditCardValidator> creditCardValidatorProvider, javax.inject.Provider<CreditCardPropertyValidator> creditCardPropertyValidatorProvider, javax.inject.Provider<BounceCop> bounceCopProvider, javax.inject.Provider<MainThreadScheduler> mainThreadSchedulerProvider, javax.inject.Provider<ProfileAnalytics> profileAnalyticsProvider, javax.inject.Provider<StoreRepository> storeRepositoryProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.creditCardValidatorProvider = creditCardValidatorProvider;
        this.creditCardPropertyValidatorProvider = creditCardPropertyValidatorProvider;
        this.bounceCopProvider = bounceCopProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.profileAnalyticsProvider = profileAnalyticsProvider;
        this.storeRepositoryProvider = storeRepositoryProvider;
    }

    /**
     * Same effect as the constructor, offered as a static entry point for wiring code.
     */
    public static ActivityModule_ProvidesAddPaymentMethodPresenterFactory create(ActivityModule module, javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider, javax.inject.Provider<CustomerRepository> customerRepositoryProvider, javax.inject.Provider<CreditCardValidator> creditCardValidatorProvider, javax.inject.Provider<CreditCardPropertyValidator> creditCardPropertyValidatorProvider, javax.inject.Provider<BounceCop> bounceCopProvider, javax.inject.Provider<MainThreadScheduler> mainThreadSchedulerProvider, javax.inject.Provider<ProfileAnalytics> profileAnalyticsProvider, javax.inject.Provider<StoreRepository> storeRepositoryProvider) {
        return new ActivityModule_ProvidesAddPaymentMethodPresenterFactory(module, subscriptionManagerProvider, customerRepositoryProvider, creditCardValidatorProvider, creditCardPropertyValidatorProvider, bounceCopProvider, mainThreadSchedulerProvider, profileAnalyticsProvider, storeRepositoryProvider);
    }

    public static AddPaymentMethodContract.Presenter providesAddPaymentMethodPresenter(ActivityModule instance, SubscriptionManager subscriptionManager, CustomerRepository customerRepository, CreditCardValidator creditCardValidator, CreditCardPropertyValidator creditCardPropertyValidator, BounceCop bounceCop, MainThreadScheduler mainThreadScheduler, ProfileAnalytics profileAnalytics, StoreRepository storeRepository) {
        AddPaymentMethodContract.Presenter presenter = instance.providesAddPaymentMethodPresenter(subscriptionManager, customerRepository, creditCardValidator, creditCardPropertyValidator, bounceCop, mainThreadScheduler, profileAnalytics, storeRepository);
        // Throws NullPointerException when the module returns null, so a null presenter never
        // reaches the caller.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    @java.lang.Override
    public AddPaymentMethodContract.Presenter get() {
        // The eight providers are called left to right before the module is. If, say, the fifth
        // (bounceCopProvider) throws, the first four results are dropped and the module method
        // never runs.
        return providesAddPaymentMethodPresenter(module, subscriptionManagerProvider.get(), customerRepositoryProvider.get(), creditCardValidatorProvider.get(), creditCardPropertyValidatorProvider.get(), bounceCopProvider.get(), mainThreadSchedulerProvider.get(), profileAnalyticsProvider.get(), storeRepositoryProvider.get());
    }
}
