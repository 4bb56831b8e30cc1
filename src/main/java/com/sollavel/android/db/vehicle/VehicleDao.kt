/*
 * Room DAO for the vehicle table.
 */
package com.sollavel.android.db.vehicle

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface VehicleDao {

    /**
     * Room's default conflict strategy aborts, so inserting a duplicate color/make/type key
     * throws.
     */
    @Insert
    fun insert(vehicle: VehicleEntity)

    @Delete
    fun delete(vehicle: VehicleEntity)

    /**
     * The LiveData emits again whenever the vehicle table changes.
     */
    @Query("SELECT * FROM vehicle")
    fun getAll(): LiveData<List<VehicleEntity>>
}
