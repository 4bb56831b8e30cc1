/*
 * Wraps a presenter and an integer kind as an RxJava Action0, so one of two static presenter
 * callbacks can be passed where an Action0 is expected.
 */
package com.sollavel.android.menu.loyalty;

import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.order.papadaugh.ApplyPapaDaughPresenter;

import rx.functions.Action0;

public final class RewardPresenterAction implements Action0 {
    public final int kind;
    public final BasePresenter presenter;

    // kind selects which presenter callback runs
    @Override
    public final void call() {
        int kind = this.kind;
        BasePresenter presenter = this.presenter;
        // Only 0 is matched; any other kind, negative included, takes the ApplyPapaDaugh branch,
        // whose cast throws ClassCastException unless the presenter is an ApplyPapaDaughPresenter.
        switch (kind) {
            case 0:
                RewardPresenter.showProgress((RewardPresenter) presenter);
                return;
            default:
                ApplyPapaDaughPresenter.runApplyAction((ApplyPapaDaughPresenter) presenter);
                return;
        }
    }

    public RewardPresenterAction(BasePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
