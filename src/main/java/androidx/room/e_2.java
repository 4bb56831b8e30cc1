/*
 * Maps codes 1 to 4 to fixed names, and adapts two single calls to Function and Func2: reading a
 * database's integrity check and pairing a customer with a favorite candidate.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.favorites.action.candidate.FavoriteCandidate;
import com.sollavel.android.utils.Pair;

import rx.functions.Func2;

public final class e_2 implements Function, Func2 {
    /**
     * For example, 1 gives "beginToRender" and 3 gives "onePixel". Any code other than 1 to 4
     * throws a NullPointerException.
     */
    public static String a(int code) {
        if (code == 1) {
            return "beginToRender";
        } else if (code == 2) {
            return "definedByJavascript";
        } else if (code != 3) {
            if (code != 4) {
                throw null;
            }
            return "unspecified";
        } else {
            return "onePixel";
        }
    }

    @Override
    public final Object apply(Object input) {
        // Returns the boolean from isDatabaseIntegrityOk boxed as an Object.
        return ((SupportSQLiteDatabase) input).isDatabaseIntegrityOk();
    }

    @Override
    public final Object call(Object first, Object second) {
        // The argument order matters: first must be a CustomerModel and second a
        // FavoriteCandidate, or the cast fails.
        return new Pair<>((CustomerModel) first, (FavoriteCandidate) second);
    }
}
