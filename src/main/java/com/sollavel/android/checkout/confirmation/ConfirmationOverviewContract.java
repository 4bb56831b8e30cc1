/*
 * Defines the contract between the order confirmation screen and its logic. The View only renders
 * or hides parts of a completed order. The Presenter receives the order details and reacts to taps
 * and to the map becoming ready, answering through View calls.
 */
package com.sollavel.android.checkout.confirmation;

import androidx.annotation.StringRes;

import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.store.StoreLocation;

import org.joda.time.DateTime;

public interface ConfirmationOverviewContract
{
    interface View extends MvpView<Presenter>
    {
        void hideDeliveryLocationLineOne();

        void hidePapaPointsSummary();

        void placeMapPin(StoreLocation storeLocation);

        void showAppRatingDialog(String orderId);

        void showCarryoutDetails(DestinationModel storeAddress);

        void showDeliveryDetails(DestinationModel location, DestinationModel storeAddress, String driverNotes);

        void showDeliveryLocationName(String deliveryLocationName);

        void showDirections(StoreLocation storeLocation);

        void showOrderReadyTimeForCarryout(DateTime orderReadyTime);

        void showOrderReadyTimeForDelivery(DateTime orderReadyTime);

        void showOrderTotal(String total);

        /**
         * The format resource takes the current points and the next tier value, in that order, as
         * its two arguments.
         */
        void showPapaPointsSummary(@StringRes int papaPointsSummaryFormatResId, int currentPapaPoints, int nextPapaPointsTierValue);

        void showStoreCarryoutHours(String carryoutHours);

        void showStoreDeliveryHours(String deliveryHours);

        void showStoreId(int storeId);

        void showStorePhoneNumber(String phoneNumber);
    }

    interface Presenter extends MvpPresenter<View>
    {
        void setOrderDetails(CompletedOrderDetails orderDetails);

        void onCallStoreTapped();

        void onGetDirections();

        /**
         * Called by the view after the map has loaded, which is the point where placeMapPin can
         * use the map.
         */
        void onMapReady();
    }
}
