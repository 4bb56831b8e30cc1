/*
 * Supplies a Handler to Dagger by calling the module's providesMainLoopHandler method. A null
 * result is rejected with a NullPointerException carrying the given message. create and the
 * constructor only keep the module, and each get call asks the module again.
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.os.Handler;

public final class ApplicationModule_ProvidesMainLoopHandlerFactory implements Factory<Handler> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesMainLoopHandlerFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvidesMainLoopHandlerFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvidesMainLoopHandlerFactory(module);
    }

    public static Handler providesMainLoopHandler(ApplicationModule module) {
        return Preconditions.checkNotNull(module.providesMainLoopHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Handler get() {
        return providesMainLoopHandler(this.module);
    }
}
