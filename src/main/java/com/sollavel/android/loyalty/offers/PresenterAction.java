/*
 * Wraps one of two presenter callbacks as an RxJava Action0, so the callback can be passed where a
 * no-argument action is expected.
 */
package com.sollavel.android.loyalty.offers;

import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.order.papadaugh.ApplyPapaDaughPresenter;

import rx.functions.Action0;

public final class PresenterAction implements Action0 {
    public final int actionId;
    public final BasePresenter presenter;

    public PresenterAction(BasePresenter presenter, int actionId) {
        this.actionId = actionId;
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        // actionId selects which presenter callback to run
        switch (actionId) {
            case 0:
                OfferHistoryPresenter.showProgressOnSubscribe((OfferHistoryPresenter) presenter);
                return;
            // Every id other than 0 lands here, so the presenter must then be an
            // ApplyPapaDaughPresenter or the cast throws ClassCastException.
            default:
                ApplyPapaDaughPresenter.showLoadBalanceProgress((ApplyPapaDaughPresenter) presenter);
                return;
        }
    }
}
