/*
 * Groups stateless adapters: parsing JSON through JsonTransform.parse, reading a database's path,
 * a dispatcher handler that ignores its listener, and mapping a Throwable through
 * CustomerRepository.fallbackOnError.
 */
package androidx.room;

import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.sollavel.android.customer.CustomerRepository;

import rx.functions.Func1;

public final class m_2 implements Function, Func1, callbacks.Dispatcher.Handler, json.JsonTransform.Parser {
    public static final int b_3 = 1, c = 3, d = 4;

    @Override
    public final Object a(JsonReader reader) {
        // Hands the reader to JsonTransform.parse unchanged; how far the reader advances depends
        // on that parser.
        return json.JsonTransform.parse(reader);
    }

    @Override
    public final Object apply(Object input) {
        // Returns the database's file path as reported by getPath.
        return ((SupportSQLiteDatabase) input).getPath();
    }

    // Nothing to do for this handler.
    @Override
    public final void b(callbacks.Listener listener) {
    }

    public final Object call_2(Object input) {
        // The input must be a Throwable; the result is whatever fallbackOnError produces for it.
        return CustomerRepository.fallbackOnError((Throwable) input);
    }
}
