/*
 * Dagger factory for FastEntryBottomSheetEventFactory. It stores the module passed in and forwards
 * it to the static provide method whenever get runs. Nothing is cached here, so repeated get calls
 * return whatever the module returns each time.
 */
package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.fastentry.FastEntryBottomSheetEventFactory;

import dagger.internal.Factory;

public final class LeanplumModule_ProvideFastEntryBottomSheetEventFactoryFactory implements Factory<FastEntryBottomSheetEventFactory> {
    /**
     * The only state, set once by the constructor or create.
     */
    private final LeanplumModule module;

    public LeanplumModule_ProvideFastEntryBottomSheetEventFactoryFactory(LeanplumModule module) {
        this.module = module;
    }

    public static LeanplumModule_ProvideFastEntryBottomSheetEventFactoryFactory create(LeanplumModule module) {
        return new LeanplumModule_ProvideFastEntryBottomSheetEventFactoryFactory(module);
    }

    /**
     * Static, so callers can use it without a factory instance. The result goes through dagger.internal.Preconditions.checkNotNullFromProvides
     * first.
     */
    public static FastEntryBottomSheetEventFactory provideFastEntryBottomSheetEventFactory(LeanplumModule leanplumModule) {
        FastEntryBottomSheetEventFactory factory = leanplumModule.provideFastEntryBottomSheetEventFactory();
        dagger.internal.Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public FastEntryBottomSheetEventFactory get() {
        return provideFastEntryBottomSheetEventFactory(this.module);
    }
}
