package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.dashboard.DashboardEventFactory;

import za.b;

/**
 * Provider for DashboardEventFactory that delegates to LeanplumModule on each request.
 */
public final class LeanplumModule_ProvideDashboardEventFactoryFactory implements b<DashboardEventFactory> {
    private final LeanplumModule module;

    public LeanplumModule_ProvideDashboardEventFactoryFactory(LeanplumModule module) {
        this.module = module;
    }

    public static LeanplumModule_ProvideDashboardEventFactoryFactory create(LeanplumModule module) {
        return new LeanplumModule_ProvideDashboardEventFactoryFactory(module);
    }

    /**
     * Static entry point; the result goes through g7.a_2.f before it is returned.
     */
    public static DashboardEventFactory provideDashboardEventFactory(LeanplumModule leanplumModule) {
        DashboardEventFactory factory = leanplumModule.provideDashboardEventFactory();
        g7.a_2.f(factory);
        return factory;
    }

    /**
     * Each call runs the module method again; nothing is cached here.
     */
    @Override
    public DashboardEventFactory get() {
        return provideDashboardEventFactory(this.module);
    }
}
