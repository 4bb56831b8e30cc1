/*
 * Pairs the view and presenter for the carryout choice screen. Beyond MvpView, DeletableLocation
 * and StoreSearchView, the view displays lists, starts a new carryout and refreshes progress. The
 * presenter adds newCarryoutAddress, used by the button, and isStoreLoaded, used after a
 * successful search.
 */
package com.sollavel.android.location.carryout;

import com.sollavel.android.location.ChoiceContractPresenter;
import com.sollavel.android.location.DeletableLocation;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.location.search.StoreSearchView;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

import java.util.List;

public interface CarryoutChoiceContract {
    interface View extends MvpView<Presenter>, DeletableLocation, StoreSearchView {
        void showCarryoutLocations(List<DestinationModel> carryoutLocations, List<DestinationModel> recentLocations);

        void startNewCarryout();

        void hideProgressIndicator();
    }

    interface Presenter extends MvpPresenter<View>, ChoiceContractPresenter {
        void newCarryoutAddress();

        boolean isStoreLoaded();
    }
}
