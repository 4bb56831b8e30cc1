/*
 * Dagger factory for CheckoutToppingEventFactory. It holds only the LeanplumModule given at
 * construction. Each get passes that module to the static provide method, which calls the module
 * and checks the result, so no instance is cached in this class.
 */
package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.toppings.CheckoutToppingEventFactory;

import dagger.internal.Factory;

public final class LeanplumModule_ProvideCheckoutToppingEventFactoryFactory implements Factory<CheckoutToppingEventFactory> {
    /**
     * Fixed at construction; read on every get.
     */
    private final LeanplumModule module;

    public LeanplumModule_ProvideCheckoutToppingEventFactoryFactory(LeanplumModule module) {
        this.module = module;
    }

    public static LeanplumModule_ProvideCheckoutToppingEventFactoryFactory create(LeanplumModule module) {
        return new LeanplumModule_ProvideCheckoutToppingEventFactoryFactory(module);
    }

    /**
     * Static, so callers can use it without a factory instance. The result goes through dagger.internal.Preconditions.checkNotNullFromProvides
     * first.
     */
    public static CheckoutToppingEventFactory provideCheckoutToppingEventFactory(LeanplumModule leanplumModule) {
        CheckoutToppingEventFactory factory = leanplumModule.provideCheckoutToppingEventFactory();
        dagger.internal.Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public CheckoutToppingEventFactory get() {
        return provideCheckoutToppingEventFactory(this.module);
    }
}
