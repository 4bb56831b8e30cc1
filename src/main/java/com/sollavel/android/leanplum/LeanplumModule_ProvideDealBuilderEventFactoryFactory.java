/*
 * Dagger factory that supplies DealBuilderEventFactory from a LeanplumModule. Each get forwards
 * the stored module to the static provide method, so the module decides whether instances are
 * reused, and a null result fails its check.
 */
package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.dealbuilder.DealBuilderEventFactory;

import dagger.internal.Factory;

public final class LeanplumModule_ProvideDealBuilderEventFactoryFactory implements Factory<DealBuilderEventFactory> {
    /**
     * Set once through the constructor or create.
     */
    private final LeanplumModule module;

    public LeanplumModule_ProvideDealBuilderEventFactoryFactory(LeanplumModule module) {
        this.module = module;
    }

    public static LeanplumModule_ProvideDealBuilderEventFactoryFactory create(LeanplumModule module) {
        return new LeanplumModule_ProvideDealBuilderEventFactoryFactory(module);
    }

    /**
     * Static entry point; the result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static DealBuilderEventFactory provideDealBuilderEventFactory(LeanplumModule leanplumModule) {
        DealBuilderEventFactory factory = leanplumModule.provideDealBuilderEventFactory();
        dagger.internal.Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public DealBuilderEventFactory get() {
        return provideDealBuilderEventFactory(this.module);
    }
}
