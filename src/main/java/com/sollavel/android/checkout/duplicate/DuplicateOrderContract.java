/*
 * Pairs the duplicate order screen's view and presenter interfaces, each typed against the other
 * through the MVP base types.
 */
package com.sollavel.android.checkout.duplicate;

import com.sollavel.android.cart.LastOrder;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.orderdetail.OrderDetail;

import org.joda.time.DateTime;

public interface DuplicateOrderContract {
  interface View extends MvpView<Presenter> {
    void showWarningMessage(String message);

    void showOrderNumber(long orderNumber);

    void showOrderTime(DateTime orderTime);

    void showPastOrder(OrderDetail pastOrderDetail);

    void hideViewOrderOption();

    void finishByPlacingOrder();
  }

  interface Presenter extends MvpPresenter<View> {
    /**
     * Stores the warning text and last order. In DuplicateOrderPresenter this must run before
     * viewResumed, which reads both.
     */
    void init(String message, LastOrder lastOrder);

    void placeOrder();
  }
}
