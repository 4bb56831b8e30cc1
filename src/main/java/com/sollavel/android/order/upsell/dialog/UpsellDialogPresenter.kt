/*
 * Loads upsell side products for a category and hands them to the dialog, then passes the chosen
 * rows to the order presenter as group and quantity pairs.
 */
package com.sollavel.android.order.upsell.dialog

import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.nutrition.CalorieFormatter
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.order.OrderContract
import com.sollavel.android.order.upsell.dialog.model.UpsellDialogItemRenderable
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.model.v5.Product

class UpsellDialogPresenter(
    subscriptionManager: SubscriptionManager,
    private val menuRepository: MenuRepository,
    private val orderPresenter: OrderContract.Presenter,
    private val configurationRepository: ConfigurationRepository,
    private val calorieFormatter: CalorieFormatter
) : BasePresenter<UpsellDialogContract.View>(subscriptionManager), UpsellDialogContract.Presenter {

    override fun fetchUpsellProducts(selectedCategory: String) {
        val upsellSides = LeanplumVariables.getCartUpSells(selectedCategory)
        // The SKUs come from a per-category Leanplum variable. Each one is looked up as a product
        // group in the current menu, and any that is missing, lacks a menu or is buildable is
        // dropped, so the view may receive an empty list.
        val upsellSidesProductGroups = upsellSides.mapNotNull { productBySku ->
            menuRepository.getMenu()?.findProductGroupById(productBySku)?.takeIf { !it.isBuildable }
        }
        // The view is nullable here, so the results are dropped when no view is attached.
        view?.showUpsellItems(
            upsellSidesProductGroups,
            configurationRepository.currentConfiguration.maxAllowedItems,
            calorieFormatter
        )
    }

    override fun getProduct(sku: String): Product? {
        return menuRepository.menu?.getProductBySku(sku)
    }

    override fun updateOrder(list: List<UpsellDialogItemRenderable>, defaultErrorMsg: String) {
        orderPresenter.addItemsToCart(
            list.map {
                // Each row becomes one pair, so the order presenter receives one entry per
                // selected group.
                Pair(it.productGroup, it.quantity)
            },
            defaultErrorMsg
        )
    }

}
