/*
 * Builds two database stacks. A writable SQLiteDatabase from DatabaseOpenHelper feeds
 * OrderTimesDao, and a Room database feeds VehicleDao.
 */
package com.sollavel.android.app;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.sollavel.android.checkout.confirmation.ratings.OrderTimesDao;
import com.sollavel.android.db.DatabaseOpenHelper;
import com.sollavel.android.db.SollaVelDB;
import com.sollavel.android.db.vehicle.VehicleDao;
import com.sollavel.android.utils.FileUtil;

import javax.inject.Named;
import javax.inject.Singleton;

/** Provides the database Dao classes */
public class DaoModule {

    @Singleton
    public SQLiteDatabase providesDatabase(DatabaseOpenHelper helper) {
        return helper.getWritableDatabase();
    }

    @Singleton
    public DatabaseOpenHelper providesDatabaseOpenHelper(@Named("application_context") Context context, FileUtil fileUtil) {
        return new DatabaseOpenHelper(context, fileUtil);
    }

    @Singleton
    public OrderTimesDao providesOrderTimesDao(SQLiteDatabase db) {
        return new OrderTimesDao(db);
    }

    @Singleton
    public SollaVelDB providesSollaVelDB(@Named("application_context") Context context) {
        // Room opens the named database file lazily, on first use rather than inside build().
        return Room.databaseBuilder(context, SollaVelDB.class, "papajohnsv2.db").build();
    }

    public VehicleDao providesVehicleDetailsDao(SollaVelDB db) {
        return db.vehicleDao();
    }
}
