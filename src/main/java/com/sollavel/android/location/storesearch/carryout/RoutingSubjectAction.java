package com.sollavel.android.location.storesearch.carryout;

import java.util.List;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

// Routes an action to one of several handlers chosen by opcode; the last one emits a list to a subject.
public final class RoutingSubjectAction implements Action1 {

    public final int opcode;

    /**
     * Its type depends on the opcode: a Function1 for 0 to 3, a BehaviorSubject for any other
     * value.
     */
    public final Object target;

    public RoutingSubjectAction(int opcode, Object target) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void call(Object arg) {
        // A mismatched target type, or a non-List argument in the default case, fails with a
        // ClassCastException at call time.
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
            case 3:
                ((Function1) target).invoke(arg);
                break;
            default:
                ((BehaviorSubject) target).onNext((List) arg);
                break;

        }
    }
}
