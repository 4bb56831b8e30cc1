package com.sollavel.android.loyalty;

import com.sollavel.android.order.OrderPresenter;
import com.sollavel.android.order.papadaugh.ApplyPapaDaughPresenter;
import com.sollavel.android.order.reward.CartCheckoutRewardPresenter;

import callbacks.CallbackTarget;

import rx.functions.Func1;

// Routes each value to one of several mapper functions, chosen by selector.
public final class RewardDispatchFunc implements Func1 {
    public final CallbackTarget target;
    public final int selector;

    public RewardDispatchFunc(int selector, CallbackTarget target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object call(Object value) {
        // Only 0, 1 and 2 pick a named mapper. Any other selector, negative ones included, falls
        // through to CartCheckoutRewardPresenter.invokeForLong. Target and value are handed on as
        // received.
        switch (this.selector) {
            case 0:
                return LoyaltyRepository.applyPointsMapper(this.target, value);
            case 1:
                return OrderPresenter.validateSelectedPaymentInformation2(this.target, value);
            case 2:
                return ApplyPapaDaughPresenter.mapToBalanceDecimal(this.target, value);
            default:
                return CartCheckoutRewardPresenter.invokeForLong(this.target, value);
        }
    }
}
