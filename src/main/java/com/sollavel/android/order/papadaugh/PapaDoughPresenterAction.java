/*
 * An RxJava Action0 that runs one of two presenter callbacks, chosen by an integer id. Id 0 casts
 * the presenter to ApplyPapaDaughPresenter and shows apply progress on remove. Any other id casts
 * it to NearByZipCodePresenter and starts its progress trigger.
 */
package com.sollavel.android.order.papadaugh;

import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.store.error.dialog.NearByZipCodePresenter;

import rx.functions.Action0;

public final class PapaDoughPresenterAction implements Action0 {
    public final int id;
    public final BasePresenter presenter;

    /**
     * The presenter must be of the class that matches the id, or call() throws ClassCastException.
     */
    public PapaDoughPresenterAction(BasePresenter basePresenter, int i) {
        this.id = i;
        this.presenter = basePresenter;
    }

    @Override
    public final void call() {
        int i = this.id;
        BasePresenter basePresenter = this.presenter;
        // The id selects which presenter callback this action runs
        switch (i) {
            case 0:
                ApplyPapaDaughPresenter.showApplyProgressOnRemove((ApplyPapaDaughPresenter) basePresenter);
                return;
            // Covers every id except 0, for example 1 or -1.
            default:
                NearByZipCodePresenter.startProgressTrigger((NearByZipCodePresenter) basePresenter);
                return;
        }
    }
}
