/*
 * Adapts AutoClosingSupportSQLiteDatabase.s to the Function interface: it casts the input to
 * SupportSQLiteDatabase and returns whatever s returns.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class b implements Function {
    @Override
    public final Object apply(Object input) {
        return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.s((SupportSQLiteDatabase) input);
    }
}
