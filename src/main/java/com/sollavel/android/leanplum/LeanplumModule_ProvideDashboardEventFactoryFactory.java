/*
 * Dagger factory for DashboardEventFactory. get delegates to the static provide method with the
 * module stored at construction. The module is consulted on every call, and a null from it is
 * never returned.
 */
package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.dashboard.DashboardEventFactory;

import dagger.internal.Factory;

public final class LeanplumModule_ProvideDashboardEventFactoryFactory implements Factory<DashboardEventFactory> {
    /**
     * Set once by the constructor; read by every get.
     */
    private final LeanplumModule module;

    public LeanplumModule_ProvideDashboardEventFactoryFactory(LeanplumModule module) {
        this.module = module;
    }

    public static LeanplumModule_ProvideDashboardEventFactoryFactory create(LeanplumModule module) {
        return new LeanplumModule_ProvideDashboardEventFactoryFactory(module);
    }

    /**
     * Static entry point; the result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static DashboardEventFactory provideDashboardEventFactory(LeanplumModule leanplumModule) {
        DashboardEventFactory factory = leanplumModule.provideDashboardEventFactory();
        dagger.internal.Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public DashboardEventFactory get() {
        return provideDashboardEventFactory(this.module);
    }
}
