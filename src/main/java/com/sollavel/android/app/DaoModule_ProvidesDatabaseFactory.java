/*
 * Supplies a SQLiteDatabase by pulling a DatabaseOpenHelper from its provider and passing it to
 * DaoModule.providesDatabase. No instance is cached here: every get() repeats both steps, so any
 * sharing comes from whatever wraps this factory.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import android.database.sqlite.SQLiteDatabase;

import com.sollavel.android.db.DatabaseOpenHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DaoModule_ProvidesDatabaseFactory implements Factory<SQLiteDatabase> {
    private final DaoModule module;

    private final Provider<DatabaseOpenHelper> databaseOpenHelperProvider;

    public DaoModule_ProvidesDatabaseFactory(DaoModule module,
            Provider<DatabaseOpenHelper> databaseOpenHelperProvider) {
        this.module = module;
        this.databaseOpenHelperProvider = databaseOpenHelperProvider;
    }

    @Override
    public SQLiteDatabase get() {
        return providesDatabase(module, databaseOpenHelperProvider.get());
    }

    public static DaoModule_ProvidesDatabaseFactory create(DaoModule module,
            Provider<DatabaseOpenHelper> databaseOpenHelperProvider) {
        return new DaoModule_ProvidesDatabaseFactory(module, databaseOpenHelperProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
     * path never hands out a null database.
     */
    public static SQLiteDatabase providesDatabase(DaoModule instance,
            DatabaseOpenHelper helper) {
        SQLiteDatabase database = instance.providesDatabase(helper);
        Preconditions.checkNotNullFromProvides(database);
        return database;
    }
}
