/*
 * Sets up the Room database with a single table, vehicle, whose key spans color, make and type
 * together. createOpenHelper wraps a RoomOpenHelper delegate in the SQLite helper built by the
 * configuration's factory. The delegate creates, drops, opens and validates the schema, and passes
 * each lifecycle event on to any registered callbacks. The invalidation tracker watches vehicle so
 * that observers hear of writes to it. clearAllTables empties the table inside a transaction, and
 * vehicleDao builds one DAO lazily and hands the same instance to every caller.
 */
package com.sollavel.android.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.sollavel.android.db.vehicle.VehicleDao;
import com.sollavel.android.db.vehicle.VehicleDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's implementation of {@link SollaVelDB}, as its annotation processor writes it: creates and
 * checks the vehicle table and hands out the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SollaVelDB_Impl extends SollaVelDB {
  // Written only under the lock in vehicleDao. It is volatile so that a thread reading it outside
  // the lock sees a fully built DAO.
  private volatile VehicleDao _vehicleDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must match the stored database version. The two hash strings are the
    // schema identities this build accepts, and they are checked against the row kept in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key covers all three columns, so each color, make and type combination can
        // be stored only once. A duplicate insert through VehicleDao_Impl aborts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle` (`color` TEXT NOT NULL, `type` TEXT NOT NULL, `make` TEXT NOT NULL, PRIMARY KEY(`color`, `make`, `type`))");
        // room_master_table keeps the schema identity in one row. INSERT OR REPLACE keeps it at
        // one row when the tables are created again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '42c3a9f42a1a20804b2d917ef48c7132')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration. Callbacks are told only after the table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `vehicle`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Creation itself happens in createAllTables; this only forwards the event to callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database and starts change tracking on it before any callback sees it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected shape. The fourth argument is the position in the primary key, not the
        // column order: color 1, make 2, type 3, matching PRIMARY KEY(color, make, type). Every
        // column is NOT NULL TEXT.
        final HashMap<String, TableInfo.Column> _columnsVehicle = new HashMap<String, TableInfo.Column>(3);
        _columnsVehicle.put("color", new TableInfo.Column("color", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("type", new TableInfo.Column("type", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("make", new TableInfo.Column("make", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicle = new TableInfo("vehicle", _columnsVehicle, _foreignKeysVehicle, _indicesVehicle);
        // Reads the table as it exists on disk. Any difference in columns, keys or indices fails
        // validation, and the message shows both the expected and the found shape.
        final TableInfo _existingVehicle = TableInfo.read(_db, "vehicle");
        if (! _infoVehicle.equals(_existingVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle(com.sollavel.android.db.vehicle.VehicleEntity).\n"
                  + " Expected:\n" + _infoVehicle + "\n"
                  + " Found:\n" + _existingVehicle);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "42c3a9f42a1a20804b2d917ef48c7132", "42c3a9f42a1a20804b2d917ef48c7132");
    // The helper gets the file name from the configuration and the Room callback above, so open,
    // create and upgrade all go through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only vehicle is tracked; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "vehicle");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs in a transaction, so a failure leaves the rows in place.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `vehicle`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the WAL is checkpointed. VACUUM reclaims the freed pages only
      // when no outer transaction is open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public VehicleDao vehicleDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one.
    if (_vehicleDao != null) {
      return _vehicleDao;
    } else {
      synchronized(this) {
        if(_vehicleDao == null) {
          _vehicleDao = new VehicleDao_Impl(this);
        }
        return _vehicleDao;
      }
    }
  }
}
