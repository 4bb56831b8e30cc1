/*
 * Logs a failed cart-item removal by its id and tells the attached view, if any, that the removal
 * failed. A success is only logged, with no presenter or view call.
 */
package com.sollavel.android.order

import com.sollavel.android.cart.CartUpdateSubscriber
import com.sollavel.android.cart.CartUpdateViewer
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.mvp.ViewProvider

import timber.log.Timber

class RemoveFromCartSubscriber(private val shopCartItemId: String, private val presenter: OrderPresenter, provider: ViewProvider<CartUpdateViewer?>) : CartUpdateSubscriber(provider) {
	override fun showError() {
		Timber.e("Error removing cart item: %s", shopCartItemId)
		presenter.view?.reportItemRemovalFailed()
	}

	override fun showSuccess(status: RepositoryStatus) {
		Timber.i("Item successfully removed from cart.")
	}
}
