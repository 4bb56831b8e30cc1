/*
 * Holds one integer code, fixed at construction, that apply and call_2 switch on; the other
 * methods ignore it. With the same code, apply and call_2 expect different input types. Code 0
 * makes apply check the database lock and call_2 wrap a response in a RepositoryStatus. Any other
 * code makes apply step a Cursor, and call_2 builds a CsrPasswordResetStatus for 1 or an
 * Observable over a List otherwise.
 */
package androidx.room;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.sollavel.android.authentication.password.reset.CsrPasswordResetStatus;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.pastorders.PastOrdersRepository;
import com.sollavel.android.service.model.AuthenticatedCustomerFormWrapper;
import com.sollavel.android.service.model.StringResponseWrapper;
import com.sollavel.android.utils.Predicate;
import com.sollavel.android.utils.StringsUtil;

import java.util.List;

import lookup.ValueSource;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public final class p_2 implements Function, version.VersionComponent.Extractor, ValueSource.Provider, Predicate, Func2, Func1 {
    /**
     * apply treats 0 as the database lock check and any other value as a cursor step; call_2
     * distinguishes 0, 1 and everything else.
     */
    public final int b;

    public p_2(int code) {
        this.b = code;
    }

    @Override
    public final String a(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info != null ? String.valueOf(info.targetSdkVersion) : "";
    }

    @Override
    public final Object apply(Object input) {
        switch (b) {
            case 0:
                // Returns whether the current thread holds the database lock, boxed as a Boolean.
                return ((SupportSQLiteDatabase) input).isDbLockedByCurrentThread();
            default:
                Cursor cursor = (Cursor) input;
                // moveToNext moves the cursor forward as a side effect and returns false once it
                // passes the last row.
                return cursor.moveToNext();
        }
    }

    public final Object call_2(Object input) {
        switch (b) {
            case 0:
                return new RepositoryStatus((StringResponseWrapper) input);
            case 1:
                return new CsrPasswordResetStatus((AuthenticatedCustomerFormWrapper) input);
            default:
                // Observable.from emits each list element in order and then completes; an empty
                // list completes with no items.
                return Observable.from((List) input);
        }
    }

    @Override
    public final boolean test(Object input) {
        // The input must be a String; the result is that of StringsUtil.isNotNullNorBlank.
        return StringsUtil.isNotNullNorBlank((String) input);
    }

    @Override
    public final Object call(Object first, Object second) {
        // The argument order matters: first must be an Integer and second a CustomerModel, or the
        // cast fails.
        return PastOrdersRepository.createPastOrderRequestParams((Integer) first, (CustomerModel) second);
    }
}
