/*
 * Adapts a Kotlin one-argument function to an RxJava Action1: call passes its argument to target
 * and drops the returned value. The opcode is stored, but every branch makes that same call.
 */
package com.sollavel.android.location.storesearch.carryout;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

// Routes an action to one of several handlers chosen by opcode.
public final class RoutingAction implements Action1 {

    public final int opcode;

    public final Function1 target;

    public RoutingAction(int opcode, Function1 target) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void call(Object arg) {
        switch (opcode) {
            case 0:
                target.invoke(arg);
                break;
            case 1:
                target.invoke(arg);
                break;
            default:
                target.invoke(arg);
                break;

        }
    }
}
