/*
 * Defines the MVP contract for the deal builder screen: a View the screen implements, a Presenter
 * that drives it, and shared constants. The View is also a CartUpdateViewer, so cart-update
 * progress calls reach it through that interface. The constants give the argument keys and request
 * codes that callers and the screen must agree on when passing deal state and reading results.
 */
package com.sollavel.android.deal;

import com.sollavel.android.cart.CartUpdateViewer;
import com.sollavel.android.cart.Pizza;
import com.sollavel.android.menu.product.Instruction;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.menu.product.SideChoice;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.upsell.modal.AddToCartUpsell;

import java.util.List;

public interface DealBuilderContract {

    /**
     * Keys for arguments exchanged with the deal builder; senders and readers must use these exact
     * strings. IS_FROM_FAVORITE's value is upper case, unlike the others.
     */
    String DEAL_ID_ARG = "deal_id";
    String REPLACE_SHOP_CART_ID_ARG = "replace_shop_cart_id";
    String SHOP_CART_ID_ARG = "shop_cart_id";
    String VENDOR_REWARD_ID_ARG = "vendor_reward_id";
    String DEAL_QUANTITY = "deal_quantity";
    String STEP_INDEX_ARG = "step_number";
    String IS_UPDATE = "is_update";
    String IS_FROM_FAVORITE = "IS_FROM_FAVORITE";
    String IS_UPSELL = "is_upsell";
    String ADD_TO_CART_FROM_ITEM_DETAILS = "add_to_cart_from_item_details";
    /**
     * Request codes 1001 to 1003 are distinct, so a result handler can tell which launch produced
     * a result.
     */
    int DEAL_BUILDER_REQUEST_CODE = 1001;
    int DEAL_ITEM_CHOICE_REQUEST_CODE = 1002;
    int DEAL_ITEM_CHOICE_SKIPPING_SUMMARY_REQUEST_CODE = 1003;
    String ANIMATE_PROGRESS = "animate_progress";


    /**
     * Methods the Presenter calls to render deal state, show dialogs, close the screen or start
     * follow-up screens.
     */
    interface View extends MvpView<Presenter>, CartUpdateViewer {

        @Override
        void stopCartUpdateProgress();

        void setDealName(String name, boolean usesPapaSize, String imageUrl);

        void setDealDescription(String description, boolean isDealUpsell);

        void displayDealView();

        /**
         * All three flags are passed together, so the View decides the ordering state and the
         * progress-dot display in one call.
         */
        void setReadyForCart(boolean canOrder, boolean dealNeedsProgressDots, boolean showProgressDots);

        void setProgress(DealModel deal);

        void showDiscardDealDialog();

        void showLoginToOrder();

        void displayMixMatchDealView();

        void sendScreenName(Long dealId);

        void showUpdateButton(boolean isMixMatch);

        void closeForCancel();

        /**
         * The request code is passed back, so the caller can report which flow completed.
         */
        void closeForSuccess(int requestCode);

        void launchDealProductGroupActivity(long dealId, int currentStepIndex, boolean isUpdate, boolean is_upsell, String shopCartId);

        void showRemovePapaSizeDialog(DealStep dealStep);

        void launchEdit(long dealId, int stepIndex, ProductGroup productGroup, String shopCartId, int quantity, List<SideChoice> sides, Instruction instruction);

        void launchEditPizza(long dealId, int stepIndex, ProductGroup productGroup, Pizza pizza, String shopCartId);

        void startProgressIndicator();

        void skipDealSummaryAndLaunchProductList(long dealId, String shopCartId);

        void showDealDescription(String description);

        void logScreenView();

        void hideProgressHeader();

        /**
         * Takes a current value and a maximum separately, so the View derives the fraction itself;
         * callers should keep progress within 0 to maxProgress.
         */
        void showProgressInHeader(int progress, int maxProgress);

        void setMixAndMatchBanner(String banner);

        void showUpsellItemOnSuccess(AddToCartUpsell upsell);

        void addMoreItemOptionInList(MixMatchDealRenderOptions type, String title, String color, String description);

        void setAddAnotherButtonText(String buttonTextWithPrice, String tag);
    }

    /**
     * User actions and lifecycle-driven requests, which the Presenter turns into View calls.
     */
    interface Presenter extends MvpPresenter<View> {

        void callToActionClicked();

        void removeDeal(DealStep dealStep);

        /**
         * Sets up the deal by id along with the cart ids, a reward id and a starting quantity. The
         * ids are plain strings, so callers pass whatever values the argument keys above carried.
         */
        void setDeal(long dealId, String shopCartId, String replaceShopCartId, String vendorRewardId, int quantity);

        void replace(DealStep dealStep);

        void edit(DealStep dealStep, String replaceProductId);

        void cancelDeal();

        void abandonDeal();

        void skipIfNecessary();

        /**
         * Accepts the DealStep that showRemovePapaSizeDialog presented, so the step is carried
         * through the confirmation and handed back here.
         */
        void confirmRemovePapaSizeAndEdit(DealStep dealStep);

        void updateQuantity(int quantity);

        void updateDealProgress();

        void addAnotherItem();

        void trackDeclineDealClosed();

        void trackConfirmDealClosed();

        void getMixAndMatchBanner();
    }
}
