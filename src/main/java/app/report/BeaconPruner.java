/*
 * Stores a batch of beacons in one SQLite table, then trims the table so only the most recent rows
 * by timestamp remain. The constructor opens a writable database once through the helper.
 * trimBeacons inserts each beacon through DatabaseHelper.insertBeacon and runs the delete only
 * when at least one insert reported success.
 */
package app.report;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.util.ArrayList;
import java.util.Iterator;

public final class BeaconPruner {
    public final SQLiteDatabase database;
    public final int maxBeacons;
    public final String tableName;
    public final BeaconDispatcher.BeaconSink sink;

    public BeaconPruner(DatabaseHelper helper, String tableName, BeaconDispatcher.BeaconSink beaconSink, int maxBeacons) {
        this.sink = beaconSink;
        this.database = helper.getWritableDatabase();
        this.maxBeacons = maxBeacons;
        this.tableName = tableName;
    }

    public final void trimBeacons(ArrayList beacons) {
        if (beacons.isEmpty()) {
            return;
        }
        Iterator iterator = beacons.iterator();
        // Set once any insert succeeds, so a batch in which every insert fails leaves the table
        // untouched.
        boolean inserted = false;
        while (iterator.hasNext()) {
            if (DatabaseHelper.insertBeacon(database, tableName, (ModifiedRequestBeacon) iterator.next())) {
                inserted = true;
            }
        }
        if (inserted) {
            // Keep only the newest maxBeacons rows.
            SQLiteStatement statement = database.compileStatement("DELETE FROM " + tableName + " WHERE ROWID IN (SELECT ROWID FROM "
                    + tableName + " ORDER BY timestamp DESC LIMIT -1 OFFSET " + maxBeacons + ")");
            // OFFSET maxBeacons with LIMIT -1 picks every row after the newest maxBeacons; with
            // 100 allowed and 130 stored, the 30 oldest go and dropped is 30.
            int dropped = statement.executeUpdateDelete();
            statement.close();
            ADLog.log(1, "Dropped %d old beacons from db.", Integer.valueOf(dropped));
        }
    }
}
