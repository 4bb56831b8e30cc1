package com.sollavel.android.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.sollavel.android.checkout.confirmation.ratings.OrderTime;
import com.sollavel.android.utils.FileUtil;

import timber.log.Timber;

/**
 * Opens the app's SQLite database, which holds the times of the orders placed (order_times).
 */
public class DatabaseOpenHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "sollavel.db";
    private static final int DATABASE_VERSION = 1;

    private final Context context;
    private final FileUtil fileUtil;

    public DatabaseOpenHelper(Context context, FileUtil fileUtil) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
        this.fileUtil = fileUtil;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(OrderTime.Entity.CREATE_TABLE);
        db.execSQL(OrderTime.Entity.CREATE_INDEX);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /**
     * Opens the database once so its version is checked now. A database that cannot be opened,
     * such as one written by a newer version of the app, is deleted and created again.
     */
    public void performVersionCheck() {
        try {
            getWritableDatabase();
        } catch (SQLiteException e) {
            Timber.w(e, "Unable to open %s, creating it again", DATABASE_NAME);
            close();
            fileUtil.deleteRecursive(context.getDatabasePath(DATABASE_NAME));
            getWritableDatabase();
        }
    }
}
