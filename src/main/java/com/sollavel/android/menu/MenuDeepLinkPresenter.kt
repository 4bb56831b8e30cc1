/*
 * Routes an incoming deep link URI to one screen on the attached view. When the view is set,
 * setView reads query parameters and the path from the inherited uri, may queue the promo code as
 * a pending special, and then picks a single destination through an ordered when in which the
 * first matching prefix wins. Store-search links check the current destination's order type to
 * choose between opening deals directly and showing store search, and the cart link checks the
 * latest cart's item count.
 */
package com.sollavel.android.menu

import android.webkit.URLUtil

import com.sollavel.android.bottombar.home.specialstab.HomeSpecialsTabFragment
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.OrderType
import com.sollavel.android.location.DestinationRepository
import com.sollavel.android.notifications.PendingSpecial
import com.sollavel.android.notifications.PendingSpecialQueue
import com.sollavel.android.rx.SubscriptionManager

import timber.log.Timber

class MenuDeepLinkPresenter(
    subscriptionManager: SubscriptionManager,
    analytics: DeepLinkAnalytics,
    private val pendingSpecialQueue: PendingSpecialQueue,
    private val cartRepository: CartRepository,
    private val menuRepository: MenuRepository,
    private val destinationRepository: DestinationRepository
) : DeepLinkPresenter<MenuDeepLinkContract.View>(subscriptionManager, analytics), MenuDeepLinkContract.Presenter {

    /**
     * True only when the activity has focus and a menu is already loaded; a focused activity with
     * a null menu counts as not running.
     */
    override fun isAppAlreadyRunning(activityInFocus: Boolean): Boolean = activityInFocus && menuRepository.menu != null;

    override fun setView(view: MenuDeepLinkContract.View) {
        // The base call comes first so that the view it sets is available to the branches below,
        // including the ones reached through processStoreSearchDeeplink.
        super.setView(view)
        // With no uri, nothing is logged, queued or shown.
        with(uri ?: return) {
            Timber.i("Deeplink received: $uri")
            val productGroupId = getQueryParameter("productGroupId")
            val couponCode = getQueryParameter("promo")
            val dealId = getQueryParameter("dealId")
            val category = getQueryParameter("category")
            val section = getQueryParameter("section")
            val scrollTo = getQueryParameter("scrollTo")
            val editSearchType = getQueryParameter("editSearchType")

            // Store-search links handle the promo themselves through processStoreSearchDeeplink or
            // showStoreSearch, so the coupon is not queued here for them.
            val fromStoreSearch = path?.startsWith("/order/carryout-stores-near-me") == true
                || path?.startsWith("/order/stores-near-me") == true
                || path?.startsWith("/order/stores-near-me-switch") == true

            if(couponCode != null && !fromStoreSearch) {
                pendingSpecialQueue.savePendingSpecial(PendingSpecial.forPromoId(couponCode))
            }

            // This shadows the nullable property, and a link with no path stops here even if its
            // coupon was queued above.
            val path = path ?: return

            // Branch order matters because several prefixes overlap:
            // "/order/stores-near-me-switch" must be tested before "/order/stores-near-me", and
            // "my-offers" before the wider "my-papa-rewards" prefix.
            when {
                path?.startsWith("/order/menu") == true -> {
                    // For "/order/menu/pizza/specialty" the segments are [order, menu, pizza,
                    // specialty], giving "pizza" and "specialty". Path segments take precedence
                    // over the category and section query values.
                    val firstPathSegment = pathSegments.getOrNull(2)
                    val sectionPathSegment = pathSegments.getOrNull(3)
                    when {
                        firstPathSegment != null && sectionPathSegment != null ->
                            view.showMenuSidesTabAfterWelcome(firstPathSegment, sectionPathSegment, null)
                        firstPathSegment != null ->
                            view.showMenuSidesTabAfterWelcome(firstPathSegment, section, null)
                        else -> view.showMenuSidesTabAfterWelcome(category, section, productGroupId)
                    }
                }
                // && binds tighter than ||, and the elvis binds tighter than >, so this matches
                // either a builder path with productGroupId "cyo" or any path whose second segment
                // is "meu" in any case.
                path?.startsWith("/order/builder") == true && productGroupId == "cyo" || pathSegments?.size ?: 0 > 1 && pathSegments ?.get(1).equals("meu", true) -> view.showHomeMenuAfterWelcome()
                path?.startsWith("/order/stores-near-me-switch") == true -> view.showStoreSearch(switchOrderType(), couponCode)
                path?.startsWith("/order/stores-near-me") == true -> {
                    when {
                        // Only "carryout" in any letter case selects carryout. A missing or other
                        // editSearchType falls back to delivery.
                        editSearchType.equals(CARRYOUT_SEARCH, true) -> processStoreSearchDeeplink(couponCode, OrderType.CARRYOUT)
                        else -> processStoreSearchDeeplink(couponCode, OrderType.DELIVERY)
                    }
                }
                path?.startsWith("/order/carryout-stores-near-me") == true -> processStoreSearchDeeplink(couponCode, OrderType.CARRYOUT)
                // A scrollTo parameter reaches this branch on any path not matched above.
                path?.startsWith("/order/specials") == true || scrollTo != null -> view.showHomeSpecialAfterWelcome(scrollTo, HomeSpecialsTabFragment.DealAction.SCROLL_TO_DEAL)
                // With only a promo code, dealId is null, and the coupon was already queued at the
                // top of setView.
                path?.startsWith("/order/dealbuilder") == true || dealId != null || couponCode != null -> view.showHomeSpecialAfterWelcome(dealId, HomeSpecialsTabFragment.DealAction.OPEN_DEAL)
                path?.startsWith("/order/sign-in") == true -> view.showSignInScreenAfterWelcome()
                path?.startsWith("/order/apply-signup-coupon") == true -> {
                    // The last segment is used, so "/order/apply-signup-coupon/ABC" passes "ABC".
                    val userCoupon = pathSegments[pathSegments.size - 1]
                    view.showSignUpOrMenuTabAfterWelcome(userCoupon ?: "")
                }
                path?.startsWith("/order/create-account") == true -> view.showSignUpOrMenuTabAfterWelcome("")
                path?.startsWith("/order/account/my-papa-rewards/my-offers") == true -> view.showRewardsTabMyOffersAfterWelcome()
                path?.startsWith("/order/papa-rewards") == true || path?.startsWith("/order/account/my-papa-rewards") == true -> view.showRewardsTabAfterWelcome()
                path?.startsWith("/order/account/inbox") == true -> view.showAccountsPageAfterWelcome(path)
                path?.startsWith("/home") == true -> view.showHomeFeatureAfterWelcome()
                path?.startsWith("/order/passwordreset") == true -> view.showPasswordResetView(uri)
                path?.startsWith("/order/viewStoreMenu/CARRYOUT") == true -> view.showHomeMenuAfterWelcome()
                path?.startsWith("/order/view-cart") == true -> {
                    val cartModel = cartRepository.getLatestCartModel()
                    // A missing cart or one with zero items sends the user home instead.
                    if (cartModel != null && cartModel.itemCount > 0) {
                        view.showCartScreenAfterWelcome()
                    } else {
                        view.showHomeFeatureAfterWelcome()
                    }
                }
                // Any remaining link that forms a valid URL opens in a web view. Otherwise the
                // menu is shown.
                URLUtil.isValidUrl(uri.toString()) -> view.launchWebView(uri.toString())
                else -> view.showHomeMenuAfterWelcome()
            }
        }
    }

    // Store search type opposite to the current order type (1 = carryout, 0 = delivery)
    private fun switchOrderType(): Int {
        val destinationModel = destinationRepository.currentDestination
        // A null destination is not carryout, so it yields 1.
        return if (destinationModel?.orderType == OrderType.CARRYOUT) {
            0
        } else {
            1
        }
    }

    private fun processStoreSearchDeeplink(couponCode: String?, orderType: OrderType) {
        val destinationModel = destinationRepository.currentDestination
        // Both the order type and the coupon must match. For example, a carryout destination with
        // coupon "X" on a carryout link queues X and opens the deal directly.
        if (destinationModel?.orderType == orderType && couponCode != null) {
            pendingSpecialQueue.savePendingSpecial(PendingSpecial(couponCode, orderType))
            view.showHomeSpecialAfterWelcome(null, HomeSpecialsTabFragment.DealAction.OPEN_DEAL)
        } else {
            // Uses the same 1 = carryout, 0 = delivery encoding as switchOrderType.
            view.showStoreSearch(if (orderType == OrderType.CARRYOUT) 1 else 0, couponCode)
        }
    }

    companion object {
        /**
         * Compared case-insensitively against the editSearchType query parameter.
         */
        private const val CARRYOUT_SEARCH = "CARRYOUT"
    }
}
