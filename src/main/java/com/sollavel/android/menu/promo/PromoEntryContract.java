/*
 * Pairs a presenter with no extra methods and a view that only starts and stops a progress
 * indicator, which PromoEntryPresenter switches.
 */
package com.sollavel.android.menu.promo;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

public interface PromoEntryContract {

    interface Presenter extends MvpPresenter<PromoEntryContract.View> {

    }

    interface View extends MvpView<PromoEntryContract.Presenter> {
        void startProgressIndicator();

        void stopProgressIndicator();
    }
}
