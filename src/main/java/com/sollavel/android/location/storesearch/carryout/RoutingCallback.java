package com.sollavel.android.location.storesearch.carryout;

import com.sollavel.android.order.OrderPresenter;
import com.sollavel.android.order.reward.CartCheckoutRewardPresenter;

import callbacks.CallbackTarget;

import rx.functions.Action1;

// Routes a callback to one of several handlers chosen by opcode.
public final class RoutingCallback implements Action1 {

    /**
     * Fixed at construction; every call goes to the same handler.
     */
    public final int opcode;

    public final CallbackTarget target;

    public RoutingCallback(int opcode, CallbackTarget target) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public void call(Object arg) {
        // Any opcode other than 0 or 1 goes to the default handler, so an unexpected value does
        // not fail.
        switch (opcode) {
            case 0:
                CarryoutStateCitySearchFragment.onCountrySpinnerItem(target, arg);
                break;
            case 1:
                OrderPresenter.onValidateSelectedPayment(target, arg);
                break;
            default:
                CartCheckoutRewardPresenter.invokeForVoid(target, arg);
                break;
        }
    }
}
