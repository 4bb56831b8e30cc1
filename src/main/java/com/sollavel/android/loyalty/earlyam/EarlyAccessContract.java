package com.sollavel.android.loyalty.earlyam;

import com.sollavel.android.cart.CartUpdateViewer;
import com.sollavel.android.deal.DealModel;
import com.sollavel.android.menu.EamModel;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

/**
 * Pairs the early access offers view with its presenter. The presenter drives the view only
 * through the methods below.
 */
public interface EarlyAccessContract {

    interface View extends MvpView<Presenter>, CartUpdateViewer {

        /**
         * Starts the progress bar indicating an action is being taken, such as when
         * an item is being added to the cart
         */
        void startProgressIndicator();

        /**
         * Called after the cart repository reports success, delivered on the main-thread
         * scheduler.
         */
        void showAddToCartSuccess();

        /**
         * Notifies the user that some default toppings of the selected product
         * are unavailable.
         */
        void showUnavailableToppingMessage();

        /**
         * Notifies the user that the item they clicked is not associated with any
         * product groups on the menu.
         */
        void showEmptyProductMessage();

        /**
         * Notifies the user that the item they clicked is not associated with any
         * deals on the menu.
         */
        void showEmptyDealMessage();

        /**
         * Closes the early access offers screen
         */
        void closeOffers();

        /**
         * Refreshes the EAM items in the list
         */
        void refreshEams();

        /**
         * Used for an EAM item backed by a product group that was found on the menu.
         */
        void selectEamItem(ProductGroup productGroup);

        /**
         * Used for deals that are not single-click. Single-click deals go straight to the cart
         * instead.
         */
        void selectEamItem(long dealId);
    }

    interface Presenter extends MvpPresenter<View> {

        /**
         * Adds the product associated with a product group, or the given deal, to the cart.
         * @param productGroup associated with the selected reward
         * @param deal the reward the user has selected to purchase
         */
        void addToCart(ProductGroup productGroup, DealModel deal);

        /**
         * @return true if the signed-in customer is a loyalty member
         */
        boolean isLoyaltyUser();

        /**
         * Performs the appropriate action for the selected EAM item.
         * If the EamModel contains a dealId, single-click deals are added to the cart directly
         * and other deals are passed to the view for selection.
         * If the EamModel contains a product group, that product group is passed to the view
         * for selection.
         */
        void select(EamModel eamModel);

        /**
         * Tracks that the offers were closed and closes the offers view.
         */
        void trackOfferModelClosed();
    }

}
