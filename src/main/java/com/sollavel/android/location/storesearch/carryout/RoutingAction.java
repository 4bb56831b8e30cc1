package com.sollavel.android.location.storesearch.carryout;

import com.sollavel.android.loyalty.earn.EarnRewardsPresenter;
import com.sollavel.android.widget.SpecialDealAppWorker;

import callbacks.CallbackTarget;

import rx.functions.Action1;

// Routes an action to one of several handlers chosen by opcode.
public final class RoutingAction implements Action1 {

    /**
     * Fixed at construction and selects the handler for every call.
     */
    public final int opcode;

    public final CallbackTarget target;

    public RoutingAction(int opcode, CallbackTarget target) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void call(Object arg) {
        // Opcodes other than 0 and 1 all reach the default handler, so an unexpected value
        // triggers a refresh result.
        switch (opcode) {
            case 0:
                CarryoutStateCitySearchPresenter.acceptSearchError(target, arg);
                break;
            case 1:
                EarnRewardsPresenter.invokeAsConsumer(target, arg);
                break;
            default:
                SpecialDealAppWorker.acceptRefreshResult(target, arg);
                break;

        }
    }
}
