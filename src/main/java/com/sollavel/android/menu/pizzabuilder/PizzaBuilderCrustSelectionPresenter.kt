/*
 * Holds the crust picker's state and turns a chosen crust into an updated pizza. setArguments must
 * come first: it stores the product group and pizza that every later call reads, then asks the
 * view to list the crusts. On crustSelected, the pizza is rebuilt with the new crust's size that
 * matches the current one. Its crust-type modifications are then swapped, analytics and a tracking
 * event fire, and the view is told to return the pizza.
 */
package com.sollavel.android.menu.pizzabuilder

import androidx.annotation.VisibleForTesting
import com.sollavel.android.cart.Pizza
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.deal.DealAnalytics
import com.sollavel.android.leanplum.events.toppings.PizzaBuilderEventFactory
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.product.Crust
import com.sollavel.android.menu.product.CrustSize
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.SubscriptionManager

internal class PizzaBuilderCrustSelectionPresenter(
        subscriptionManager: SubscriptionManager,
        private val menuRepository: MenuRepository,
        private val dealAnalytics: DealAnalytics,
        private val pizzaBuilderEventFactory: PizzaBuilderEventFactory,
        private val customerRepository: CustomerRepository
) : BasePresenter<PizzaBuilderCrustSelectionContract.View>(subscriptionManager), PizzaBuilderCrustSelectionContract.Presenter {
    /**
     * These are lateinit, so viewVisible, crustSelected and both helpers throw if setArguments has
     * not run first.
     */
    private lateinit var pizza: Pizza
    private lateinit var productGroup: ProductGroup

    override fun setArguments(productGroup: ProductGroup, pizza: Pizza) {
        this@PizzaBuilderCrustSelectionPresenter.productGroup = productGroup
        this@PizzaBuilderCrustSelectionPresenter.pizza = pizza
        // The calories label falls back to an empty string when the menu or its label is null.
        view.showCrusts(productGroup, menuRepository.menu?.caloriesLabel ?: "")
    }

    override fun isLoyaltyUser(): Boolean {
        return customerRepository.isUserSignedIn
    }

    // Clears every crust-type modification before applying the selected crust's own one.
    @VisibleForTesting
    fun addModificationCodeForSelectedCrust(selectedCrust: Crust) {
        for (modifications in productGroup.allModificationsMap.values) {
            for (model in modifications.productModificationModels) {
                if (model.isDisplayAsCrustType) {
                    pizza.removeProductModificationCode(model)
                }
            }
        }
        // A crust whose modificationCode is null adds nothing back, so the pizza is left without
        // any of the crust-type models removed above.
        if (selectedCrust.modificationCode != null) {
            pizza.addProductModificationCode(selectedCrust.productModificationModel)
        }
    }

    override fun viewVisible() {
        super.viewVisible()
        // A null idTitle is sent as an empty string.
        view.sendScreenName(productGroup.dealId, productGroup.idTitle ?: "")
    }

    // Falls back to the first size when none matches the pizza's current size.
    @VisibleForTesting
    fun findFirstEquivalentSize(sizes: List<CrustSize>): CrustSize {
        // sizes must not be empty, because sizes[0] is read before the loop. Example: with a
        // current size id M, the sizes S, M, L give M, and the sizes S, L give S.
        var newSize: CrustSize = sizes[0]
        for (crustSize in sizes) {
            if (crustSize.id == pizza.crustSize.id) {
                newSize = crustSize
                break
            }
        }
        return newSize
    }

    override fun crustSelected(crust: Crust) {
        val sizes: List<CrustSize> = crust.sizes
        val size = findFirstEquivalentSize(sizes)
        // The field is replaced before addModificationCodeForSelectedCrust runs, so the
        // modification changes land on the new pizza and not on the discarded one.
        pizza = Pizza(size, pizza)
        addModificationCodeForSelectedCrust(crust)
        dealAnalytics.onPizzaCrustChange(crust)

        pizzaBuilderEventFactory.newCrustAndSizeUpdatedEvent(crust.name, size.name).track()

        // The view gets the rebuilt pizza; saveAndFinish returns it only if its crust size id is
        // set.
        view.saveAndFinish(pizza)
    }
}
