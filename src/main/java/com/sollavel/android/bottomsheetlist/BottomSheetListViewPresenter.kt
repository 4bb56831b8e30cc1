/*
 * Presenter for the bottom-sheet list that computes nothing itself. A crust's price difference
 * comes from the pizza builder presenter, and loyalty status is whether the customer repository
 * reports a signed-in user. Item selections are passed straight back to the attached view.
 */
package com.sollavel.android.bottomsheetlist

import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderContract
import com.sollavel.android.menu.product.Crust
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.views.models.SpinnerItem

class BottomSheetListViewPresenter
constructor(
    subscriptionManager: SubscriptionManager,
    private val customerRepository: CustomerRepository,
    private val pizzaBuilderPresenter: PizzaBuilderContract.Presenter,
) :
    BasePresenter<BottomSheetListViewContract.View>(subscriptionManager),
    BottomSheetListViewContract.Presenter {

    override fun getPriceDifference(crust: Crust): String? {
        return pizzaBuilderPresenter.getPriceDifference(crust)
    }

    override fun isLoyaltyUser(): Boolean {
        return customerRepository.isUserSignedIn
    }
    override fun onItemSelected(selectedItem: SpinnerItem, unSelectedItem: SpinnerItem) {
        view.onItemSelected(selectedItem, unSelectedItem)
    }
}
