/*
 * Builds and fills the home screen each time the customer model emits. setView subscribes to the
 * customer. buildHome clears the view, reads the comma-separated section order for guests or for
 * signed-in customers, and creates each known section in that order, filling rewards, early access
 * and curbside check-in as it goes. The last-order card comes after the loop, from saved tracking
 * links and, for loyalty customers, the newest past order. Curbside state is read from and written
 * back to customer preferences as JSON. The other overrides report taps to analytics and open the
 * sign-in, sign-up or rewards screens.
 */
package com.sollavel.android.home

import android.content.SharedPreferences
import com.google.gson.Gson
import com.sollavel.android.app.ApplicationModule
import com.sollavel.android.app.Feature
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerModel
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.leanplum.LeanplumDataStructure
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.loyalty.LoyaltyRepository
import com.sollavel.android.menu.DUPUCheckInModel
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.notifications.NotificationPreferences
import com.sollavel.android.pastorders.PastOrderRowData
import com.sollavel.android.pastorders.PastOrdersRepository
import com.sollavel.android.pastorders.PastOrdersViewModel
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.store.StoreRepository
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Builds the home screen: the sections named by the Leanplum home order (one order for signed-in
 * customers, one for guests) are laid out in that order, then filled with the customer's data:
 * rewards balance, last order to reorder or track, curbside check-in and early access items.
 */
