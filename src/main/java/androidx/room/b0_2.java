/*
 * Adapts AutoClosingSupportSqliteStatement.a to the Function interface: it casts the input to
 * SupportSQLiteStatement and returns whatever a returns.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class b0_2 implements Function {
    @Override
    public final Object apply(Object input) {
        return AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement.a((SupportSQLiteStatement) input);
    }
}
