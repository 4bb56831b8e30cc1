package com.sollavel.android.location.storesearch.carryout;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.video.VideoLoaderImpl;

import kotlin.jvm.functions.Function1;

import rx.functions.Func1;

// Routes a mapping function to one of several handlers chosen by opcode.
public final class RoutingPairFunction implements Func1 {

    public final int opcode;

    /**
     * A Function1 for opcodes 0 and 1, and a RepositoryStatus for any other value.
     */
    public final Object target;

    public RoutingPairFunction(int opcode, Object target) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object call(Object arg1) {

        // In the default case both the target and the argument must be RepositoryStatus values, or
        // the casts fail.
        switch (opcode) {
            case 0:
                return ((Function1) target).invoke(arg1);
            case 1:
                return ((Function1) target).invoke(arg1);
            default:
                return CartRepository.combineStatuses((RepositoryStatus)target, (RepositoryStatus) arg1);

        }
    }
}
