/*
 * Lets a Kotlin one-argument function act as an RxJava Func1 mapping step. call returns whatever
 * target returns for the argument, and both opcode branches make that same call.
 */
package com.sollavel.android.location.storesearch.carryout;

import kotlin.jvm.functions.Function1;

import rx.functions.Func1;

// Routes a mapping function to one of several handlers chosen by opcode.
public final class RoutingCallbackFunction implements Func1 {

    public final int opcode;

    public final Function1 target;

    public RoutingCallbackFunction(int opcode, Function1 target) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public Object call(Object arg) {
        switch (opcode) {
            case 0:
                return target.invoke(arg);
            default:
                return target.invoke(arg);
        }
    }
}
