package com.sollavel.android.location.storesearch.carryout.nearby;

import com.sollavel.android.widget.SpecialDealAppWorker;

import callbacks.CallbackTarget;

import rx.functions.Action1;

/**
 * One Action1 class carries two unrelated callbacks. The index decides which static body runs with
 * the stored target and the emitted object.
 */
public final class ActionDispatcher implements Action1 {
    public final CallbackTarget target;
    public final int index;

    public ActionDispatcher(int index, CallbackTarget target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void call(Object obj) {
        int i = this.index;
        CallbackTarget callbackTarget = this.target;
        // The index selects which of the shared action bodies runs.
        switch (i) {
            case 0:
                NearbyLocationPresenter.invokeSearchStoresLambda(callbackTarget, obj);
                return;
            // Every index other than 0, including negative values, runs the special-deal handler.
            // Both paths receive the same target and object.
            default:
                SpecialDealAppWorker.acceptGetDataResult(callbackTarget, obj);
                return;
        }
    }
}
