/*
 * Pairs a view interface and a presenter interface for the screen where a user picks a product
 * group for one deal step. The presenter receives a deal id and a zero-based step number through
 * initialize. It then drives the view with a title, progress, item choices, and the add-to-cart or
 * add-to-deal outcome.
 */
package com.sollavel.android.deal;

import com.sollavel.android.cart.CartUpdateViewer;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.upsell.modal.AddToCartUpsell;

public interface DealProductGroupContract {
    interface View extends MvpView<Presenter>, CartUpdateViewer {
        /**
         * The presenter passes true after a cart add and false after an add to the deal alone.
         */
        void closeForSuccess(boolean shouldFullyExitFlow);

        void setTitle(DealModel dealModel, int stepNum);

        void setProgress(int stepCount, int currentStepNum, boolean mixMatch, String productCategoryName);

        void setItemChoices();

        void startProgressIndicator();

        void showUpsellItemOnSuccess(AddToCartUpsell addToCartUpsell);

        void showAgeConfirmationBottomSheet();

        void skipToProductDetails(ProductGroup product);
    }

    interface Presenter extends MvpPresenter<View> {
        void initialize(long dealId, int stepNumber);

        void addToCart(ProductGroup productGroup, int qty);

        void addToDeal(ProductGroup productGroup,  int qty);

        boolean isGuestUserAndEamProduct(ProductGroup productGroup);

        void skipIfNecessary();
    }
}
