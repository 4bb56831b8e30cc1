/*
 * Pairs the past-orders screen's view and presenter. The view receives order data, clears its
 * adapter, and navigates to an order, a post-tip URL or order tracking. The presenter also serves
 * as the adapter's row interaction listener.
 */
package com.sollavel.android.account.pastorders;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.pastorders.PastOrdersViewModel;

/**
 * Contract responsible for the communication between Model, View, Presenter
 */
public interface PastOrderFragmentContract {

    interface View extends MvpView<Presenter> {
        void updatePastOrders(PastOrdersViewModel pastOrdersViewModel);

        void clearAdapter();

        void launchPastOrder(long orderNumber);

        void openPostTipUrl(String postTipUrl);

        void trackMyPizza(String papaTrackUrl, long orderNumber, int storeId);
    }

    interface Presenter extends MvpPresenter<View>, PastOrderInteractionListener {
    }

}
