/*
 * Defines the presenter and view pair for picking a carryout store from a list and a map. The
 * presenter takes user actions such as searching, tapping rows, pins or markers, resizing the map,
 * phoning a store and cancelling. It answers through view calls that position the map, draw pins,
 * list stores, show progress or errors, dial, or report the chosen store. Both sides also extend
 * the store search promo types, so promo handling runs through the same pair.
 */
package com.sollavel.android.location.storesearch.carryout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.sollavel.android.location.pao.PAOData;
import com.sollavel.android.location.storesearch.delivery.StoreSearchPromo;
import com.sollavel.android.location.storesearch.delivery.StoreSearchPromoProcessor;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

import java.util.List;

public interface ChooseStoreActivityContract {
  interface Presenter extends MvpPresenter<View>, StoreSearchPromoProcessor {
    void searchStores(int numberOfStoresToShow);

    /**
     * Selects by list position, while the tap callbacks identify stores by id.
     */
    void chooseStore(int position, boolean phoneStoreTriggered);

    void mapReady();

    void storeMapPinTapped(@NonNull Integer storeId);

    void storeRowTapped(@NonNull Integer storeId, boolean showPhoneStoreButton);

    boolean mapMarkerTapped(String id);

    void expandMapSize();
    void collapseMap();

    void phoneStoreTapped(Integer storeId, String storeInfoWindowText);

    void cancel();
  }

  interface View extends MvpView<Presenter>, StoreSearchPromo {
    void onStoreSearchSuccess(int numberOfStoresFound);

    void positionMap(LatLng anchor, LatLngBounds bounds);

    void showMapPin(LatLng latLng, String storeNumber);

    void displayStores(List<StoreViewModel> stores);

    void startChooseStoreProgressIndicator();

    void stopChooseStoreProgressIndicator();

    void expandMapSize();

    void launchDialer(String storePhoneNumber);

    void storeChosen();

    void launchPaoActivity(PAOData paoData);

    void centerMapOn(LatLng storePinLatLng);

    void collapseMapSize();

    /**
     * Two overloads: one takes a string resource id and one takes literal text, so callers can
     * pass either.
     */
    void showErrorMessage(@StringRes int messageResId);
    void showErrorMessage(String message);
  }
}
