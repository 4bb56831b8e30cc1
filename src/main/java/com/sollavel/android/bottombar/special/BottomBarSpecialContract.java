package com.sollavel.android.bottombar.special;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

/**
 * MVP contract for the Special's screen as implemented for the bottom bar.
 */
public interface BottomBarSpecialContract {

    interface Presenter extends MvpPresenter<View> {

        /**
         * The presenter answers by calling hidePartiesTab or showPartiesTab on this view.
         */
        void checkPartiesTabVisibility();
    }

    interface View extends MvpView<Presenter> {

        void displaySpecials();

        void hidePartiesTab();

        void showPartiesTab();
    }
}
