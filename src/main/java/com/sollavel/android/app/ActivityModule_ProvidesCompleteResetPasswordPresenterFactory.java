/*
 * Adapts ActivityModule.providesCompleteResetPasswordPresenter into a Factory that yields
 * CompletePasswordResetContract.Presenter. The module and four Providers are stored at
 * construction. Each get() resolves the four and passes them, with the module, to the static
 * method, which calls the module and rejects a null result. Nothing is cached, so repeated get()
 * calls repeat the whole sequence.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import com.sollavel.android.authentication.password.reset.CompletePasswordResetContract;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ActivityModule_ProvidesCompleteResetPasswordPresenterFactory implements Factory<CompletePasswordResetContract.Presenter> {
    private final Provider<BounceCop> bounceCopProvider;
    private final Provider<CustomerRepository> customerRepositoryProvider;
    /**
     * Stored as given, with no null check. A null module surfaces as a NullPointerException only
     * when get() reaches the static method.
     */
    private final ActivityModule module;
    private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    /**
     * Only keeps references; no dependency is resolved until get() is called.
     */
    public ActivityModule_ProvidesCompleteResetPasswordPresenterFactory(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<BounceCop> bounceCopProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.bounceCopProvider = bounceCopProvider;
    }

    /**
     * Fetches the subscription manager, customer repository, main-thread scheduler and BounceCop
     * in that order. If any Provider throws, the later ones are skipped.
     */
    @Override // javax.inject.Provider
    public CompletePasswordResetContract.Presenter get() {
        return providesCompleteResetPasswordPresenter(this.module, this.subscriptionManagerProvider.get(), this.customerRepositoryProvider.get(), this.mainThreadSchedulerProvider.get(), this.bounceCopProvider.get());
    }

    /**
     * Equivalent to the constructor, with identical parameter order and nothing added.
     */
    public static ActivityModule_ProvidesCompleteResetPasswordPresenterFactory create(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<BounceCop> bounceCopProvider) {
        return new ActivityModule_ProvidesCompleteResetPasswordPresenterFactory(module, subscriptionManagerProvider, customerRepositoryProvider, mainThreadSchedulerProvider, bounceCopProvider);
    }

    /**
     * Usable directly with concrete dependencies; get() also delegates here.
     */
    public static CompletePasswordResetContract.Presenter providesCompleteResetPasswordPresenter(ActivityModule instance, SubscriptionManager subscriptionManager, CustomerRepository customerRepository, MainThreadScheduler mainThreadScheduler, BounceCop bounceCop) {
        CompletePasswordResetContract.Presenter presenter = instance.providesCompleteResetPasswordPresenter(subscriptionManager, customerRepository, mainThreadScheduler, bounceCop);
        // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returned
        // null, so callers never receive a null presenter from this path.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
