/*
 * Pairs the no-stores screen's presenter and view: the presenter only handles change-address
 * clicks, and the view shows address lines, the no-address state and the carryout option, and can
 * return to search.
 */
package com.sollavel.android.location.search;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

public interface NoStoresFoundContract {
    interface Presenter extends MvpPresenter<View> {

        void changeAddressClicked();
    }

    interface View extends MvpView<Presenter> {
        void setAddressLineOne(String addressLineOne);

        void setAddressLineTwo(String addressLineTwo);

        void setAddressLineThree(String addressLineThree);

        void setAddressLineFour(String addressLineFour);

        void returnToSearchScreen();

        void showNoStoresFoundWithoutAddress();

        void showCarryoutStoreOption();
    }
}
