/*
 * Presents the home menu tab. When a view is attached, it shows the repository's cached menu
 * categories and tabs, then subscribes to customer changes so that the attached view refreshes its
 * menu on the main-thread scheduler. Tap handlers look up product groups in the current menu, log
 * analytics and forward the result to the view. The view can be detached, so every call goes
 * through the nullable view property and becomes a no-op when it is absent.
 */
package com.sollavel.android.bottombar.home.menutab

import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.home.HomeScreenAnalytics
import com.sollavel.android.leanplum.LeanplumDataStructure
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.MessageComponentModel
import com.sollavel.android.menu.ProductItemAnalytics
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.store.MenuCategory

class HomeMenuTabPresenter (subscriptionManager: SubscriptionManager,
                            private val menuRepository: MenuRepository,
                            private val productItemAnalytics: ProductItemAnalytics,
                            private val homeScreenAnalytics: HomeScreenAnalytics,
                            private val customerRepository: CustomerRepository,
                            private var mainThreadScheduler: MainThreadScheduler,
                            private val leanPlumDataStructure: LeanplumDataStructure): BasePresenter<HomeMenuTabContract.View>(subscriptionManager), HomeMenuTabContract.Presenter {

    override fun setView(view: HomeMenuTabContract.View) {
        super.setView(view)

        // When no menu has loaded yet, this method displays no categories or tabs, but it still
        // sets up the customer subscription.
        val menu = menuRepository.menu
        if(menu != null){
            view.displayMenuCategories(menu.menuCategories)
            view.setupTabsInTabLayout(menu.menuCategories)
        }
        // Refresh the menu of the currently attached view whenever the customer changes
        manageViewSubscription(customerRepository.customerModel
                .observeOn(mainThreadScheduler.scheduler)
                .subscribe{ _ -> this.view?.refreshMenu() })
    }

    /**
     * A missing current customer counts as not loyal, because null never equals true.
     */
    override fun isLoyaltyUser(): Boolean {
        return customerRepository.currentCustomerModel?.isLoyaltyUser == true
    }

    override fun findAndShowProductGroup(productGroupId: String) {
        // This does nothing when the menu is missing or no group matches the id.
        val menuProductGroup = menuRepository.menu?.findProductGroupById(productGroupId)
        menuProductGroup?.let { productGroup ->
            view?.productGroupSelected(productGroup)
        }
    }

    override fun getPromotionalItem(): MessageComponentModel? {
        return leanPlumDataStructure.getMessageComponentModel(LeanplumVariables.primaryMessageForMenuScreen)
    }

    override fun loadCallToActionLink(callToActionURL: String) {
        view?.launchUrl(callToActionURL)
    }

    override fun productTapped(productGroup: ProductGroup) {
        view?.let{ view ->
            val productItemId = menuRepository.menu?.getProductBySku(productGroup.defaultSku) ?: return@let
            // A group without a category name is logged with an empty string, and the product type
            // id is sent as text.
            productItemAnalytics.logProductItemViewed(productGroup, productGroup.menuCategoryName ?: "",
                          productItemId.productTypeId.toString())
            view.productGroupSelected(productGroup)
        }
    }

    override fun seeAllTapped(menuCategory: MenuCategory, sectionId: String) {
        menuRepository.menu?.let { menu ->
            view?.showSeeAll(menu.menuCategories.indexOf(menuCategory), sectionId)
        }
        // The tap is logged even when there is no menu and no see-all screen is shown.
        logCategoryTapped(menuCategory.name)
    }

    override fun logCategoryTapped(categoryName: String) {
        homeScreenAnalytics.trackTapsSeeAll(categoryName)
    }
}
