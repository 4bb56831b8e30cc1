/*
 * Reads and writes rows of the vehicle table through the Room database passed in. The constructor
 * builds two statement adapters once: one inserts all three columns, and one deletes by the full
 * primary key. insert and delete each run their adapter inside their own transaction, so a failing
 * statement is rolled back. getAll returns LiveData whose SELECT runs again whenever the
 * invalidation tracker reports a write to vehicle.
 */
package com.sollavel.android.db.vehicle;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room's implementation of {@link VehicleDao}, as its annotation processor writes it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleDao_Impl implements VehicleDao {
  // Shared with the adapters, which prepare their statements against it.
  private final RoomDatabase __db;

  // Built once and reused for every insert, so its compiled statement can be reused.
  private final EntityInsertionAdapter<VehicleEntity> __insertionAdapterOfVehicleEntity;

  private final EntityDeletionOrUpdateAdapter<VehicleEntity> __deletionAdapterOfVehicleEntity;

  public VehicleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleEntity = new EntityInsertionAdapter<VehicleEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, inserting a vehicle whose color, make and type match a stored row raises
        // a constraint error. insert then never reaches setTransactionSuccessful, and the
        // transaction rolls back.
        return "INSERT OR ABORT INTO `vehicle` (`color`,`type`,`make`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleEntity value) {
        // Placeholders 1 to 3 follow the column list: color, type, make. A null field binds NULL,
        // which the NOT NULL columns reject.
        if (value.getColor() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getColor());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getMake() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMake());
        }
      }
    };
    this.__deletionAdapterOfVehicleEntity = new EntityDeletionOrUpdateAdapter<VehicleEntity>(__db) {
      @Override
      public String createQuery() {
        // The bind order here is color, make, type, which differs from the insert because it
        // follows the WHERE clause.
        return "DELETE FROM `vehicle` WHERE `color` = ? AND `make` = ? AND `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleEntity value) {
        // Because the WHERE clause uses =, a NULL bound here matches no row.
        if (value.getColor() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getColor());
        }
        if (value.getMake() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMake());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
      }
    };
  }

  @Override
  public void insert(final VehicleEntity vehicle) {
    // Refuses the blocking call when the thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicleEntity.insert(vehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VehicleEntity vehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a vehicle that matches no row changes nothing and does not throw.
      __deletionAdapterOfVehicleEntity.handle(vehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<VehicleEntity>> getAll() {
    final String _sql = "SELECT * FROM vehicle";
    // The query has no bind arguments. It is acquired once and held by the callable below, because
    // the LiveData may run it many times, and it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means each run of the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicle"}, false, new Callable<List<VehicleEntity>>() {
      @Override
      public List<VehicleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
          // Sized from the cursor's row count. An empty table gives an empty list, not null.
          final List<VehicleEntity> _result = new ArrayList<VehicleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleEntity _item;
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpMake;
            _tmpMake = _cursor.getString(_cursorIndexOfMake);
            // The constructor takes color, type, make, in the same order as the table's columns.
            _item = new VehicleEntity(_tmpColor,_tmpType,_tmpMake);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
