/*
 * Supplies a SubscriptionManager to Dagger by calling ViewModule's method each time get runs; it
 * holds no other state.
 */
package com.sollavel.android.app;


import dagger.internal.Preconditions;
import com.sollavel.android.rx.SubscriptionManager;

import dagger.internal.Factory;

public final class ViewModule_ProvidesSubscriptionManagerFactory implements Factory<SubscriptionManager> {
    private final ViewModule module;

    public ViewModule_ProvidesSubscriptionManagerFactory(ViewModule module) {
        this.module = module;
    }

    public static ViewModule_ProvidesSubscriptionManagerFactory create(ViewModule module) {
        return new ViewModule_ProvidesSubscriptionManagerFactory(module);
    }

    /**
     * If the module returns null, Preconditions.checkNotNullFromProvides throws, so a null manager
     * is never returned.
     */
    public static SubscriptionManager providesSubscriptionManager(ViewModule instance) {
        SubscriptionManager manager = instance.providesSubscriptionManager();
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }

    @Override
    public SubscriptionManager get() {
        return providesSubscriptionManager(module);
    }
}