class HomePresenter(
    subscriptionManager: SubscriptionManager,
    private val menuRepository: MenuRepository,
    private val pastOrdersRepository: PastOrdersRepository,
    private val mainThreadScheduler: MainThreadScheduler,
    private val homeScreenAnalytics: HomeScreenAnalytics,
    private val customerRepository: CustomerRepository,
    private val customerPreferences: SharedPreferences,
    private val loyaltyRepository: LoyaltyRepository,
    private val storeRepository: StoreRepository,
    private val configurationRepository: ConfigurationRepository,
    private val notificationPreferences: NotificationPreferences,
    private val leanplumDataStructure: LeanplumDataStructure
) : BasePresenter<HomeContract.View>(subscriptionManager), HomeContract.Presenter {

    override fun setView(view: HomeContract.View) {
        super.setView(view)
        // The subscription is tied to the view. Each emission rebuilds the whole screen, and
        // errors are only logged.
        manageViewSubscription(customerRepository.customerModel
            .observeOn(mainThreadScheduler.scheduler)
            .subscribe({ buildHome(it) }, { Timber.e(it, "Unable to build the home screen") }))
    }

    private fun buildHome(customer: CustomerModel) {
        // With no view attached there is nothing to build.
        val view = view ?: return
        // Clearing first keeps repeated emissions from stacking duplicate sections.
        view.clearViews()
        val order = if (customer.isGuestUser) LeanplumVariables.homeScreenLoggedOutOrder else LeanplumVariables.homeScreenLoggedInOrder
        // Example: "enableHomeScreenHero, ,enableHomeScreenRewards" gives the hero and then the
        // rewards section. The blank entry is dropped, an unknown name matches no branch and is
        // skipped, and a name listed twice is created twice.
        order.split(",").map { it.trim() }.filter { it.isNotEmpty() }.forEach { section ->
            when {
                // A section with the message prefix is looked up by its full name. A lookup that
                // returns null adds nothing.
                section.startsWith(PRIMARY_MESSAGE) ->
                    leanplumDataStructure.getMessageComponentModel(section)?.let { view.createMessageComponent(it) }
                section == "enableHomeEarlyAccessMenu" -> showEarlyAccessItems(customer)
                section == "enableHomeScreenHero" -> view.createHerosLayout()
                // Loyalty customers only. The card is filled later, when showLastOrder finds a
                // past order.
                section == "enableHomeScreenReorder" -> if (customer.isLoyaltyUser) view.createReOrderLayout()
                section == "enableHomeScreenRewards" -> {
                    view.createLoyaltyUserLayout()
                    showRewards(customer)
                }
                // Shown only when new and popular product group ids are configured.
                section == "enableHomeScreenNewPopular" ->
                    if (Feature.getNewAndPopularProductGroupIds().isNotEmpty()) view.createNewPopularLayout()
                section == "enableHomeScreenPapaTrack" -> view.createPapaTrackLayout()
                section == "enableHomeScreenFavorites" -> if (customer.isLoyaltyUser) view.createFavoritesLayout()
                section == "enableHomeScreenRecommended" -> {
                    view.createRecommendedLayout()
                    // The recommended list starts empty.
                    view.showRecommendedList(emptyList())
                }
                // Both spellings of the recently viewed key are accepted.
                section == "enableHomeRecentlyViewed" || section == "enabledHomeRecentlyViewed" -> view.createRecentlyViewedLayout()
                section == "enableFeaturedTiles" -> view.createElementsLayout()
                section == "enableHomeScreenDupuCheckin" -> {
                    view.createCurbsideCheckinLayout()
                    showDUPUCheckIn()
                }
            }
        }
        // Runs once after the loop, whatever the order contains.
        showLastOrder(customer)
        view.setScrollChangeListenerTOPlayTheFocusedVideo()
    }

    private fun showEarlyAccessItems(customer: CustomerModel) {
        // fetchEamItems(false) is cut to the configured maximum. Guests, and loyalty customers
        // with no items, see nothing.
        val items = menuRepository.fetchEamItems(false).take(LeanplumVariables.homeScreenEAMMaxItems)
        if (customer.isLoyaltyUser && items.isNotEmpty()) {
            view?.showEAMItems(items)
        }
    }

    /**
     * Guests are asked to sign in; signed-in customers see their points towards the next reward.
     */
    private fun showRewards(customer: CustomerModel) {
        val customerId = customer.customerId
        val store = storeRepository.latestStoreModel
        if (customer.isGuestUser) {
            view?.showGuestUserView()
        } else if (customerId == null || store == null) {
            view?.hideRewardsView()
        } else {
            manageViewSubscription(loyaltyRepository.getAccountBalance(customerId, store.getStoreId())
                .observeOn(mainThreadScheduler.scheduler)
                .subscribe({ balance ->
                    val configuration = configurationRepository.currentConfiguration
                    val threshold = configuration.loyaltyRewardsThreshold
                    // Missing progress counts as 0. Example with threshold 75: 60 points gives 15
                    // away and progress 80; 90 points gives 0 away and progress capped at 100. A
                    // threshold of 0 gives progress 0 and avoids dividing by zero.
                    val points = balance.currentRewardProgress ?: 0
                    val pointsAway = maxOf(threshold - points, 0)
                    val progress = if (threshold > 0) minOf(points * 100 / threshold, 100) else 0
                    view?.showRewardsInfo(progress, configuration.loyaltyCartScreenInfo.getPointsIndicatorTitlePluralized(pointsAway),
                        threshold, points, balance.bankedRewards.orEmpty())
                }, {
                    Timber.e(it, "Unable to load the rewards balance")
                    // When the balance fails to load, the rewards view is hidden and not left
                    // empty.
                    view?.hideRewardsView()
                }))
        }
    }

    /**
     * The newest past order can be reordered; while it is recent it can also be tracked, or rated
     * and tipped once the tip link has come. A guest's last order is tracked through the link
     * saved when it was placed.
     */
    private fun showLastOrder(customer: CustomerModel) {
        val postTipUrl = notificationPreferences.postTipUrl
        // A recent rate-and-tip link takes the tracking slot first, for guests and signed-in
        // customers alike.
        if (!postTipUrl.isNullOrBlank() && isRecent(notificationPreferences.postTipLastTime)) {
            view?.showPapaTrack(postTipUrl, true)
        } else if (customer.isGuestUser) {
            // A guest has no past order list, so tracking uses the link saved in preferences.
            val papaTrackUrl = customerPreferences.getString(ApplicationModule.LAST_PAPATRACK_URL, null)
            // A missing time reads as 0, and isRecent treats 0 as not recent.
            if (!papaTrackUrl.isNullOrBlank() && isRecent(customerPreferences.getLong(ApplicationModule.LAST_ORDER_TIME_IN_MILLIS, 0L))) {
                view?.showPapaTrack(papaTrackUrl, false)
            }
        }
        if (customer.isLoyaltyUser) {
            // Only the first of the view model's top orders is shown. An empty list shows nothing.
            manageViewSubscription(pastOrdersRepository.pastOrders
                .observeOn(mainThreadScheduler.scheduler)
                .map { PastOrdersViewModel(it) }
                .subscribe({ model -> model.top.firstOrNull()?.let { showPastOrder(it) } },
                    { Timber.e(it, "Unable to retrieve past order details for user.") }))
        }
    }

    private fun showPastOrder(lastOrder: PastOrderRowData) {
        view?.showReorderYourLast(lastOrder)
        val papaTrackUrl = lastOrder.papaTrackUrl
        // Same test as in showLastOrder, so the past order's tracking link never replaces a recent
        // rate-and-tip card.
        val postTipShown = !notificationPreferences.postTipUrl.isNullOrBlank() && isRecent(notificationPreferences.postTipLastTime)
        if (!postTipShown && !papaTrackUrl.isNullOrBlank() && lastOrder.dateTime != null && isRecent(lastOrder.dateTime.millis)) {
            view?.showPapaTrack(papaTrackUrl, false)
        }
    }

    /**
     * Example with a limit of 60 minutes: an order 59 minutes old is recent and one 60 minutes old
     * is not. A time of 0 or less means none was saved.
     */
    private fun isRecent(timeInMillis: Long): Boolean = timeInMillis > 0 &&
        System.currentTimeMillis() - timeInMillis < TimeUnit.MINUTES.toMillis(LeanplumVariables.maxPapaTrackDisplayTimeInMinutes)

    /**
     * The check-in card shows for the last curbside order until it is closed.
     */
    private fun showDUPUCheckIn() {
        // With no saved curbside model, nothing is shown.
        val model = getDUPUModel() ?: return
        if (model.isCurbsideDismissed) {
            return
        }
        if (model.isOrderCheckIn) {
            view?.showSuccessfulDUPUCheckin()
        } else {
            view?.showDUPUCheckin(model)
        }
    }

    /**
     * Returns null when no model is saved. The JSON is parsed anew on each call, so every call
     * returns a fresh object.
     */
    private fun getDUPUModel(): DUPUCheckInModel? =
        customerPreferences.getString(ApplicationModule.LAST_ORDER_DUPU_MODEL, null)?.let { Gson().fromJson(it, DUPUCheckInModel::class.java) }

    override fun removeDUPUView() {
        // The saved model is marked dismissed so later builds skip the card, and apply writes it
        // in the background. The view is removed even when no model was saved.
        getDUPUModel()?.let { model ->
            model.isCurbsideDismissed = true
            customerPreferences.edit().putString(ApplicationModule.LAST_ORDER_DUPU_MODEL, Gson().toJson(model)).apply()
        }
        view?.removeDUPUView()
    }

    override fun onRewardsViewClicked() {
        // Only loyalty users are taken to rewards and tracked; for others the tap does nothing.
        if (customerRepository.currentCustomerModel.isLoyaltyUser) {
            homeScreenAnalytics.trackOnHomeRewardsViewClicked("taps loyalty meter")
            view?.launchRewardsView()
        }
    }

    override fun trackMyPizzaSelected() {
        homeScreenAnalytics.trackOnHomeViewClicked(HomeScreenAnalytics.EVENT_ACTION_TAPS_PAPA_TRACK)
    }

    override fun reorderYourLastSelected() {
        homeScreenAnalytics.trackOnHomeViewClicked(HomeScreenAnalytics.EVENT_ACTION_TAPS_REORDER)
    }

    override fun onLoginButtonClicked() {
        homeScreenAnalytics.trackOnHomeRewardsViewClicked("taps on login")
        view?.launchSignInPage()
    }

    override fun onSignUpButtonClicked() {
        homeScreenAnalytics.trackOnHomeRewardsViewClicked("taps on create account")
        view?.launchSignUpPage()
    }

    override fun postTipSelected() {
        homeScreenAnalytics.trackOnHomeViewClicked(HomeScreenAnalytics.EVENT_ACTION_TAPS_RATE_TIP)
    }

    companion object {
        /**
         * Message sections are named with this prefix followed by the message key.
         */
        private const val PRIMARY_MESSAGE = "primaryMessage."
    }
}
