/*
 * Declares the fast-entry bottom sheet's contract. The presenter reacts to confirming the shown
 * location or asking for a new carryout or delivery location. The view shows a destination,
 * toggles carryout progress, opens the choice or store-search screens, and dismisses itself.
 */
package com.sollavel.android.fastentry;

import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

public interface FastEntryBottomSheetContract
{
    interface Presenter extends MvpPresenter<View>
    {
        void locationAccepted();

        void newCarryoutRequested();

        void newDeliveryRequested();
    }

    interface View extends MvpView<Presenter>
    {
        void dismiss();

        void hideNewCarryoutProgress();

        void launchCarryoutChoice();

        void launchCarryoutStoreSearch();

        void launchDeliveryChoice();

        void launchDeliveryStoreSearch();

        void showNewCarryoutProgress();

        void setDestination(DestinationModel destination);
    }
}
