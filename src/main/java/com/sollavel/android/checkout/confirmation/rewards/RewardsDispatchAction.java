package com.sollavel.android.checkout.confirmation.rewards;

import callbacks.CallbackTarget;

import com.sollavel.android.location.storesearch.carryout.CarryoutZipCodeSearchPresenter;
import com.sollavel.android.location.storesearch.delivery.AddressSearchPresenter;
import com.sollavel.android.service.model.WrapperExtensionsKt;

import rx.functions.Action1;
import rx.functions.Func1;

// Shared action/function whose handler is chosen by caseIndex.
public final class RewardsDispatchAction implements Action1, Func1 {
    /**
     * 0 selects the first handler in both call and call_2. Every other value falls to the default
     * branch, so an unexpected index is never rejected.
     */
    public final int caseIndex;
    public final CallbackTarget target;

    public RewardsDispatchAction(int caseIndex, CallbackTarget target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public void call(Object value) {
        switch (this.caseIndex) {
            case 0:
                CheckoutConfirmationLoyaltyRewardsPresenter.notifyTarget(this.target, value);
                return;
            default:
                CarryoutZipCodeSearchPresenter.notifyTarget(this.target, value);
                return;
        }
    }

    /**
     * The same index maps to a different pair of handlers here: 0 goes to AddressSearchPresenter,
     * and anything else goes to WrapperExtensionsKt.
     */
    @Override
    public Object call_2(Object value) {
        switch (this.caseIndex) {
            case 0:
                return AddressSearchPresenter.applyTarget(this.target, value);
            default:
                return WrapperExtensionsKt.applyTarget(this.target, value);
        }
    }
}
