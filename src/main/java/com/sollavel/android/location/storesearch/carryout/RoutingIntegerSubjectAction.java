package com.sollavel.android.location.storesearch.carryout;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

// Routes an action to one of several handlers chosen by opcode; the last one emits an integer to a subject.
public final class RoutingIntegerSubjectAction implements Action1 {

    public final int opcode;

    /**
     * A Function1 for opcodes 0 to 2, and a BehaviorSubject for any other value.
     */
    public final Object target;

    public RoutingIntegerSubjectAction(int opcode, Object target) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void call(Object arg) {
        // In the default case the argument must be an Integer, or the cast fails at call time. Any
        // opcode outside 0 to 2 falls there.
        switch (opcode) {
            case 0:
                ((Function1) target).invoke(arg);
                break;
            case 1:
                ((Function1) target).invoke(arg);
                break;
            case 2:
                ((Function1) target).invoke(arg);
                break;
            default:
                ((BehaviorSubject) target).onNext((Integer) arg);
                break;

        }
    }
}
