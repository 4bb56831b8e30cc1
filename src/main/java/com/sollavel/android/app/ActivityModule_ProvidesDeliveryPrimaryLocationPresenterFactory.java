/*
 * Builds a PrimaryLocationContract.Presenter through
 * ActivityModule.providesDeliveryPrimaryLocationPresenter from a SubscriptionManager, a
 * MainThreadScheduler and a CustomerRepository. The three providers are stored at construction and
 * resolved only in get(), which passes their values to the static
 * providesDeliveryPrimaryLocationPresenter. That method forwards them to the module and throws
 * NullPointerException if the module returns null.
 */
package com.sollavel.android.app;

import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.location.storesearch.PrimaryLocationContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityModule_ProvidesDeliveryPrimaryLocationPresenterFactory implements Provider {
    /**
     * The module that actually constructs the presenter.
     */
    private final ActivityModule module;
    private final Provider<CustomerRepository> customerRepositoryProvider;
    private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    public ActivityModule_ProvidesDeliveryPrimaryLocationPresenterFactory(ActivityModule activityModule, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<CustomerRepository> customerRepositoryProvider) {
        this.module = activityModule;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
    }

    @Override
    public PrimaryLocationContract.Presenter get() {
        // Providers are read in the order subscription manager, scheduler, then customer
        // repository, matching the module method's parameter order. Each get() resolves them
        // again.
        return providesDeliveryPrimaryLocationPresenter(this.module, this.subscriptionManagerProvider.get(), this.mainThreadSchedulerProvider.get(), this.customerRepositoryProvider.get());
    }

    /**
     * Mirrors the constructor's argument order exactly.
     */
    public static ActivityModule_ProvidesDeliveryPrimaryLocationPresenterFactory create(ActivityModule activityModule, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<CustomerRepository> customerRepositoryProvider) {
        return new ActivityModule_ProvidesDeliveryPrimaryLocationPresenterFactory(activityModule, subscriptionManagerProvider, mainThreadSchedulerProvider, customerRepositoryProvider);
    }

    /**
     * Lets callers build the presenter directly from dependencies they already hold, without a
     * factory instance.
     */
    public static PrimaryLocationContract.Presenter providesDeliveryPrimaryLocationPresenter(ActivityModule activityModule, SubscriptionManager subscriptionManager, MainThreadScheduler mainThreadScheduler, CustomerRepository customerRepository) {
        PrimaryLocationContract.Presenter providesDeliveryPrimaryLocationPresenter = activityModule.providesDeliveryPrimaryLocationPresenter(subscriptionManager, mainThreadScheduler, customerRepository);
        // A null presenter from the module stops here with this message instead of being passed
        // on.
        Objects.requireNonNull(providesDeliveryPrimaryLocationPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return providesDeliveryPrimaryLocationPresenter;
    }
}
