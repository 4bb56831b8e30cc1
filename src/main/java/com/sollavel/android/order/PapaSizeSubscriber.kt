/*
 * Reports the outcome of a Papa Size change on a cart item. It follows the same steps as
 * PapaSizeDealItemSubscriber. An error logs the SKU and reaches the view only if one is attached.
 * A success passes the product and the isPapaSizing flag to cart analytics.
 */
package com.sollavel.android.order

import com.sollavel.android.cart.CartUpdateSubscriber
import com.sollavel.android.cart.CartUpdateViewer
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.mvp.ViewProvider

import timber.log.Timber

class PapaSizeSubscriber(
	private val productViewModel: ProductViewModel,
	private val presenter: OrderPresenter,
	private val isPapaSizing: Boolean,
	provider: ViewProvider<CartUpdateViewer?>) : CartUpdateSubscriber(provider) {

	override fun showError() {
		Timber.e("Could not PapaSize an item in the cart : %s", productViewModel.sku.toString())
		presenter.view?.showErrorPapaSizingItem(isPapaSizing)
	}

	override fun showSuccess(status: RepositoryStatus) {
		Timber.i("Item successfully papa sized")
		presenter.cartAnalytics.papaSized(productViewModel, isPapaSizing)
	}
}
