/*
 * Groups static helpers for logging remote errors, reading a binder interface from a Parcel and
 * joining a list into a StringBuilder. It also adapts a database yield call to Function and
 * gift-card number validation to Predicate.
 */
package androidx.room;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import binder.ObjectRef;

import com.sollavel.android.checkout.GiftCardPaymentValidator;
import com.sollavel.android.utils.Predicate;

import java.util.List;

import logging.RemoteLog;

public final class n_2 implements Function, Predicate {
    public static final int b = 2, c = 3;

    /**
     * Logs the message and throwable, then returns a new RemoteException that carries no message.
     * The caller must throw it itself.
     */
    public static RemoteException a(String message, Throwable throwable) {
        RemoteLog.error(message, throwable);
        return new RemoteException();
    }

    /**
     * enforceInterface checks the parcel's interface token against the descriptor before the
     * binder is read, so a mismatch fails with a SecurityException and nothing is read.
     */
    public static ObjectRef b(Parcel parcel, String descriptor) {
        parcel.enforceInterface(descriptor);
        return ObjectRef.Stub.asInterface(parcel.readStrongBinder());
    }

    /**
     * Returns the builder's whole contents, including anything already in it. For example, a
     * builder holding "a=" with list [1, 2] and ',' gives "a=[1, 2],".
     */
    public static String c(StringBuilder builder, List list, char separator) {
        builder.append(list);
        builder.append(separator);
        return builder.toString();
    }

    @Override
    public final Object apply(Object input) {
        // Returns the boolean from yieldIfContendedSafely boxed as an Object.
        return ((SupportSQLiteDatabase) input).yieldIfContendedSafely();
    }

    @Override
    public final boolean test(Object input) {
        // The input must be a String; the result is that of
        // GiftCardPaymentValidator.isValidCardNumber.
        return GiftCardPaymentValidator.isValidCardNumber((String) input);
    }
}
