/*
 * Adapts one of three presenter callbacks to an RxJava Action0. kind picks the target in call(),
 * and the presenter is held as a BasePresenter and cast only when run.
 */
package com.sollavel.android.menu.loyalty.history;

import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.order.papadaugh.ApplyPapaDaughPresenter;
import com.sollavel.android.store.error.dialog.NearByZipCodePresenter;

import rx.functions.Action0;

public final class LoyaltyHistoryPresenterAction implements Action0 {
    public final int kind;
    public final BasePresenter presenter;

    // kind selects which presenter callback runs
    @Override
    public final void call() {
        int kind = this.kind;
        BasePresenter presenter = this.presenter;
        // 0 goes to LoyaltyHistoryPresenter, 1 to ApplyPapaDaughPresenter, and any other value,
        // such as 2 or -1, to NearByZipCodePresenter. A presenter of a class that does not match
        // its kind makes the cast throw ClassCastException.
        switch (kind) {
            case 0:
                LoyaltyHistoryPresenter.showProgressOnSubscribe((LoyaltyHistoryPresenter) presenter);
                return;
            case 1:
                ApplyPapaDaughPresenter.runApplyFinishAction((ApplyPapaDaughPresenter) presenter);
                return;
            default:
                NearByZipCodePresenter.runNearByZipCodeAction((NearByZipCodePresenter) presenter);
                return;
        }
    }

    public LoyaltyHistoryPresenterAction(BasePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
