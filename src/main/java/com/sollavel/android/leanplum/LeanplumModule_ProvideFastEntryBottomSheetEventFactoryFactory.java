package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.fastentry.FastEntryBottomSheetEventFactory;

import za.b;

/**
 * Provider for FastEntryBottomSheetEventFactory that delegates to LeanplumModule on each request.
 */
public final class LeanplumModule_ProvideFastEntryBottomSheetEventFactoryFactory implements b<FastEntryBottomSheetEventFactory> {
    private final LeanplumModule module;

    public LeanplumModule_ProvideFastEntryBottomSheetEventFactoryFactory(LeanplumModule module) {
        this.module = module;
    }

    public static LeanplumModule_ProvideFastEntryBottomSheetEventFactoryFactory create(LeanplumModule module) {
        return new LeanplumModule_ProvideFastEntryBottomSheetEventFactoryFactory(module);
    }

    /**
     * Static, so callers can use it without a factory instance. The result goes through g7.a_2.f
     * first.
     */
    public static FastEntryBottomSheetEventFactory provideFastEntryBottomSheetEventFactory(LeanplumModule leanplumModule) {
        FastEntryBottomSheetEventFactory factory = leanplumModule.provideFastEntryBottomSheetEventFactory();
        g7.a_2.f(factory);
        return factory;
    }

    /**
     * Each call runs the module method again; nothing is cached here.
     */
    @Override
    public FastEntryBottomSheetEventFactory get() {
        return provideFastEntryBottomSheetEventFactory(this.module);
    }
}
