/*
 * Dagger factory for DeliveryLocationEventFactory. It keeps one LeanplumModule and, on each get,
 * calls the static provide method with it. The module is asked again every time, and a null from
 * it stops at the precondition check.
 */
package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.delivery.DeliveryLocationEventFactory;

import dagger.internal.Factory;

public final class LeanplumModule_ProvideDeliveryLocationEventFactoryFactory implements Factory<DeliveryLocationEventFactory> {
    /**
     * Fixed at construction; the only state in this class.
     */
    private final LeanplumModule module;

    public LeanplumModule_ProvideDeliveryLocationEventFactoryFactory(LeanplumModule module) {
        this.module = module;
    }

    public static LeanplumModule_ProvideDeliveryLocationEventFactoryFactory create(LeanplumModule module) {
        return new LeanplumModule_ProvideDeliveryLocationEventFactoryFactory(module);
    }

    /**
     * Static, so callers can use it without a factory instance. The result goes through dagger.internal.Preconditions.checkNotNullFromProvides
     * first.
     */
    public static DeliveryLocationEventFactory provideDeliveryLocationEventFactory(LeanplumModule leanplumModule) {
        DeliveryLocationEventFactory factory = leanplumModule.provideDeliveryLocationEventFactory();
        dagger.internal.Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public DeliveryLocationEventFactory get() {
        return provideDeliveryLocationEventFactory(this.module);
    }
}
