/*
 * Fills the bottom sheet's description with the Papa Priority product's display price, read from
 * the latest cart model each time the view resumes.
 */
package com.sollavel.android.cart.papapriority

import com.sollavel.android.cart.CartRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.SubscriptionManager

class PapaPriorityBottomSheetPresenter(subscriptionManager: SubscriptionManager,
                                       val cartRepository: CartRepository) : BasePresenter<PapaPriorityBottomSheetContract.View>(subscriptionManager), PapaPriorityBottomSheetContract.Presenter {

    override fun viewResumed() {
        super.viewResumed()
        val cartItem = cartRepository.getLatestCartModel().papaPriorityProduct
        // If the cart has no Papa Priority product, or the product has no display price, the view
        // is left untouched.
        cartItem?.displayPrice?.let { view.setDescriptionText(it) }
    }
}
