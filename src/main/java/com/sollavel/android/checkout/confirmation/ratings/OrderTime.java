/*
 * Holds one order's time in epoch milliseconds with an optional row id, along with the SQL that
 * creates the order_times table and its time index. Both factories leave the id null, so objects
 * built here are equal whenever their timestamps match.
 */
package com.sollavel.android.checkout.confirmation.ratings;

import androidx.annotation.Nullable;

import java.util.Objects;

public class OrderTime {

  @Nullable private final Long id;
  private final long timestamp;

  private OrderTime(@Nullable Long id, long timestamp) {
    this.id = id;
    this.timestamp = timestamp;
  }

  public static OrderTime now() {
    return withTimestamp(System.currentTimeMillis());
  }

  public static OrderTime withTimestamp(long timestamp) {
    return new OrderTime(null, timestamp);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OrderTime)) {
      return false;
    }
    OrderTime orderTime = (OrderTime) o;
    // The id is compared as well, so an OrderTime with a row id never equals a null-id one with
    // the same timestamp.
    return (timestamp == orderTime.timestamp) && Objects
        .equals(id, orderTime.id);
  }

  @Nullable
  public Long getId() {
    return id;
  }

  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, timestamp);
  }

  @Override
  public String toString() {
    return "OrderTime{" +
        "id=" + id +
        ", timestamp=" + timestamp +
        '}';
  }

  public static final class Columns {

    public static final String ID = "id";
    public static final String TIME = "time";
  }

  public static final class Entity {

    public static final String TABLE_NAME = "order_times";

    /**
     * In SQLite an INTEGER PRIMARY KEY column aliases the rowid, so OrderTimesDao.insert can omit
     * the id and still get one assigned.
     */
    public static final String CREATE_TABLE =
        "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
            + OrderTime.Columns.ID + " INTEGER NOT NULL PRIMARY KEY, "
            + OrderTime.Columns.TIME + " INTEGER NOT NULL" +
            ")";

    /**
     * Indexes time, the only column the DAO's range count filters on.
     */
    public static final String CREATE_INDEX =
        "CREATE INDEX IF NOT EXISTS "
            + Columns.TIME + "_index on " + TABLE_NAME + " (" + Columns.TIME + ")";

  }
}
