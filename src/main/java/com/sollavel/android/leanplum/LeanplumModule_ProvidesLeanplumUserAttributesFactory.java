/*
 * Adapts the module's user-attributes method into a Provider; every get() call reruns that method
 * and rejects a null result.
 */
package com.sollavel.android.leanplum;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LeanplumModule_ProvidesLeanplumUserAttributesFactory implements Factory<LeanplumUserAttributes> {
    /**
     * Set once by the constructor; create() is only a static shortcut for it.
     */
    private final LeanplumModule module;

    public LeanplumModule_ProvidesLeanplumUserAttributesFactory(LeanplumModule module) {
        this.module = module;
    }

    public static LeanplumModule_ProvidesLeanplumUserAttributesFactory create(LeanplumModule module) {
        return new LeanplumModule_ProvidesLeanplumUserAttributesFactory(module);
    }

    /**
     * Shared by get() and by direct callers, so the Preconditions check runs on every path.
     */
    public static LeanplumUserAttributes providesLeanplumUserAttributes(LeanplumModule instance) {
        // The module method takes no arguments, so this Provider has no dependencies of its own.
        LeanplumUserAttributes attributes = instance.providesLeanplumUserAttributes();
        Preconditions.checkNotNullFromProvides(attributes);
        return attributes;
    }

    @Override // javax.inject.Provider
    public LeanplumUserAttributes get() {
        return providesLeanplumUserAttributes(this.module);
    }
}
