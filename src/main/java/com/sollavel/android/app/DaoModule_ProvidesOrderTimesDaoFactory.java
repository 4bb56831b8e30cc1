/*
 * Supplies an OrderTimesDao over a SQLiteDatabase taken from its provider. Construction is
 * delegated to DaoModule.providesOrderTimesDao, which makes a new DAO on each get().
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import android.database.sqlite.SQLiteDatabase;

import com.sollavel.android.checkout.confirmation.ratings.OrderTimesDao;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DaoModule_ProvidesOrderTimesDaoFactory implements Factory<OrderTimesDao> {
    private final DaoModule module;

    private final Provider<SQLiteDatabase> databaseProvider;

    public DaoModule_ProvidesOrderTimesDaoFactory(DaoModule module,
            Provider<SQLiteDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public OrderTimesDao get() {
        return providesOrderTimesDao(module, databaseProvider.get());
    }

    public static DaoModule_ProvidesOrderTimesDaoFactory create(DaoModule module,
            Provider<SQLiteDatabase> databaseProvider) {
        return new DaoModule_ProvidesOrderTimesDaoFactory(module, databaseProvider);
    }

    /**
     * The null check covers only the returned DAO. A null db is passed on to the module, and from
     * there to the OrderTimesDao constructor, without a check.
     */
    public static OrderTimesDao providesOrderTimesDao(DaoModule instance, SQLiteDatabase db) {
        OrderTimesDao dao = instance.providesOrderTimesDao(db);
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
