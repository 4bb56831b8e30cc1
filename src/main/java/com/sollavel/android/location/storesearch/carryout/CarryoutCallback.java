/*
 * Routes an Rx callback or mapping function to one of several static handlers, chosen by the
 * opcode fixed at construction. Every branch passes the stored Function1 target and the incoming
 * value unchanged.
 */
package com.sollavel.android.location.storesearch.carryout;

import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.order.papadaugh.ApplyPapaDaughPresenter;
import com.sollavel.android.order.reward.CartCheckoutRewardPresenter;
import com.sollavel.android.store.error.dialog.StoreErrorDialogPresenter;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;
import rx.functions.Func1;

public final class CarryoutCallback implements Action1, Func1 {
    // Selects which callback body runs
    public final int opcode;
    /**
     * Handed as the first argument to whichever handler runs; this class never invokes it itself.
     */
    public final Function1 target;

    public CarryoutCallback(int opcode, Function1 target) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * Opcode 0 goes to the zip code handler. Any other value, negatives included, falls to the
     * store error handler, so no opcode is rejected.
     */
    public void call(Object obj) {
        switch (opcode) {
            case 0:
                CarryoutZipCodeSearchPresenter.handleZipCodeResult(target, obj);
                return;
            default:
                StoreErrorDialogPresenter.handleStoreErrorResult(target, obj);
                return;
        }
    }

    /**
     * Opcode 0 maps through loyalty, 1 through apply, and any other value through reward; opcode 2
     * and opcode 7 both reach the reward mapper. The handler's result is returned as is.
     */
    public Object callFunction(Object obj) {
        switch (opcode) {
            case 0:
                return LoyaltyRepository.mapLoyaltyResult(target, obj);
            case 1:
                return ApplyPapaDaughPresenter.mapApplyResult(target, obj);
            default:
                return CartCheckoutRewardPresenter.mapRewardResult(target, obj);
        }
    }
}
