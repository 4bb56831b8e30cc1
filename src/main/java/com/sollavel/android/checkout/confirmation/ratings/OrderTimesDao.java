/*
 * Inserts order times and counts those that fall within the last N days.
 */
package com.sollavel.android.checkout.confirmation.ratings;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Size;

public class OrderTimesDao {

  private final SQLiteDatabase database;

  public OrderTimesDao(SQLiteDatabase database) {
    this.database = database;
  }

  public int countOrdersInLastNumberOfDays(@Size(min = 0) int numberOfDays) {
    // Stored times are in milliseconds and strftime('%s') gives seconds, hence the multiplication
    // by 1000. For 30, the argument is '-30 days', which sets the cutoff to now minus 30 days, and
    // orders at or after that cutoff are counted.
    String sql = OrderTime.Columns.TIME + " >= strftime('%s', datetime('now', ?)) * 1000";
    String[] args = new String[] {"-" + numberOfDays + " days"};
    return (int) DatabaseUtils.queryNumEntries(database, OrderTime.Entity.TABLE_NAME, sql, args);
  }

  public void insert(OrderTime orderTime) {
    ContentValues insertValues = new ContentValues();

    insertValues.put(OrderTime.Columns.TIME, orderTime.getTimestamp());

    database.insertOrThrow(OrderTime.Entity.TABLE_NAME, null, insertValues);
  }
}
