/*
 * Both hooks override CartUpdateSubscriber. A failure logs the SKU and asks the presenter's view
 * to show an error for the adding or removing direction. A success only reports the product and
 * the flag to cart analytics.
 */
package com.sollavel.android.order

import com.sollavel.android.cart.CartUpdateSubscriber
import com.sollavel.android.cart.CartUpdateViewer
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.mvp.ViewProvider

import timber.log.Timber

/**
 * Handles the result of Papa Sizing a pizza inside a deal in the cart.
 */
class PapaSizeDealItemSubscriber(
	private val productViewModel: ProductViewModel,
	private val presenter: OrderPresenter,
	private val isPapaSizing: Boolean,
	provider: ViewProvider<CartUpdateViewer?>) : CartUpdateSubscriber(provider) {

	override fun showError() {
		Timber.e("Could not PapaSize an item in the cart : %s", productViewModel.sku.toString())
		// The view is nullable, so when no view is attached the failure is only logged.
		presenter.view?.showErrorPapaSizingItem(isPapaSizing)
	}

	override fun showSuccess(status: RepositoryStatus) {
		Timber.i("Item successfully papa sized")
		presenter.cartAnalytics.papaSized(productViewModel, isPapaSizing)
	}
}
