/*
 * Defines the two sides of the store-choice screen. The presenter receives taps and map events
 * from the view. The view exposes display operations that the presenter calls to show stores,
 * pins, camera moves, progress, errors and navigation. Each side is typed by the other through
 * MvpPresenter and MvpView.
 */
package com.sollavel.android.location.carryout.store;

import androidx.annotation.StringRes;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

import java.util.List;

public interface ChooseStoreActivityContract {

        interface Presenter extends MvpPresenter<View> {

        void storeRowTapped(Integer storeId);

        void storeMapPinTapped(Integer storeId);

        void searchStores(int storeId);

        void collapseMap();

        void expandMapSize();

        void cancel();

        /**
         * Receives a tapped marker's tag. The returned value becomes the map click listener's
         * result, and false leaves the map's default marker handling in place.
         */
        boolean mapMarkerTapped(String storeNumber);

        /**
         * Called once the map has loaded, so camera moves with bounds can be made.
         */
        void mapReady();

        void phoneStoreTapped(Integer storeId, String phoneNumber);
    }

    interface View extends MvpView<Presenter> {

        void onStoreSearchSuccess(int storeId);

        void showErrorMessage(String message);

        void stopChooseStoreProgressIndicator();

        void collapseMapSize();

        void displayStores(final List<StoreViewModel> carryoutStores);

        void showMapPin(final LatLng latLng, String storeNumber);

        void centerMapOn(final LatLng latLng);

        void startChooseStoreProgressIndicator();

        void storeChosen();

        void expandMapSize();

        void positionMap(LatLng latLng, LatLngBounds bounds);

        /**
         * Takes a string resource id rather than text; the presenter passes the store-detail error
         * here.
         */
        void showErrorMessage(@StringRes int messageResId);

        void launchDialer(String phoneNumber);
    }
}
