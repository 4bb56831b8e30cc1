/*
 * Loads a menu category into the focus page view, logs product views and reports the customer's
 * loyalty status. Each menu call reads the current menu from the repository and does nothing when
 * none is loaded. setView ties a customer-model subscription to the view so the page redraws when
 * the customer changes.
 */
package com.sollavel.android.bottombar.home.menutab

import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.ProductItemAnalytics
import com.sollavel.android.menu.nutrition.CalorieFormatter
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager

class FocusPagePresenter(
    subscriptionManager: SubscriptionManager,
    private val menuRepository: MenuRepository,
    private val productItemAnalytics: ProductItemAnalytics,
    private val calorieFormatter: CalorieFormatter,
    private val customerRepository: CustomerRepository,
    private val mainThreadScheduler: MainThreadScheduler
) : BasePresenter<FocusPageContract.View>(subscriptionManager), FocusPageContract.Presenter {

    override fun productGroupTapped(productGroup: ProductGroup) {
        // Analytics and navigation happen only when the group's default SKU resolves to a product
        // in the loaded menu; otherwise the tap is ignored.
        val product = menuRepository.getMenu()?.getProductBySku(productGroup.defaultSku)

        if (product != null) {
            productItemAnalytics.logProductItemViewed(
                    productGroup,
                    productGroup.menuCategoryName,
                    product.productTypeId.toString())
            view.productGroupSelected(productGroup)
        }
    }

    override fun isLoyaltyUser(): Boolean {
        // Returns false when no customer model is loaded, as well as for non-loyalty customers.
        return customerRepository.getCurrentCustomerModel()?.isLoyaltyUser == true
    }

    override fun setMenuCategoryIndex(index: Int) {
        val menu = menuRepository.getMenu()

        if (menu != null) {
            val menuCategory = menu.findMenuCategoryByIndex(index)
            view.displayCategoryMenu(menuCategory, menu, calorieFormatter)
        }
    }

    // Refreshes the menu whenever the customer model changes.
    override fun setView(view: FocusPageContract.View?) {
        super.setView(view)
        // Emissions are moved to the main thread before the redraw, since refreshMenu touches the
        // RecyclerView. The lambda uses the view passed into this call.
        manageViewSubscription(customerRepository.customerModel
                .observeOn(mainThreadScheduler.scheduler)
                .subscribe {
                    view?.refreshMenu()
                })
    }
}
