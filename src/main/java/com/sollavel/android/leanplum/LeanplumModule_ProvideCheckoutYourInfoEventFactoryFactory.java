/*
 * Dagger factory for CheckoutYourInfoEventFactory. The stored module is the only state, and get
 * forwards it to the static provide method on each call. Whether repeated calls return the same
 * object therefore depends on the module alone.
 */
package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.checkout.CheckoutYourInfoEventFactory;

import dagger.internal.Factory;

public final class LeanplumModule_ProvideCheckoutYourInfoEventFactoryFactory implements Factory<CheckoutYourInfoEventFactory> {
    /**
     * Set once; every get call reads it.
     */
    private final LeanplumModule module;

    public LeanplumModule_ProvideCheckoutYourInfoEventFactoryFactory(LeanplumModule module) {
        this.module = module;
    }

    /**
     * Builds a new factory on each call; there is no shared instance.
     */
    public static LeanplumModule_ProvideCheckoutYourInfoEventFactoryFactory create(LeanplumModule module) {
        return new LeanplumModule_ProvideCheckoutYourInfoEventFactoryFactory(module);
    }

    /**
     * Static, so callers can use it without a factory instance. The result goes through dagger.internal.Preconditions.checkNotNullFromProvides
     * first.
     */
    public static CheckoutYourInfoEventFactory provideCheckoutYourInfoEventFactory(LeanplumModule leanplumModule) {
        CheckoutYourInfoEventFactory factory = leanplumModule.provideCheckoutYourInfoEventFactory();
        dagger.internal.Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public CheckoutYourInfoEventFactory get() {
        return provideCheckoutYourInfoEventFactory(this.module);
    }
}
