/*
 * Dagger factory for the carryout SavedLocationsEventFactory. The same type also comes from the
 * delivery saved-locations factory; the two differ only in which module method they call, so
 * mixing them up gives the wrong variant without any compile error. Each get asks the module anew
 * through the static method.
 */
package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.locations.SavedLocationsEventFactory;

import dagger.internal.Factory;

public final class LeanplumModule_ProvideCarryoutSavedLocationsEventFactoryFactory implements Factory<SavedLocationsEventFactory> {
    /**
     * Module fixed at construction; every get reads it.
     */
    private final LeanplumModule module;

    public LeanplumModule_ProvideCarryoutSavedLocationsEventFactoryFactory(LeanplumModule module) {
        this.module = module;
    }

    public static LeanplumModule_ProvideCarryoutSavedLocationsEventFactoryFactory create(LeanplumModule module) {
        return new LeanplumModule_ProvideCarryoutSavedLocationsEventFactoryFactory(module);
    }

    /**
     * Static entry point; the result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static SavedLocationsEventFactory provideCarryoutSavedLocationsEventFactory(LeanplumModule leanplumModule) {
        SavedLocationsEventFactory factory = leanplumModule.provideCarryoutSavedLocationsEventFactory();
        dagger.internal.Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public SavedLocationsEventFactory get() {
        return provideCarryoutSavedLocationsEventFactory(this.module);
    }
}
