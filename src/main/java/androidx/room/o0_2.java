/*
 * Captures a QueryInterceptorDatabase, a SQL statement and its bind arguments, so that
 * QueryInterceptorDatabase.f can be called with them whenever this Runnable is run.
 */
package androidx.room;

import java.util.ArrayList;
import java.util.List;

public final class o0_2 implements Runnable {
    public final QueryInterceptorDatabase b;
    public final String c;
    public final List d;

    public o0_2(QueryInterceptorDatabase database, String sql, ArrayList bindArgs) {
        this.b = database;
        this.c = sql;
        // The list is kept by reference, so any change made to it before run is seen by f.
        this.d = bindArgs;
    }

    @Override
    public final void run() {
        String statement = this.c;
        List args = this.d;
        QueryInterceptorDatabase.f(this.b, statement, args);
    }
}
