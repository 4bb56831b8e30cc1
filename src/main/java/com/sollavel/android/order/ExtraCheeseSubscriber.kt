/*
 * Handles the result of adding or removing extra cheese on a cart item by calling back into the
 * presenter. On failure it logs the SKU, shows an error for the attempted direction if a view is
 * attached, and clears the presenter's pending extra-cheese id. On success it records analytics
 * and then saves or removes the topping state, keyed by cart item id and topping id.
 */
package com.sollavel.android.order

import com.sollavel.android.cart.CartUpdateSubscriber
import com.sollavel.android.cart.CartUpdateViewer
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.mvp.ViewProvider

import timber.log.Timber

class ExtraCheeseSubscriber(
	private val productViewModel: ProductViewModel,
	private val presenter: OrderPresenter,
	private val isAddingExtraCheese: Boolean,
	private val toppingId: Long,
	provider: ViewProvider<CartUpdateViewer?>
) : CartUpdateSubscriber(provider) {

	override fun showError() {
		Timber.e("An item could not be papa sized in the cart %s", productViewModel.sku.toString())
		presenter.view?.showErrorUpdatingExtraCheese(isAddingExtraCheese)
		presenter.clearAddExtraCheeseId()
	}

	override fun showSuccess(status: RepositoryStatus) {
		Timber.i("Item successfully papa sized")
		presenter.cartAnalytics.updateExtraCheese(isAddingExtraCheese)
		// The same flag that chose the error text also picks whether the stored topping state is
		// saved or removed.
		if (isAddingExtraCheese) {
			presenter.cartRepository.saveStateOfAddToppingFromCart(productViewModel.shopCartItemId, toppingId)
		} else {
			presenter.cartRepository.removeStateOfAddToppingFromCart(productViewModel.shopCartItemId, toppingId)
		}
	}
}
