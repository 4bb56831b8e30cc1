/*
 * Exposes one module-provided event factory to dependency injection as a Provider. create() or the
 * constructor binds a LeanplumModule, and each get() call goes through the static method, which
 * asks the module again and rejects a null result, so this class caches nothing.
 */
package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.locations.StoreSelectedEventFactory;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LeanplumModule_ProvideStoreSelectedEventFactoryFactory implements Factory<StoreSelectedEventFactory> {
    private final LeanplumModule module;

    public LeanplumModule_ProvideStoreSelectedEventFactoryFactory(LeanplumModule module) {
        this.module = module;
    }

    public static LeanplumModule_ProvideStoreSelectedEventFactoryFactory create(LeanplumModule module) {
        return new LeanplumModule_ProvideStoreSelectedEventFactoryFactory(module);
    }

    /**
     * Static so callers can build the value without a Factory instance. get() goes through here so
     * both paths share the Preconditions check.
     */
    public static StoreSelectedEventFactory provideStoreSelectedEventFactory(LeanplumModule instance) {
        // A null here makes the next check throw, so a module returning null fails at injection
        // time rather than later.
        StoreSelectedEventFactory factory = instance.provideStoreSelectedEventFactory();
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override // javax.inject.Provider
    public StoreSelectedEventFactory get() {
        return provideStoreSelectedEventFactory(this.module);
    }
}
