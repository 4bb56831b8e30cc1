/*
 * Adapts a Kotlin Function1 into an RxJava Action1 so it can serve as a subscription callback.
 */
package com.sollavel.android.account.payment;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class ActionRouter implements Action1 {
    public final int type;
    public final Function1 callback;

    public ActionRouter(int type, Function1 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        // Either branch passes obj unchanged to the callback and discards its result, whatever
        // type holds.
        switch (this.type) {
            case 0:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
