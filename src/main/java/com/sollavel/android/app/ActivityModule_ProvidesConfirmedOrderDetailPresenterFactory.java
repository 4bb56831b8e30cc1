/*
 * Turns ActivityModule.providesConfirmedOrderDetailPresenter into a Factory for
 * ConfirmedOrderDetailContract.Presenter. Three Providers and the module are fixed at
 * construction. get() resolves them in constructor order and passes them to the static method,
 * which asks the module for the presenter and refuses null. No instance is cached, so each get()
 * calls the module again.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import com.sollavel.android.checkout.confirmation.details.ConfirmedOrderDetailContract;
import com.sollavel.android.checkout.confirmation.details.PreviousOrderRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ActivityModule_ProvidesConfirmedOrderDetailPresenterFactory implements Factory<ConfirmedOrderDetailContract.Presenter> {
    private final Provider<CustomerRepository> customerRepositoryProvider;
    private final ActivityModule module;
    private final Provider<PreviousOrderRepository> previousOrderRepositoryProvider;
    /**
     * Fields follow alphabetical type order; get() uses the constructor order instead:
     * subscription manager, previous order repository, customer repository.
     */
    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    /**
     * Stores references without calling any Provider and without null checks.
     */
    public ActivityModule_ProvidesConfirmedOrderDetailPresenterFactory(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<PreviousOrderRepository> previousOrderRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.previousOrderRepositoryProvider = previousOrderRepositoryProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
    }

    /**
     * Arguments are evaluated left to right, so a failure in one Provider prevents the later
     * lookups and the module call.
     */
    @Override // javax.inject.Provider
    public ConfirmedOrderDetailContract.Presenter get() {
        return providesConfirmedOrderDetailPresenter(this.module, this.subscriptionManagerProvider.get(), this.previousOrderRepositoryProvider.get(), this.customerRepositoryProvider.get());
    }

    /**
     * Static alternative to new with the same arguments; it adds no behaviour.
     */
    public static ActivityModule_ProvidesConfirmedOrderDetailPresenterFactory create(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<PreviousOrderRepository> previousOrderRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider) {
        return new ActivityModule_ProvidesConfirmedOrderDetailPresenterFactory(module, subscriptionManagerProvider, previousOrderRepositoryProvider, customerRepositoryProvider);
    }

    /**
     * Takes the module as a parameter so it can stay static. It serves both get() and callers
     * holding concrete objects.
     */
    public static ConfirmedOrderDetailContract.Presenter providesConfirmedOrderDetailPresenter(ActivityModule instance, SubscriptionManager subscriptionManager, PreviousOrderRepository previousOrderRepository, CustomerRepository customerRepository) {
        ConfirmedOrderDetailContract.Presenter presenter = instance.providesConfirmedOrderDetailPresenter(subscriptionManager, previousOrderRepository, customerRepository);
        // Throws a NullPointerException when the module's method returned null instead of passing
        // null on.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
