/*
 * Pairs a view and presenter for a primary-location screen; the view can show a guest state or a
 * destination list, and reports whether delivery is selected.
 */
package com.sollavel.android.location.storesearch;

import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

import java.util.List;

public interface PrimaryLocationContract {

    interface View extends MvpView<Presenter> {

        void showGuestView();

        void showPrimaryLocations(List<? extends DestinationModel> primaryLocations);

        boolean isDelivery();
    }

    interface Presenter extends MvpPresenter<View> {
    }
}
