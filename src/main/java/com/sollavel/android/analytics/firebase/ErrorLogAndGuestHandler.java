/*
 * Action1 whose type picks one of three receivers for each value: 0 reports a Throwable, 1 passes
 * a Throwable to the notification processor, and any other type sends a String to the guest
 * screen's phone handler.
 */
package com.sollavel.android.analytics.firebase;

import com.sollavel.android.menu.promo.NotificationProcessor;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.order.customer.GuestInfoActivity;

import rx.functions.Action1;

public final class ErrorLogAndGuestHandler implements Action1 {

    public final int type;

    public final Object target;

    public ErrorLogAndGuestHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void call(Object value) {
        switch (this.type) {
            case 0:
                ((CrashReporting) this.target).logException((Throwable) value);
                break;
            case 1:
                NotificationProcessor.clearPendingOnError((NotificationProcessor) this.target, (Throwable) value);
                break;
            default:
                // Every type other than 0 and 1 expects a GuestInfoActivity target and a String
                // value.
                GuestInfoActivity.onPhoneNumberTyped((GuestInfoActivity) this.target, (String) value);
                break;
        }
    }
}
