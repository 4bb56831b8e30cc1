/*
 * Room database with one table for VehicleEntity at schema version 1; Room generates the class and
 * the vehicleDao accessor.
 */
package com.sollavel.android.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.sollavel.android.db.vehicle.VehicleDao
import com.sollavel.android.db.vehicle.VehicleEntity

@Database(
    entities = [
        VehicleEntity::class
    ],
    version = 1
)
abstract class SollaVelDB: RoomDatabase() {

    abstract fun vehicleDao(): VehicleDao

}
