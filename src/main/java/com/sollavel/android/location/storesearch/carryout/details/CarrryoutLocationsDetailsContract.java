/*
 * Declares the paired view and presenter interfaces for a store details screen with a map, where
 * View extends MvpView typed on Presenter and also StoreSearchView, and Presenter extends
 * MvpPresenter typed on View, so each side is bound to the other's type.
 */
package com.sollavel.android.location.storesearch.carryout.details;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.location.storesearch.StoreSearchView;
import com.sollavel.android.location.storesearch.carryout.StoreViewModel;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

public interface CarrryoutLocationsDetailsContract {
  interface View extends MvpView<Presenter>, StoreSearchView {

    void storeChosen();

    void startChooseStoreProgressIndicator();

    void stopChooseStoreProgressIndicator();

    void showErrorMessage(String errorMessage);

    void centerMapOn(LatLng latLng);

    void setCarryoutStoreDetails(StoreViewModel carryoutLocation);


    void hideMap();

    void loadMap(LatLng location);

    void addPrimaryFragment();

    void showMapPin(LatLng storePosition);

    void positionMap(LatLng storePosition, LatLngBounds exceptBounds);

    void launchDialer(String phoneNumber);
  }

  interface Presenter extends MvpPresenter<View> {

    /**
     * Selects by an int position, while mapReady takes a long store id and phoneStoreTapped an int
     * store id, so callers must pass the matching key and type to each method.
     */
    void chooseStore(int position, boolean animate);

    void searchStore(DestinationModel destinationModel, boolean animateToStore);

    boolean isStoreLoaded();

    /**
     * The only presenter method here besides isStoreLoaded that returns a value, so the view gets
     * a boolean answer for the tapped marker tag.
     */
    boolean mapMarkerTapped(String clickedMarkerTag);

    void mapReady(long storeId);

    void phoneStoreTapped(int storeId, String phoneNumber);

    void onDirectionsTapped(LatLng destination);
  }
}
