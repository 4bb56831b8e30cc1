/*
 * Supplies a VehicleDao by taking a SollaVelDB from its provider and asking DaoModule for that
 * database's vehicle DAO.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import com.sollavel.android.db.SollaVelDB;
import com.sollavel.android.db.vehicle.VehicleDao;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DaoModule_ProvidesVehicleDetailsDaoFactory implements Factory<VehicleDao> {
    private final DaoModule module;

    /**
     * Despite its name, this holds the Room SollaVelDB, not the SQLiteDatabase that OrderTimesDao
     * uses.
     */
    private final Provider<SollaVelDB> databaseProvider;

    public DaoModule_ProvidesVehicleDetailsDaoFactory(DaoModule module,
            Provider<SollaVelDB> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public VehicleDao get() {
        return providesVehicleDetailsDao(module, databaseProvider.get());
    }

    public static DaoModule_ProvidesVehicleDetailsDaoFactory create(DaoModule module,
            Provider<SollaVelDB> databaseProvider) {
        return new DaoModule_ProvidesVehicleDetailsDaoFactory(module, databaseProvider);
    }

    /**
     * If the provider hands out a new SollaVelDB on each get(), each DAO returned here belongs to
     * a different database object. The null check covers only the returned DAO.
     */
    public static VehicleDao providesVehicleDetailsDao(DaoModule instance, SollaVelDB db) {
        VehicleDao dao = instance.providesVehicleDetailsDao(db);
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
