package com.sollavel.android.favorites.ui.item

import com.sollavel.android.cart.NonPizza
import com.sollavel.android.cart.Pizza
import com.sollavel.android.favorites.model.Favorite
import com.sollavel.android.favorites.ui.FavoritesContract
import com.sollavel.android.favorites.ui.base.BaseFavAddPresenterListener
import com.sollavel.android.favorites.ui.base.BaseFavListPresenterListener
import com.sollavel.android.favorites.ui.base.BaseFavListViewListener
import com.sollavel.android.menu.Sauce
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.SideChoice
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.service.model.v3.CartProductForm
import com.sollavel.android.service.model.v3.CartStateForm

/**
 * Contains contracts for consuming Favorite items.
 */
interface FavoritesItemsContract {
    /**
     * Presenter for the item favorites list. Besides the shared list and add actions, it resolves
     * titles, instructions, modifications, sides, sauces and toppings against the loaded menu for
     * display. Lookups that cannot find menu data return empty results or null rather than
     * failing.
     */
    interface Presenter : MvpPresenter<View>, BaseFavListPresenterListener, BaseFavAddPresenterListener {

        /**
         * Sets the listener that is notified about the favorite items.
         */
        fun setFavoriteViewListener(favoriteViewListener: FavoritesContract.FavoriteViewListener)

        /**
         * Method that returns favorite Title.
         *
         * @return - [String] title
         */
        fun getTitle(cartStateForm: CartStateForm): String


        /**
         * Method that returns favorite Instructions.
         *
         * @return - [Map] of instruction group id to instruction name
         */
        fun getInstruction(cartProductForm: CartProductForm, favoriteId: Long): Map<Long, String>

        /**
         * Method that returns favorite Modifications.
         *
         * @return - [Map] modifications
         */
        fun getProductModificationNames(cartStateForm: CartStateForm): Map<String, String>

        /**
         * Returns favorite sides details.
         */
        fun getSides(cartProductForm: CartProductForm): ArrayList<SideChoice>


        /**
         * Returns sauce details
         */
        fun getSaucesDetails(sauceId: Long): Sauce?

        /**
         * Return toppings details.
         */
        fun getToppingsDetails(toppingsIds: List<Long>): List<String>

        /**
         * Handles when a favorite is tapped. The favorite is converted to a menu item and presented.
         *
         * @param favorite receiving a click.
         */
        fun productTapped(favorite: Favorite)
    }

    /**
     * View for the item favorites list. productTapped calls exactly one of the two methods below,
     * depending on whether the product group is buildable. It always passes null for
     * cartItemIdToEdit, so favorites are opened for adding, never for editing.
     */
    interface View : MvpView<Presenter>, BaseFavListViewListener {
        /**
         * should be called to present a pizza menu item.
         *
         * @param productGroup     the product that should be presented.
         * @param pizza            the menu item to be presented.
         * @param cartItemIdToEdit the cart item to edit or null if adding to cart.
         */
        fun pizzaTapped(productGroup: ProductGroup, pizza: Pizza, cartItemIdToEdit: String?)

        /**
         * Should be called to present a non-pizza menu item.
         *
         * @param productGroup     the product that should be presented.
         * @param nonPizza         the menu item to be presented.
         * @param cartItemIdToEdit the cart item to edit or null if adding to cart.
         */
        fun nonPizzaTapped(productGroup: ProductGroup, nonPizza: NonPizza, cartItemIdToEdit: String?)
    }
}
