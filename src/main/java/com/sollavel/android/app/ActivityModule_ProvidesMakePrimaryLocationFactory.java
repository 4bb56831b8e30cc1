/*
 * Supplies a MakeLocationPrimaryContract.Presenter to Dagger by forwarding to ActivityModule's own
 * providesMakePrimaryLocation. The constructor, or create, stores the module and seven providers
 * without resolving them. Each get() asks every provider for a value once and passes the results
 * to the static providesMakePrimaryLocation. That method calls the module and turns a null result
 * into an exception. The static method can also be called directly with ready-made dependencies,
 * skipping the providers.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;

import com.sollavel.android.account.locations.LocationRepository;
import com.sollavel.android.checkout.CustomerLocationFactory;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.location.storesearch.makeprimary.MakeLocationPrimaryContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Implements Dagger's Factory, so a component can use it as a Provider of the presenter. It never
 * stores a presenter, so nothing here reuses one between get() calls.
 */
public final class ActivityModule_ProvidesMakePrimaryLocationFactory implements Factory<MakeLocationPrimaryContract.Presenter> {
    /**
     * Passed explicitly to the static helper, so that helper can build a presenter without an
     * instance of this factory.
     */
    private final ActivityModule module;

    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    private final Provider<LocationRepository> locationRepositoryProvider;

    private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

    private final Provider<BounceCop> bounceCopProvider;

    private final Provider<CustomerRepository> customerRepositoryProvider;

    private final Provider<CustomerLocationFactory> customerLocationFactoryProvider;

    private final Provider<StoreRepository> storeRepositoryProvider;

    /**
     * Stores every argument as given, with no resolving and no null checks. A null provider or
     * module only shows up as a NullPointerException on the first get().
     */
    public ActivityModule_ProvidesMakePrimaryLocationFactory(
            ActivityModule module,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<LocationRepository> locationRepositoryProvider,
            Provider<MainThreadScheduler> mainThreadSchedulerProvider,
            Provider<BounceCop> bounceCopProvider,
            Provider<CustomerRepository> customerRepositoryProvider,
            Provider<CustomerLocationFactory> customerLocationFactoryProvider,
            Provider<StoreRepository> storeRepositoryProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.bounceCopProvider = bounceCopProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.customerLocationFactoryProvider = customerLocationFactoryProvider;
        this.storeRepositoryProvider = storeRepositoryProvider;
    }

    @Override
    public MakeLocationPrimaryContract.Presenter get() {
        // Java evaluates these arguments left to right, so the providers are queried in this
        // order, each exactly once per get(). If any provider throws, the module is never called.
        return providesMakePrimaryLocation(
                module,
                subscriptionManagerProvider.get(),
                locationRepositoryProvider.get(),
                mainThreadSchedulerProvider.get(),
                bounceCopProvider.get(),
                customerRepositoryProvider.get(),
                customerLocationFactoryProvider.get(),
                storeRepositoryProvider.get());
    }

    /**
     * Static twin of the constructor. Arguments pass through by position, so the parameter order
     * here must stay identical to the constructor's.
     */
    public static ActivityModule_ProvidesMakePrimaryLocationFactory create(
            ActivityModule module,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<LocationRepository> locationRepositoryProvider,
            Provider<MainThreadScheduler> mainThreadSchedulerProvider,
            Provider<BounceCop> bounceCopProvider,
            Provider<CustomerRepository> customerRepositoryProvider,
            Provider<CustomerLocationFactory> customerLocationFactoryProvider,
            Provider<StoreRepository> storeRepositoryProvider) {
        return new ActivityModule_ProvidesMakePrimaryLocationFactory(
                module,
                subscriptionManagerProvider,
                locationRepositoryProvider,
                mainThreadSchedulerProvider,
                bounceCopProvider,
                customerRepositoryProvider,
                customerLocationFactoryProvider,
                storeRepositoryProvider);
    }

    public static MakeLocationPrimaryContract.Presenter providesMakePrimaryLocation(
            ActivityModule instance,
            SubscriptionManager subscriptionManager,
            LocationRepository locationRepository,
            MainThreadScheduler mainThreadScheduler,
            BounceCop bounceCop,
            CustomerRepository customerRepository,
            CustomerLocationFactory customerLocationFactory,
            StoreRepository storeRepository) {
        // The module decides how the seven dependencies become a presenter; this helper forwards
        // them in the same order the module method declares.
        MakeLocationPrimaryContract.Presenter presenter = instance.providesMakePrimaryLocation(
                subscriptionManager, locationRepository, mainThreadScheduler,
                bounceCop, customerRepository, customerLocationFactory, storeRepository);
        // Throws NullPointerException if the module returned null, so this binding never hands out
        // a null presenter.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
