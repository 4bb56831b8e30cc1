/*
 * Wraps a LeanplumModule as a Provider of the welcome event factory; each get() call asks the
 * module anew and fails fast on null, with no caching here.
 */
package com.sollavel.android.leanplum;

import com.sollavel.android.leanplum.events.welcome.WelcomeEventFactory;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LeanplumModule_ProvideWelcomeEventFactoryFactory implements Factory<WelcomeEventFactory> {
    /**
     * Held for the life of this factory and used on every get() call.
     */
    private final LeanplumModule module;

    public LeanplumModule_ProvideWelcomeEventFactoryFactory(LeanplumModule module) {
        this.module = module;
    }

    public static LeanplumModule_ProvideWelcomeEventFactoryFactory create(LeanplumModule module) {
        return new LeanplumModule_ProvideWelcomeEventFactoryFactory(module);
    }

    /**
     * get() delegates here, so the Preconditions check covers both the static path and the Provider
     * path.
     */
    public static WelcomeEventFactory provideWelcomeEventFactory(LeanplumModule instance) {
        // The module method runs on each call, so repeated get() calls may yield different
        // instances.
        WelcomeEventFactory factory = instance.provideWelcomeEventFactory();
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override // javax.inject.Provider
    public WelcomeEventFactory get() {
        return provideWelcomeEventFactory(this.module);
    }
}
