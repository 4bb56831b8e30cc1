/*
 * Pairs the home menu tab's Presenter, which handles taps, product lookup by code, see-all,
 * logging, promotions and links, with the View that shows categories, tabs, products and URLs.
 */
package com.sollavel.android.bottombar.home.menutab

import com.sollavel.android.menu.MessageComponentModel
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.store.MenuCategory

interface HomeMenuTabContract {
    interface Presenter : MvpPresenter<View> {
        fun productTapped(productGroup: ProductGroup)
        fun findAndShowProductGroup(productCode: String)
        fun seeAllTapped(menuCategory:MenuCategory, code: String)
        fun logCategoryTapped(categoryCode: String)
        fun getPromotionalItem(): MessageComponentModel?
        fun loadCallToActionLink(url:String)
        /**
         * HomeMenuProductGroupRenderer calls this on each render of a tagged early-access item to
         * set the tag's enabled state.
         */
        fun isLoyaltyUser(): Boolean
    }

    interface View : MvpView<Presenter> {
        fun displayMenuCategories(categories: List<MenuCategory>)
        fun setupTabsInTabLayout(categories: List<MenuCategory>)
        fun productGroupSelected(productGroup: ProductGroup)
        fun refreshMenu()
        fun showSeeAll(position: Int, sectionId: String)
        fun launchUrl(callToActionURL: String)

    }
}
