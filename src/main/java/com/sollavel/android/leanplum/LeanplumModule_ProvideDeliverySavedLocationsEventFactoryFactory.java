/*
 * Dagger factory for the delivery SavedLocationsEventFactory. The carryout saved-locations factory
 * yields the same type from a different module method, so the two are told apart only by which
 * method runs. Each get calls the module again through the static method.
 */
package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.locations.SavedLocationsEventFactory;

import dagger.internal.Factory;

public final class LeanplumModule_ProvideDeliverySavedLocationsEventFactoryFactory implements Factory<SavedLocationsEventFactory> {
    /**
     * Fixed at construction and read by every get.
     */
    private final LeanplumModule module;

    public LeanplumModule_ProvideDeliverySavedLocationsEventFactoryFactory(LeanplumModule module) {
        this.module = module;
    }

    public static LeanplumModule_ProvideDeliverySavedLocationsEventFactoryFactory create(LeanplumModule module) {
        return new LeanplumModule_ProvideDeliverySavedLocationsEventFactoryFactory(module);
    }

    /**
     * Static entry point; the result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static SavedLocationsEventFactory provideDeliverySavedLocationsEventFactory(LeanplumModule leanplumModule) {
        SavedLocationsEventFactory factory = leanplumModule.provideDeliverySavedLocationsEventFactory();
        dagger.internal.Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public SavedLocationsEventFactory get() {
        return provideDeliverySavedLocationsEventFactory(this.module);
    }
}
