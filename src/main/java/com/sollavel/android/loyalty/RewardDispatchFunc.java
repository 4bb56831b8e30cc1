package com.sollavel.android.loyalty;

import kotlin.jvm.functions.Function1;

import rx.functions.Func1;

// Routes each value to one of several mapper functions, chosen by selector.
public final class RewardDispatchFunc implements Func1 {
    public final Function1 target;
    public final int selector;

    public RewardDispatchFunc(int selector, Function1 target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object call(Object value) {
        // Only 0, 1 and 2 pick a named mapper. Any other selector, negative ones included, falls
        // through to CartCheckoutRewardPresenter's mapper. Target and value are handed on as
        // received.
        switch (this.selector) {
            case 0:
                return this.target.invoke(value);
            case 1:
                return this.target.invoke(value);
            case 2:
                return this.target.invoke(value);
            default:
                return this.target.invoke(value);
        }
    }
}
