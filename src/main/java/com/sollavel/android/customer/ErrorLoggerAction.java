/*
 * Action1 that either hands a Retrofit Response to the sign-out tracker or passes the value to a
 * captured Kotlin Function1, depending on caseIndex.
 */
package com.sollavel.android.customer;

import com.sollavel.android.monitoring.ExceptionLogger;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

import retrofit2.Response;

public final class ErrorLoggerAction implements Action1 {
    public final int caseIndex;
    public final Object target;

    public ErrorLoggerAction(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        // Index 0 needs a CustomerRepository target; any other index needs a Function1 target, and
        // its return value is discarded.
        switch (caseIndex) {
            case 0:
                CustomerRepository.trackSignOut((CustomerRepository) target, (Response) obj);
                return;
            default:
                ((Function1) target).invoke(obj);
                return;
        }
    }
}
