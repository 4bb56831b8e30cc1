package com.sollavel.android.location.storesearch.delivery.campus;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

/**
 * Routes a callback by caseIndex. Index 0 goes to the campus fragment's callback, and any other index goes to
 * OrderPresenter's error callback.
 */
public final class SwitchingAction1 implements Action1 {
    public final int caseIndex;
    public final Function1 receiver;

    public SwitchingAction1(int caseIndex, Function1 receiver) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final void call(Object value) {
        // The receiver must be a Function1, and value is forwarded untyped.
        switch (caseIndex) {
            case 0:
                receiver.invoke(value);
                return;
            default:
                receiver.invoke(value);
                return;
        }
    }
}
