/*
 * Declares the menu screen's MVP pair. The Presenter takes user actions and checks, such as adding
 * to cart, tutorials, notifications, onboarding answers, footer taps and tracking. The View
 * exposes the screen updates the presenter can ask for, from order type and address to dialogs,
 * badges and opening the cart. The View also extends CartUpdateViewer, so every implementation
 * must handle cart updates as well.
 */
package com.sollavel.android.menu

import com.sollavel.android.cart.CartUpdateViewer
import com.sollavel.android.cart.OrderType
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface MenuContract {
    interface Presenter : MvpPresenter<View> {
        fun addToCart(productGroup: ProductGroup?, productId: Long)

        fun checkIfShowTutorials()

        fun checkNotification()

        /**
         * Takes a Long product group id, while showUpsellDealBottomSheetDialog takes a String deal
         * id, so callers convert between the two.
         */
        fun checkUpsellDealAddedToCart(productGroupId: Long)

        fun getSignUPCoupon(): String?

        fun isUserSignedIn(): Boolean

        /**
         * Both onboarding handlers accept null, so implementations must cope with a missing
         * answer.
         */
        fun processOnBoardReject(reject: String?)

        fun processOnBoardAccept(accept: String?)

        fun footerAddressClicked()

        fun footerAmountClicked()

        fun tabSelected()

        fun trackOpenCart()

        fun trackTimeToShowMenu()
    }

    interface View : MvpView<Presenter>, CartUpdateViewer {
        fun setOrderType(orderType: OrderType)

        fun setPlanAheadOrderTime(time: String)

        fun setOrderAddressLine(addressLine: String)

        fun showAddToCartSuccess()

        fun setPAOViewVisibility(isVisible: Boolean)

        fun startProgressIndicator()

        fun hideShowAddressBar()

        fun closeKeyboard()

        fun launchStoreSearch(storeSearchType: Int)

        fun updateWidgetIfAvailable()

        fun showFastEntryDialog()

        fun showNoContactInfoDialog()

        fun showRepriceFailure()

        fun showOnBoardingInfoDialog()

        fun showOnBoardingPushNotificationDialog()

        fun showOnBoardingTurnOnLocationDialog()

        fun showUpsellDealBottomSheetDialog(dealId: String)

        fun setItemCount(itemCount: Int)

        fun showCurbsideInfoDialog(curbsideInfo: String)

        fun setRewardsBadgeVisibility(show: Boolean)

        fun showUnavailableToppingMessage()

        /**
         * cartId is nullable, so an implementation must handle opening the cart without an id.
         */
        fun openCart(cartId: String?)
    }
}
