package com.sollavel.android.location.storesearch.delivery.campus;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

/**
 * Routes a callback by $id. Id 0 goes to the campus fragment's callback, and any other id goes to
 * OrderPresenter's error callback.
 */
public final class SwitchingAction1 implements Action1 {
    public final int $id;
    public final Function1 receiver;

    public SwitchingAction1(int $id, Function1 receiver) {
        this.$id = $id;
        this.receiver = receiver;
    }

    @Override
    public final void call(Object value) {
        // The receiver must be a Function1, and value is forwarded untyped.
        int $id = this.$id;
        Object receiver = this.receiver;
        switch ($id) {
            case 0:
                ((Function1) receiver).invoke(value);
                return;
            default:
                ((Function1) receiver).invoke(value);
                return;
        }
    }
}
