/*
 * Lets a Kotlin one-argument function serve as an RxJava Action1 callback. call forwards the
 * argument to target and ignores the result; each of the three opcode branches does the same
 * thing.
 */
package com.sollavel.android.location.storesearch.carryout;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

// Routes a callback to one of several handlers chosen by opcode.
public final class RoutingCallback implements Action1 {

    public final int opcode;

    public final Function1 target;

    public RoutingCallback(int opcode, Function1 target) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public void call(Object arg) {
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
