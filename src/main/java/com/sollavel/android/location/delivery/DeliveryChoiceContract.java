/*
 * Pairs the delivery-choice screen with its presenter. The view shows the primary delivery
 * destinations and the other saved ones, and can start a new delivery. The presenter adds a
 * request for a new delivery address to the shared choice operations.
 */
package com.sollavel.android.location.delivery;

import com.sollavel.android.location.ChoiceContractPresenter;
import com.sollavel.android.location.DeletableLocation;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.location.search.StoreSearchView;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

import java.util.List;

public interface DeliveryChoiceContract {

    interface View extends MvpView<DeliveryChoiceContract.Presenter>, StoreSearchView, DeletableLocation {

        /**
         * DeliveryChoicePresenter passes the primary destinations first and the secondary delivery
         * destinations second.
         */
        void showDeliveryLocations(List<DestinationModel> primaryDestination, List<DestinationModel> locations);

        void startNewDelivery();
    }

    interface Presenter extends MvpPresenter<DeliveryChoiceContract.View>, ChoiceContractPresenter {

        void newDeliveryAddress();
    }
}
