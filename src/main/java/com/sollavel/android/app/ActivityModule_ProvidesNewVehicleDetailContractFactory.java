/*
 * Builds the new-vehicle-detail presenter from two providers, one for a SubscriptionManager and
 * one for an AccountValidator, plus the ActivityModule that performs construction. Each get()
 * resolves both providers, passes the results to the static providesNewVehicleDetailContract, and
 * that method calls the module. The result is checked for null before it is returned.
 */
package com.sollavel.android.app;

import com.sollavel.android.authentication.AccountValidator;
import com.sollavel.android.checkout.carryoutoptions.vehicle.NewVehicleDetailContract;
import com.sollavel.android.rx.SubscriptionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesNewVehicleDetailContractFactory implements Factory<NewVehicleDetailContract.Presenter> {
    private final ActivityModule module;

    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    private final Provider<AccountValidator> accountValidatorProvider;

    public ActivityModule_ProvidesNewVehicleDetailContractFactory(ActivityModule module,
                                                                  Provider<SubscriptionManager> subscriptionManagerProvider,
                                                                  Provider<AccountValidator> accountValidatorProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.accountValidatorProvider = accountValidatorProvider;
    }

    public static ActivityModule_ProvidesNewVehicleDetailContractFactory create(
            ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<AccountValidator> accountValidatorProvider) {
        return new ActivityModule_ProvidesNewVehicleDetailContractFactory(module, subscriptionManagerProvider, accountValidatorProvider);
    }

    public static NewVehicleDetailContract.Presenter providesNewVehicleDetailContract(
            ActivityModule instance, SubscriptionManager subscriptionManager,
            AccountValidator accountValidator) {
        // If the module method returns null, this throws NullPointerException instead of passing
        // null on.
        return Preconditions.checkNotNullFromProvides(instance.providesNewVehicleDetailContract(subscriptionManager, accountValidator));
    }

    @Override
    public NewVehicleDetailContract.Presenter get() {
        // The subscription manager is resolved before the account validator, in the same order as
        // the module method's parameters. Nothing is cached between calls.
        return providesNewVehicleDetailContract(module, subscriptionManagerProvider.get(), accountValidatorProvider.get());
    }
}
