/*
 * Dagger factory that obtains a CarryoutLocationEventFactory from a LeanplumModule. get delegates
 * to the static provide method with the stored module, so every call asks the module again, and
 * any reuse of instances is left to the module. A null from the module fails the precondition
 * check and is never handed out.
 */
package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.carryout.CarryoutLocationEventFactory;

import dagger.internal.Factory;

public final class LeanplumModule_ProvideCarryoutLocationEventFactoryFactory implements Factory<CarryoutLocationEventFactory> {
    /**
     * The only state, fixed at construction and read on each get.
     */
    private final LeanplumModule module;

    public LeanplumModule_ProvideCarryoutLocationEventFactoryFactory(LeanplumModule module) {
        this.module = module;
    }

    public static LeanplumModule_ProvideCarryoutLocationEventFactoryFactory create(LeanplumModule module) {
        return new LeanplumModule_ProvideCarryoutLocationEventFactoryFactory(module);
    }

    /**
     * Static, so callers can get the value without a factory instance. The result goes through
     * dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static CarryoutLocationEventFactory provideCarryoutLocationEventFactory(LeanplumModule leanplumModule) {
        CarryoutLocationEventFactory factory = leanplumModule.provideCarryoutLocationEventFactory();
        dagger.internal.Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public CarryoutLocationEventFactory get() {
        return provideCarryoutLocationEventFactory(this.module);
    }
}
