/*
 * Pairs a view and a presenter for a single menu-category page. The presenter takes the category
 * index and product-group taps, and answers isLoyaltyUser. The view shows the category's menu with
 * a calorie formatter, reacts to a selected group, refreshes, and takes a linked section id.
 */
package com.sollavel.android.bottombar.home.menutab

import com.sollavel.android.menu.Menu
import com.sollavel.android.menu.nutrition.CalorieFormatter
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.store.MenuCategory

interface FocusPageContract {

    interface View : MvpView<Presenter> {
        fun displayCategoryMenu(menuCategory: MenuCategory, menu: Menu, calorieFormatter: CalorieFormatter)

        fun productGroupSelected(productGroup: ProductGroup)

        fun refreshMenu()

        fun setSectionId(linkedSection: String)
    }

    interface Presenter : MvpPresenter<View> {

        fun setMenuCategoryIndex(index: Int)

        fun productGroupTapped(productGroup: ProductGroup)

        fun isLoyaltyUser(): Boolean
    }

    /**
     * The key strings are equal to their own constant names.
     */
    companion object {
        const val MENU_CATEGORY_INDEX_KEY = "MENU_CATEGORY_INDEX_KEY"
        const val MENU_CATEGORY_SECTION_ID = "MENU_CATEGORY_SECTION_ID"
    }
}
