/*
 * Adapts a Kotlin two-argument function to an RxJava Func2 by handing target and both arguments to
 * a static helper picked by opcode. Opcode 0 goes to the city-search presenter's helper; any other
 * value goes to the reward presenter's helper.
 */
package com.sollavel.android.location.storesearch.carryout;

import com.sollavel.android.order.reward.CartCheckoutRewardPresenter;

import kotlin.jvm.functions.Function2;

import rx.functions.Func2;

// Routes a two-argument function to one of several handlers chosen by opcode.
public final class RoutingBiFunction implements Func2 {

    public final int opcode;

    public final Function2 target;

    /**
     * Takes target before opcode, the reverse of the one-argument adapters in this package.
     */
    public RoutingBiFunction(Function2 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object call(Object arg1, Object arg2) {
        switch (opcode) {
            case 0:
                return CarryoutStateCitySearchPresenter.compareSpinnerItems(target, arg1, arg2);
            default:
                return CartCheckoutRewardPresenter.invokeForEarnRewards(target, arg1, arg2);

        }
    }
}
