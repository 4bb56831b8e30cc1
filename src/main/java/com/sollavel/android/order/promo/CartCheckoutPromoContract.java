/*
 * Pairs a presenter that removes a promo code from the cart with a view that shows the applied
 * discounts, progress and removal failures. Through CartUpdateViewer the view also receives cart
 * update callbacks.
 */
package com.sollavel.android.order.promo;

import com.sollavel.android.cart.CartUpdateViewer;
import com.sollavel.android.cart.items.CartDiscount;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

import java.util.List;

public interface CartCheckoutPromoContract {

    public interface Presenter extends MvpPresenter<CartCheckoutPromoContract.View> {
        void removePromoFromCart(String promoCode);
    }

    public interface View extends MvpView<Presenter>, CartUpdateViewer {
        void reportPromoRemovalFailed();

        void showAppliedPromo(List<CartDiscount> list);

        void startProgressIndicator();
    }
}
