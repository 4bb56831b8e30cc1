/*
 * Supplies AddNewVehicleContract.Presenter as a Dagger Factory. get() takes a SubscriptionManager
 * and a NewVehicleDetailContract.Presenter from their providers and passes both to
 * ActivityModule.providesAddNewVehiclePresenter. It returns the result only after a null check.
 * The static providesAddNewVehiclePresenter runs the same build-and-check step for callers that
 * already hold both dependencies.
 */
package com.sollavel.android.app;

import com.sollavel.android.checkout.carryoutoptions.vehicle.AddNewVehicleContract;
import com.sollavel.android.checkout.carryoutoptions.vehicle.NewVehicleDetailContract;
import com.sollavel.android.rx.SubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesAddNewVehiclePresenterFactory implements Factory<AddNewVehicleContract.Presenter> {
    private final ActivityModule module;
    private final javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider;
    /**
     * The detail presenter is requested anew on every get(), so whether two vehicle presenters
     * share one detail presenter depends on how this provider is scoped.
     */
    private final javax.inject.Provider<NewVehicleDetailContract.Presenter> newVehiclePresenterProvider;

    public ActivityModule_ProvidesAddNewVehiclePresenterFactory(ActivityModule module, javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider, javax.inject.Provider<NewVehicleDetailContract.Presenter> newVehiclePresenterProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.newVehiclePresenterProvider = newVehiclePresenterProvider;
    }

    public static ActivityModule_ProvidesAddNewVehiclePresenterFactory create(ActivityModule module, javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider, javax.inject.Provider<NewVehicleDetailContract.Presenter> newVehiclePresenterProvider) {
        return new ActivityModule_ProvidesAddNewVehiclePresenterFactory(module, subscriptionManagerProvider, newVehiclePresenterProvider);
    }

    public static AddNewVehicleContract.Presenter providesAddNewVehiclePresenter(ActivityModule instance, SubscriptionManager subscriptionManager, NewVehicleDetailContract.Presenter newVehiclePresenter) {
        AddNewVehicleContract.Presenter presenter = instance.providesAddNewVehiclePresenter(subscriptionManager, newVehiclePresenter);
        // A null from the module throws NullPointerException here, so neither this method nor
        // get() returns null.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    @java.lang.Override
    public AddNewVehicleContract.Presenter get() {
        // Providers are read in argument order: subscription manager first, then detail presenter;
        // the module runs only after both return.
        return providesAddNewVehiclePresenter(module, subscriptionManagerProvider.get(), newVehiclePresenterProvider.get());
    }
}
