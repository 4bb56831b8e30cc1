/*
 * Captures a QueryInterceptorDatabase, a SQL string and its bind arguments, so that
 * QueryInterceptorDatabase.l can be called with them whenever this Runnable is run.
 */
package androidx.room;

import java.util.ArrayList;
import java.util.List;

public final class h0_2 implements Runnable {
    public final QueryInterceptorDatabase b;
    public final String c;
    public final List d;

    public h0_2(QueryInterceptorDatabase database, String sql, ArrayList bindArgs) {
        this.b = database;
        this.c = sql;
        // The list is kept by reference, so any change made to it before run is seen by l.
        this.d = bindArgs;
    }

    @Override
    public final void run() {
        String query = this.c;
        List args = this.d;
        QueryInterceptorDatabase.l(this.b, query, args);
    }
}
