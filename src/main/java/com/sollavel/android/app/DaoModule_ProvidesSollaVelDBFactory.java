/*
 * Supplies the Room SollaVelDB by passing a Context from its provider to
 * DaoModule.providesSollaVelDB. Each get() builds a new Room database object.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import android.content.Context;

import com.sollavel.android.db.SollaVelDB;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DaoModule_ProvidesSollaVelDBFactory implements Factory<SollaVelDB> {
    private final DaoModule module;

    private final Provider<Context> contextProvider;

    public DaoModule_ProvidesSollaVelDBFactory(DaoModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SollaVelDB get() {
        return providesSollaVelDB(module, contextProvider.get());
    }

    public static DaoModule_ProvidesSollaVelDBFactory create(DaoModule module,
            Provider<Context> contextProvider) {
        return new DaoModule_ProvidesSollaVelDBFactory(module, contextProvider);
    }

    /**
     * The null check runs only after build() returns, so an exception thrown inside Room reaches
     * the caller directly.
     */
    public static SollaVelDB providesSollaVelDB(DaoModule instance, Context context) {
        SollaVelDB db = instance.providesSollaVelDB(context);
        Preconditions.checkNotNullFromProvides(db);
        return db;
    }
}
