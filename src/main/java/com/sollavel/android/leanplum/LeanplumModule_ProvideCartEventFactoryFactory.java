/*
 * Dagger factory that hands out the module's CartEventFactory. get passes the stored module to the
 * static provide method on every call, so nothing is cached here. A null result is rejected by the
 * precondition check rather than returned.
 */
package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.cart.CartEventFactory;

import dagger.internal.Factory;

public final class LeanplumModule_ProvideCartEventFactoryFactory implements Factory<CartEventFactory> {
    /**
     * Set once by the constructor or create.
     */
    private final LeanplumModule module;

    public LeanplumModule_ProvideCartEventFactoryFactory(LeanplumModule module) {
        this.module = module;
    }

    public static LeanplumModule_ProvideCartEventFactoryFactory create(LeanplumModule module) {
        return new LeanplumModule_ProvideCartEventFactoryFactory(module);
    }

    /**
     * Static entry point; the result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static CartEventFactory provideCartEventFactory(LeanplumModule leanplumModule) {
        CartEventFactory factory = leanplumModule.provideCartEventFactory();
        dagger.internal.Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public CartEventFactory get() {
        return provideCartEventFactory(this.module);
    }
}
