/*
 * Routes one-argument Rx callbacks to a target chosen by mode. As an action, mode 0 sends a String
 * to GuestInfoActivity.onLastNameTyped, and any other mode sends a List to
 * ReservationDateTimePresenter.refreshTimePicker. As a function, modes 0 to 2 invoke the target as
 * a Kotlin function and return its result. Any other mode passes a Throwable to
 * CustomerRepository.unwrapUpdateCustomerError and returns what it gives back.
 */
package com.sollavel.android.deal;

import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.location.storesearch.delivery.AddressSearchPresenter;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.order.customer.GuestInfoActivity;
import com.sollavel.android.reservation.datetime.ReservationDateTimePresenter;

import java.util.List;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;
import rx.functions.Func1;

public final class RepositoryActionRouter
        implements Func1, Action1 {
    public final int mode;
    /**
     * Kept untyped because its real type depends on mode, and it is cast on each call.
     */
    public final Object target;

    public RepositoryActionRouter(
            int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void call(Object value) {
        int mode = this.mode;
        Object target = this.target;
        // The value must match the mode, a String for 0 and a List otherwise, or the cast throws
        // ClassCastException.
        switch (mode) {
            case 0:
                GuestInfoActivity.onLastNameTyped(
                        (GuestInfoActivity) target, (String) value);
                return;
            default:
                ReservationDateTimePresenter.refreshTimePicker(
                        (ReservationDateTimePresenter) target,
                        (List) value);
                return;
        }
    }

    @Override
    public Object call(Object value) {
        int mode = this.mode;
        Object target = this.target;
        // For modes 0 to 2, the target must implement Function1. For any higher mode, it must be a
        // CustomerRepository and the value a Throwable.
        switch (mode) {
            case 0:
                return ((Function1) target).invoke(value);
            case 1:
                return ((Function1) target).invoke(value);
            case 2:
                return ((Function1) target).invoke(value);
            default:
                return CustomerRepository.unwrapUpdateCustomerError(
                        (CustomerRepository) target,
                        (Throwable) value);
        }
    }
}
