/*
 * Supplies a UserNotifier to Dagger by calling ViewModule's method each time get runs. The static
 * create builds this wrapper around a given module.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;

import com.sollavel.android.views.notifier.UserNotifier;

import dagger.internal.Factory;

public final class ViewModule_ProvidesUserNotifierFactory implements Factory<UserNotifier> {
    private final ViewModule module;

    public ViewModule_ProvidesUserNotifierFactory(ViewModule module) {
        this.module = module;
    }

    public static ViewModule_ProvidesUserNotifierFactory create(ViewModule module) {
        return new ViewModule_ProvidesUserNotifierFactory(module);
    }

    /**
     * The module's notifier is passed to Preconditions.checkNotNullFromProvides before being returned.
     */
    public static UserNotifier providesUserNotifier(ViewModule instance) {
        UserNotifier notifier = instance.providesUserNotifier();
        Preconditions.checkNotNullFromProvides(notifier);
        return notifier;
    }

    @Override
    public UserNotifier get() {
        // Calls the module again on every request, so whether one notifier is reused depends on
        // ViewModule, not on this class.
        return providesUserNotifier(module);
    }
}
