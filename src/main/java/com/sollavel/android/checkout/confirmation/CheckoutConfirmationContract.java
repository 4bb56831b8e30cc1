/*
 * Pairs the checkout confirmation screen's view and presenter: the presenter receives the
 * completed order and calls the view back for progress, tabs and order alerts.
 */
package com.sollavel.android.checkout.confirmation;

import com.sollavel.android.cart.OrderType;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

public interface CheckoutConfirmationContract {
    interface View extends MvpView<Presenter> {

        void showProgress();

        void hideProgress();

        /**
         * orderReadyEstimate is null when no estimate is to be shown.
         */
        void showTabs(CompletedOrderDetails completedOrderDetails, String orderReadyEstimate);

        void requestOrderAlerts(long orderNumber, String subscriptionId, OrderType orderType, int storeId);
    }

    interface Presenter extends MvpPresenter<View> {

        void setCompletedOrderDetails(CompletedOrderDetails completedOrderDetails);

        void trackOrderConfirmationTabViewed(String orderTab);
    }
}
