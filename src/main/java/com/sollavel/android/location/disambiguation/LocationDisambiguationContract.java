/*
 * Pairs the presenter and view interfaces for the disambiguation screen. The view sends spinner
 * choices and the entered street number to the presenter, and the presenter drives the view
 * through these display methods and the StoreSearchView callbacks.
 */
package com.sollavel.android.location.disambiguation;

import com.sollavel.android.cart.OrderType;
import com.sollavel.android.location.LocationSpinnerItem;
import com.sollavel.android.location.search.StoreSearchView;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

import java.util.List;

public interface LocationDisambiguationContract {

    interface Presenter extends MvpPresenter<View> {
        void selectedLocation(LocationSpinnerItem item);

        /**
         * blockAsText is the street-number field's text as typed, unvalidated and possibly empty.
         */
        void continueWithLocation(OrderType orderType, String blockAsText);
    }

    interface View extends StoreSearchView, MvpView<Presenter> {

        OrderType getOrderType();

        void setAmbiguousSearchLocations(List<LocationSpinnerItem> location);

        void showEmptyStreetNumberError();

        void showNonNumericStreetBlockEntry();

        void showNumericStreetBlockEntry();

        void hideStreetBlockEntry();

        void showStreetNumberRangeError(String bestRangeLow, String bestRangeHigh);

        void showProgress();
    }
}
