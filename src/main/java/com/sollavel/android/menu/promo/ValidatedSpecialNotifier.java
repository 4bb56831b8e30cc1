/*
 * Rx side-effect action that passes each emitted ValidatedSpecial to
 * NotificationProcessor.logValidatedSpecial, leaving the stream's item untouched.
 */
package com.sollavel.android.menu.promo;

import rx.functions.Action1;

public final class ValidatedSpecialNotifier implements Action1 {
    @Override
    public final void call(Object object) {
        NotificationProcessor.logValidatedSpecial((ValidatedSpecial) object);
    }
}
