/*
 * Adapts a Kotlin one-argument function to an RxJava 1 Action1, so the function can be passed
 * wherever an action is expected; its return value is dropped.
 */
package com.sollavel.android.location.storesearch.carryout.nearby;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class ActionDispatcher implements Action1 {
    public final Function1 target;
    public final int index;

    public ActionDispatcher(int index, Function1 target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void call(Object obj) {
        // The index selects which of the shared action bodies runs.
        switch (index) {
            // Both branches hand the value unchanged to target, so any index value gives the same
            // outcome.
            case 0:
                target.invoke(obj);
                return;
            default:
                target.invoke(obj);
                return;
        }
    }
}
