package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.cart.CartEventFactory;

import za.b;

/**
 * Provider for CartEventFactory that delegates to LeanplumModule on each request.
 */
public final class LeanplumModule_ProvideCartEventFactoryFactory implements b<CartEventFactory> {
    private final LeanplumModule module;

    public LeanplumModule_ProvideCartEventFactoryFactory(LeanplumModule module) {
        this.module = module;
    }

    public static LeanplumModule_ProvideCartEventFactoryFactory create(LeanplumModule module) {
        return new LeanplumModule_ProvideCartEventFactoryFactory(module);
    }

    /**
     * Static entry point; the result goes through g7.a_2.f before it is returned.
     */
    public static CartEventFactory provideCartEventFactory(LeanplumModule leanplumModule) {
        CartEventFactory factory = leanplumModule.provideCartEventFactory();
        g7.a_2.f(factory);
        return factory;
    }

    /**
     * Each call runs the module method again; nothing is cached here.
     */
    @Override
    public CartEventFactory get() {
        return provideCartEventFactory(this.module);
    }
}
