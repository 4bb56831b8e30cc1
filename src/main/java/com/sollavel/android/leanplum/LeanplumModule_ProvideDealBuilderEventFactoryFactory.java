package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.dealbuilder.DealBuilderEventFactory;

import za.b;

/**
 * Provider for DealBuilderEventFactory that delegates to LeanplumModule on each request.
 */
public final class LeanplumModule_ProvideDealBuilderEventFactoryFactory implements b<DealBuilderEventFactory> {
    private final LeanplumModule module;

    public LeanplumModule_ProvideDealBuilderEventFactoryFactory(LeanplumModule module) {
        this.module = module;
    }

    public static LeanplumModule_ProvideDealBuilderEventFactoryFactory create(LeanplumModule module) {
        return new LeanplumModule_ProvideDealBuilderEventFactoryFactory(module);
    }

    /**
     * Static entry point; the result goes through g7.a_2.f before it is returned.
     */
    public static DealBuilderEventFactory provideDealBuilderEventFactory(LeanplumModule leanplumModule) {
        DealBuilderEventFactory factory = leanplumModule.provideDealBuilderEventFactory();
        g7.a_2.f(factory);
        return factory;
    }

    /**
     * Each call runs the module method again; nothing is cached here.
     */
    @Override
    public DealBuilderEventFactory get() {
        return provideDealBuilderEventFactory(this.module);
    }
}
