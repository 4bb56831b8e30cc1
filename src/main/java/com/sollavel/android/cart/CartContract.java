/*
 * Defines the two sides of the cart screen's model-view-presenter pair. View covers what the
 * screen can show or launch: totals, address, cart contents as Renderable rows, dialogs, progress
 * and error reports. Presenter receives the user's actions, such as quantity changes, removals,
 * upsells, papa sizing, checkout and store changes. It also answers boolean queries about what is
 * selected or still in progress. Each side is typed to the other through MvpView and MvpPresenter,
 * and Presenter also acts as a FavoriteCandidateProvider.
 */
package com.sollavel.android.cart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.cart.items.Deal;
import com.sollavel.android.cart.items.FrequentItem;
import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.cart.items.Upsell;
import com.sollavel.android.favorites.action.candidate.FavoriteCandidateProvider;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.menu.product.ProductModificationModel;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.store.Special;
import com.sollavel.android.views.renderer.Renderable;

import java.math.BigDecimal;
import java.util.List;

public interface CartContract {
    interface View extends MvpView<Presenter> {
        void setGrandTotal(BigDecimal value);

        void setOrderType(OrderType orderType);

        void setStoreId(int storeId);

        void setItemCount(int count);

        void setAddress(DestinationModel destinationModel);

        /**
         * Cart contents arrive as one list of Renderable items, so different kinds of rows share a
         * single list.
         */
        void setCartContents(List<Renderable> renderables);

        void startProgressIndicator();

        void stopProgressIndicator();

        void showCheckoutScreen();

        /**
         * Receives the specials to offer in place of cart items when the cart is empty.
         */
        void showEmptyCart(List<Special> specials);

        void promptUserToSignIn(String message);

        void showConfirmEmptyCart();

        void launchStoreSearch(int requestCode);

        void launchWelcomeActivityAsNewTask();

        void reportItemRemovalFailed();
		
	    void reportLoadingDealFailed();  

        void reportPromoRemovalFailed();

        void scrollToItem(String productId);

        void changeStores();

        void launchTab(int tab, int tabToSelect);

        void showNoPaymentMethodsMessage(String nopaymentmessage);

        void showChangeItemDialog(String message);

        void showUnavailableToppingMessage();
		
		void reportAddingItemFailed();

        void reportAddingItemSuccess();
		
		void enableCheckoutButton(boolean enable);
         
		void updateCartContents();

        void showErrorEditingItem();

        /**
         * Editing splits by product kind: pizzas and other products go to separate methods. Each
         * method carries the product group and a paytoutype string that is passed on as is.
         */
        void editPizza(ProductGroup group, Pizza pizza, String paytoutype);

        void editNonPizza(ProductGroup group, NonPizza nonPizza, String paytoutype);

        void showErrorStoreRepositoryEmpty();

        void showRemovePapaSizeDialog(ProductViewModel productViewModel);

        void showPapaPriorityBottomSheetDialog();

        void editDeal(Deal deal);

        void showErrorUpdatingExtraCheese(boolean isEditing);

        void showAddToCartSuccess();

        void reportAddingPapaPriorityItem();

        void reportAddingPapaPriorityItemFailed();

        void showFavoritesButton(boolean show);

        void enableFavoritesButton(boolean enable);

        void showAddToCartFailure();

        void showAddToCartWarning(String message);

        void showErrorPapaSizingItem(boolean isPapaSize);

        /**
         * dealId is a boxed Long and so accepts null, unlike the primitive long productId taken by
         * Presenter.addToCart.
         */
        void launchDealBuilder(Long dealId);
    }

    /**
     * Gets its View through MvpPresenter. It combines the screen's action handlers with state
     * queries and the favorite-candidate role.
     */
    interface Presenter extends FavoriteCandidateProvider, MvpPresenter<View> {
        void launchStoreSelectionFlow();

        void changeQuantityClicked(ProductViewModel productViewModel);

        void removeProductFromCart(String productUuid);

        void removePromoFromCart(String promoCode);

        void checkout();

        void emptyCart();

        void frequentItemClicked(FrequentItem product);

        void specialsSelected(Special special);

        void launchTab(int tabKey, int tabToSelect);

        void changeStoreClicked();

        void modificationUpSellClicked(ProductViewModel productViewModel, ProductModificationModel model, Deal deal);

        void upsellClicked(Upsell upsell);

        void removeDealFromCart(String itemId);

        void addToCart(ProductGroup productGroup, long productId);

        void resetProductViewModelData();

        void editProduct(ProductViewModel productViewModel);

        /**
         * Marked Nullable, so callers must check the result before using the returned modification
         * data.
         */
        @Nullable
        ProductModificationModel getESCUpSellData(ProductViewModel productViewModel, String productId);

        boolean isToppingCanBeAdded(ProductViewModel productViewModel, long toppingId);

        void editDeal(Deal deal);

        /**
         * This and the other InProgress queries let the view ask, by product id or name, whether a
         * papa sizing, upsell or extra-cheese update for that product is still pending.
         */
        boolean isPapaSizingInProgress(String productId);

        void papaSize(ProductViewModel productViewModel, boolean isEditing);

        void papaSizeDealItem(ProductViewModel productViewModel, Deal deal, boolean isEditing);

        void confirmRemovePapaSizeAndEdit(ProductViewModel productViewModel);

        boolean isModificationUpsellSelectedFromCart(String productName, String toppingId);

        boolean isToppingSelectedFromCart(String productName, Long toppingId);

        /**
         * Unlike the neighbouring queries, this one marks its productName argument NonNull.
         */
        boolean isEscUpSellInProgress(@NonNull String productName);

        void addPapaPriorityToTheCart();

        void trackDenyPapaPriority();

        void updateExtraCheese(ProductViewModel productViewModel, boolean value, long toppingId, Deal deal);

        boolean isUpdatingExtraCheeseInProgress(String productId);
    }
}
