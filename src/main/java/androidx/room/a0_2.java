/*
 * Bundles several stateless one-line adapters into one class, so a single instance can be passed
 * wherever a Function, ForceContentUpdateCallback, Predicate, Action1 or Func1 is expected. It
 * also has two static lookups from small integer codes to fixed strings. Each instance method
 * casts its argument to the type it expects and forwards it to exactly one call.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.leanplum.Leanplum;
import com.leanplum.callbacks.ForceContentUpdateCallback;
import com.sollavel.android.account.contact.profile.UpdateProfilePresenter;
import com.sollavel.android.menu.MenuPresenter;
import com.sollavel.android.utils.Optional;
import com.sollavel.android.utils.Predicate;

import rx.functions.Action1;
import rx.functions.Func1;

public final class a0_2 implements Function, ForceContentUpdateCallback, Predicate, Action1, Func1 {
    /**
     * Code 1 gives an empty string and code 2 gives "-spiky". Any other code throws a
     * NullPointerException, because throwing null raises one.
     */
    public static String a(int code) {
        if (code == 1) {
            return "";
        } else {
            if (code != 2) {
                throw null;
            }
            return "-spiky";
        }
    }

    /**
     * Codes 1 through 6 each map to a fixed string; for example, 4 gives "_fr_tot". Any other code
     * throws a NullPointerException.
     */
    public static String b(int code) {
        switch (code) {
            case 1:
                return "_fstec";
            case 2:
                return "_fsntc";
            case 3:
                return "_tsns";
            case 4:
                return "_fr_tot";
            case 5:
                return "_fr_slo";
            case 6:
                return "_fr_fzn";
            default:
                throw null;
        }
    }

    @Override
    public final Object apply(Object input) {
        // Returns the long from simpleQueryForLong boxed as an Object.
        return ((SupportSQLiteStatement) input).simpleQueryForLong();
    }

    public final Object call_2(Object input) {
        // Unwraps the Optional through its own get; whatever get does on an empty value applies
        // here too.
        return ((Optional) input).get();
    }

    @Override
    public final void onContentUpdated(boolean hasUpdate) {
        Leanplum.d(hasUpdate);
    }

    @Override
    public final boolean test(Object input) {
        return UpdateProfilePresenter.isLastNameWithoutLongDigits((String) input);
    }

    @Override
    public final void call(Object throwable) {
        MenuPresenter.logOffersCheckError((Throwable) throwable);
    }
}
