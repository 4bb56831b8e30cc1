/*
 * Pairs the quantity-change dialog's view with its presenter. The presenter loads the current and
 * maximum quantity into the view, shows progress while an update runs, then shows success, and
 * dismisses the view once the success animation ends.
 */
package com.sollavel.android.cart;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

public interface ChangeCartItemQuantityContract {

  interface View extends MvpView<Presenter>, CartUpdateViewer {
    void showProgress();

    void setQuantity(int displayQuantity, int maxQuantity);

    void showSuccess();

    void dismiss();
  }

  interface Presenter extends MvpPresenter<View> {
    void setShopCartId(String id);

    void updateItemQuantity(String productId, int quantity);

    void successAnimationFinished();
  }
}
