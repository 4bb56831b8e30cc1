/*
 * Drives the menu screen by joining the cart, destination, customer, loyalty and reservation
 * repositories to the view. setView subscribes to the destination and cart streams so the address
 * line, item count and order type stay current, surfaces any reprice problem left on the cart, may
 * start address validation, then chooses at most one onboarding or tutorial dialog and updates the
 * rewards badge. addToCart quick-adds a default pizza, product or deal built from the loaded menu
 * and reports the repository result on the main thread. Tutorial dialogs are gated by version
 * numbers kept in generalPreferences and compared with Leanplum values, so each dialog returns
 * only when the remote version goes up.
 */
package com.sollavel.android.menu

import android.content.SharedPreferences

import com.sollavel.android.app.Feature
import com.sollavel.android.app.SessionTracker
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.CartUpdateSubscriber
import com.sollavel.android.cart.NonPizza
import com.sollavel.android.cart.OrderType
import com.sollavel.android.cart.PapaSizeInformation
import com.sollavel.android.cart.Pizza
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.customer.CustomerAnalytics
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.location.DestinationRepository
import com.sollavel.android.location.validation.LocationEvaluator
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.leanplum.events.menu.MenuEventFactory
import com.sollavel.android.loyalty.LoyaltyRepository
import com.sollavel.android.menu.product.CrustSize
import com.sollavel.android.menu.product.InstructionGroup
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.SideChoice
import com.sollavel.android.menu.promo.PromoContract
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.notifications.PushNotifications
import com.sollavel.android.reservation.ReservationRepository
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.utils.PermissionsChecker
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.utils.ToppingDataMissingException

import org.joda.time.DateTime

import rx.Observable

import timber.log.Timber

class MenuPresenter(subscriptionManager: SubscriptionManager,
                    private val menuRepository: MenuRepository,
                    private val mainThreadScheduler: MainThreadScheduler,
                    private val cartRepository: CartRepository,
                    private val destinationRepository: DestinationRepository,
                    private val sessionTracker: SessionTracker,
                    private val promoPresenter: PromoContract.Presenter,
                    private val customerRepository: CustomerRepository,
                    private val loyaltyRepository: LoyaltyRepository,
                    private val offersPreferences: SharedPreferences,
                    private val generalPreferences: SharedPreferences,
                    private val storeRepository: StoreRepository,
                    private val reservationRepository: ReservationRepository,
                    private val timeHelper: TimeHelper,
                    private val locationEvaluator: LocationEvaluator,
                    private val permissionsChecker: PermissionsChecker,
                    private val customerAnalytics: CustomerAnalytics,
                    private val pushNotifications: PushNotifications,
                    private val menuEventFactory: MenuEventFactory) : BasePresenter<MenuContract.View>(subscriptionManager), MenuContract.Presenter {

	companion object {
		/**
		 * Key for a comma-separated list of vendor reward ids; this class only reads it, in
		 * checkForNewOffers.
		 */
		const val LAST_OFFERS = "LAST_OFFERS"
	}

	/**
	 * Does nothing while no menu is loaded. Otherwise it hides the badge for non-loyalty users or
	 * when the hint is disabled, and if neither applies it fetches the balance for the menu's
	 * store. The badge is shown when a current reward id is absent from the stored list. For
	 * example, stored "a,b" and current [a, c] shows it, while current [] leaves it unchanged.
	 * This path only ever turns the badge on, never off.
	 */
	private fun checkForNewOffers() {
		val customer = customerRepository.currentCustomerModel
		val menu = menuRepository.menu
		if (menu != null) {
			if (!LeanplumVariables.showNewOffersHintEnabled || !customer.isLoyaltyUser) {
				view.setRewardsBadgeVisibility(false)
				return
			}
			val customerUUID = customer.customerId
			manageViewSubscription(loyaltyRepository.getAccountBalance(customerUUID, menu.storeId)
					.observeOn(mainThreadScheduler.scheduler)
					.subscribe({ balance ->
						val storedOffers = offersPreferences.getString(LAST_OFFERS, "")?.split(",")?.filter { it.isNotEmpty() }
						val offerDeals = balance.loyaltyShopcartDeals
						val currentOffers = offerDeals?.map { it.vendorRewardId } ?: emptyList()
						if (storedOffers?.containsAll(currentOffers) == false) {
							view.setRewardsBadgeVisibility(true)
						}
					}
							, ::logOffersCheckError))
		}
	}

	/**
	 * True means the curbside tutorial is still due: stored -1 against a remote version of 2 gives
	 * true, and once 2 is stored it stays false until the remote version reaches 3.
	 */
	private fun isCurbsideDialogShowed(): Boolean = generalPreferences.getInt("CURBSIDE_TUTORIAL_VERSION", -1) < LeanplumVariables.curbsideTutorialVersion

	/**
	 * Returns true only when filtering removed some of the size's default toppings. Allowed
	 * toppings that are unavailable are logged but do not cause true on their own. For example,
	 * defaults [1, 2, 3] filtered to [1, 3] logs [2] as unavailable and returns true.
	 */
	private fun isMissingDefaultToppings(group: ProductGroup, size: CrustSize, defaultToppings: List<Long>, menu: Menu): Boolean {
		val unavailableToppingsOnSize = menu.unavailableCrustSizeToppings(size.allowedToppings)
		val toppingsOnSizeNotIncluded = defaultToppings != size.defaultToppingIds
		if (!toppingsOnSizeNotIncluded && unavailableToppingsOnSize.isEmpty()) {
			return false
		}

		// Size defaults minus the ones still available, used only for the log message.
		val invalidDefaultToppings = ArrayList<Long>(size.defaultToppingIds)
		invalidDefaultToppings.removeAll(defaultToppings)

		val issueMessage = "Store ${menu.storeId}, ProductGroup: ${group.title}, Product: ${size.name}, SKU: ${size.sku}. \n" +
				"\t" + "Unavailable default toppings: $invalidDefaultToppings. \n" +
				"\t" + "Unavailable allowed toppings: $unavailableToppingsOnSize"
		Timber.e(ToppingDataMissingException(issueMessage))
		return toppingsOnSizeNotIncluded
	}

	private fun isNoContactDialogShowed(): Boolean {
		return generalPreferences.getInt("TOUCH_LESS_TUTORIAL_VERSION", -1) < LeanplumVariables.noContactDeliveryTutorialVersion
	}

	/**
	 * Defaults to 0, not -1 as the curbside and no-contact checks do, so a remote version of 0
	 * never shows these onboarding screens.
	 */
	private fun showOnBoardingPushNotificationDialog(): Boolean {
		return generalPreferences.getInt("ONBOARDING_PUSH_NOTIFY_VERSION", 0) <
				LeanplumVariables.onboardingPushScreenVersion.value()
	}

	private fun showOnBoardingTurnOnLocationDialog(): Boolean {
		return generalPreferences.getInt("ONBOARDING_TURN_ON_LOCATION_VERSION", 0) <
				LeanplumVariables.onboardingLocationScreenVersion.value()
	}

	/**
	 * When group is set, builds a pizza with the default size, its available default toppings,
	 * quantity 1 and the default choice of each side group. Otherwise it seeds step 0 of the deal
	 * with the first group's default pizza or product. If no menu is loaded or the deal id is
	 * unknown, no progress indicator starts and no cart call is made.
	 */
	override fun addToCart(group: ProductGroup?, dealId: Long) {
		val defaultSides = ArrayList<SideChoice>()
		menuRepository.menu?.let {
			val updateCartModel: Observable<RepositoryStatus>?
			if (group != null) {
				val defaultSize = group.defaultCrustSize
				val defaultToppings = it.filterToppingIdsToThoseAvailable(defaultSize.defaultToppingIds)
				// The missing-topping message is informational: the pizza is still added without
				// the unavailable toppings.
				if (isMissingDefaultToppings(group, defaultSize, defaultToppings, it)) {
					view.showUnavailableToppingMessage()
				}
				val sides = group.sides
				if (sides != null && sides.isNotEmpty()) {
					for (side in group.sides) {
						defaultSides.add(side.defaultSideChoice)
					}
				}
				val pizza = Pizza(defaultSize, defaultToppings, 1, PapaSizeInformation.NOT_ELIGIBLE, defaultSides, group.selectedProductModificationCodes)
				view.startProgressIndicator()
				updateCartModel = cartRepository.addToCart(pizza, customerRepository.currentCustomerModel.customerId)
			} else {
				val deal = it.getDeal(dealId)
				if (deal != null) {
					val firstGroupInDeal = deal.getStep(0).productGroups[0] as ProductGroup
					if (firstGroupInDeal.isBuildable) {
						val defaultSize = firstGroupInDeal.defaultCrustSize
						val defaultToppings = it.filterToppingIdsToThoseAvailable(defaultSize?.defaultToppingIds)
						val sides = firstGroupInDeal.sides
						if (sides != null && sides.isNotEmpty()) {
							for (side in firstGroupInDeal.sides) {
								defaultSides.add(side.defaultSideChoice)
							}
						}
						val pizza = Pizza(defaultSize, defaultToppings, 1, PapaSizeInformation.NOT_ELIGIBLE, defaultSides, firstGroupInDeal.selectedProductModificationCodes)
						deal.userAddToDeal(pizza, 0, firstGroupInDeal)
					} else {
						val defaultSize = firstGroupInDeal.findDefaultSize(firstGroupInDeal.defaultSku)
						// Bake instruction of the default SKU's size, or null when that size has
						// no instructions or no bake group.
						val defaultInstruction = defaultSize.instructions?.get(InstructionGroup.BAKE)?.defaultInstruction
						val product = NonPizza(firstGroupInDeal.title, firstGroupInDeal.defaultSku, 1, emptyList(), defaultInstruction)
						deal.userAddToDeal(product, 0, firstGroupInDeal)
					}
					view.startProgressIndicator()
					updateCartModel = cartRepository.addToCart(deal, 1)
				} else {
					updateCartModel = null
				}
			}
			// Only the success case is overridden here; every other outcome is left to
			// CartUpdateSubscriber.
			if (updateCartModel != null) {
				manageActionSubscription(updateCartModel.observeOn(mainThreadScheduler.scheduler)
						.subscribe(object : CartUpdateSubscriber({ view }) {
							override fun showSuccess(repositoryResult: RepositoryStatus) {
								view.showAddToCartSuccess()
							}
						}))
			}
		}
	}

	/**
	 * Runs only once a destination exists. Branches are in priority order and the first match
	 * wins, so at most one dialog appears per call. Each shown dialog writes its flag or version
	 * immediately so it is not repeated. The curbside branch records its version only when the
	 * hours string is non-blank, so it can still appear on a later call.
	 */
	override fun checkIfShowTutorials() {
		val destination = destinationRepository.currentDestination
		if (destination != null) {
			when {
				!pushNotifications.isEnabledAtOsLevel()
						&& showOnBoardingPushNotificationDialog() -> {
					view.showOnBoardingPushNotificationDialog()
					generalPreferences.edit()
							.putInt("ONBOARDING_PUSH_NOTIFY_VERSION",
									LeanplumVariables.onboardingPushScreenVersion.value()).apply()
				}
				!permissionsChecker.hasFineLocationPermission()
						&& showOnBoardingTurnOnLocationDialog() -> {
					view.showOnBoardingTurnOnLocationDialog()
					generalPreferences.edit()
							.putInt("ONBOARDING_TURN_ON_LOCATION_VERSION",
									LeanplumVariables.onboardingLocationScreenVersion.value()).apply()
				}
				LeanplumVariables.enableNavOnboard
						&& !generalPreferences.getBoolean("ONBOARDING_TUTORIAL_SHOWN", false) -> {
					view.showOnBoardingInfoDialog()
					generalPreferences.edit().putBoolean("ONBOARDING_TUTORIAL_SHOWN", true).apply()
				}
				// No-contact info needs a delivery order, the Leanplum promo flag and the feature
				// enabled for the menu's store.
				destination.orderType == OrderType.DELIVERY
						&& LeanplumVariables.enableTouchlessDeliveryPromo
						&& Feature.isNoContactDeliveryEnabled(menuRepository.menu?.storeId)
						&& isNoContactDialogShowed() -> {
					view.showNoContactInfoDialog()
					generalPreferences.edit()
							.putInt("TOUCH_LESS_TUTORIAL_VERSION", LeanplumVariables.noContactDeliveryTutorialVersion).apply()
				}
				destination.orderType == OrderType.CARRYOUT
						&& LeanplumVariables.enableCurbsidePickup
						&& isCurbsideDialogShowed() -> {
					val store = storeRepository.latestStoreModel.getCurbsideHoursString();
					if (StringsUtil.isNotNullNorBlank(store)) {
						view.showCurbsideInfoDialog(store!!)
						generalPreferences.edit()
							.putInt("CURBSIDE_TUTORIAL_VERSION", LeanplumVariables.curbsideTutorialVersion).apply()
					}
				}
			}
		}
	}

	override fun checkNotification() = promoPresenter.checkNotification()

	/**
	 * Only the most recently added cart deal is compared, and the sheet is titled from its first
	 * product.
	 */
	override fun checkUpsellDealAddedToCart(dealId: Long) {
		val recentCartDeals = cartRepository.latestCartModel.deals
		if (recentCartDeals.isNotEmpty()) {
			val deal = recentCartDeals.last()
			if (deal.dealId != null && deal.dealId == dealId) {
				view.showUpsellDealBottomSheetDialog((deal.dealProducts[0] as ProductViewModel).title.orEmpty())
			}
		}
	}

	override fun footerAddressClicked() {
		val destination = destinationRepository.currentDestination
		// Store search mode 1 for carryout, 0 otherwise, including when no destination is set.
		view?.launchStoreSearch(if (destination != null && destination.orderType == OrderType.CARRYOUT) 1 else 0)
	}

	override fun footerAmountClicked() = view.openCart(null)

	override fun getSignUPCoupon(): String? = customerRepository.currentCustomerModel.coupon

	override fun isUserSignedIn(): Boolean = customerRepository.isUserSignedIn

	override fun processOnBoardAccept(permissionKey: String?) {
		if (permissionKey != null) {
			when {
				"turn_on_location" == permissionKey -> {
					customerAnalytics.trackEvent("onboarding", "location_pre_permission", "Yes")
				}

				"push_notification" == permissionKey -> {
					customerAnalytics.trackEvent("onboarding", "push_pre_permission", "Yes")
				}
			}
		}
	}

	/**
	 * Besides the analytics event, records a user property marking the permission as deferred
	 * during onboarding.
	 */
	override fun processOnBoardReject(permissionKey: String?) {
		if (permissionKey != null) {
			when {
				"turn_on_location" == permissionKey -> {
					customerAnalytics.trackEvent("onboarding", "location_pre_permission", "Not Now")
					customerAnalytics.setOnBoardUserProperty("Location Deferred during Onboard", "True")
				}

				"push_notification" == permissionKey -> {
					customerAnalytics.trackEvent("onboarding", "push_pre_permission", "Not Now")
					customerAnalytics.setOnBoardUserProperty("Push Deferred during Onboard", "True")
				}
			}
		}
	}

	override fun tabSelected() {
		view?.closeKeyboard()
	}

	override fun trackOpenCart() {
		cartRepository.trackOpenCart()
		menuEventFactory.newMenuSelectedEvent("loyalty_cart_upsell_eligible").track()
	}

	/**
	 * The catch handles only exceptions thrown while the call is built and subscribed; later
	 * stream errors go to TrackTimeToShowMenuSubscriber.
	 */
	override fun trackTimeToShowMenu() {
		try {
			manageActionSubscription(
					cartRepository.trackTimeToLaunchApp(false, customerRepository.currentCustomerModel.customerId)
					.observeOn(mainThreadScheduler.scheduler)
					.subscribe(TrackTimeToShowMenuSubscriber()))

		} catch (e: Exception) {
			Timber.e("Exception while logging API_RESPONSE_TIME at Menu${e.message}")
		}
	}

	/**
	 * The promo notification check is skipped while store geofence confirmation is pending;
	 * setView clears that flag when it starts validation. The plan-ahead bar shows the formatted
	 * reservation time whenever a reservation exists.
	 */
	override fun viewResumed() {
		if (!sessionTracker.doesStoreNeedGeofenceConfirmation()) {
			checkNotification()
		}

		if (reservationRepository.isCleared) {
			view.setPAOViewVisibility(false)
		} else {
			view.setPlanAheadOrderTime(timeHelper.getFormattedPlanAheadDate(reservationRepository.getCurrentReservationDateTime().get() as DateTime))
			view.setPAOViewVisibility(true)
		}
	}

	override fun viewVisible() {
		super.viewVisible()
		view?.hideShowAddressBar()
	}

	/**
	 * super.setView must run first so view is set before the subscriptions and dialogs below use
	 * it.
	 */
	override fun setView(mView: MenuContract.View) {
		super.setView(mView)

		menuRepository.menu?.let {
			customerRepository.refreshCardsWithoutBroadcast(it.storeId)
		}
		manageViewSubscription(destinationRepository.getDestination()
				.observeOn(mainThreadScheduler.scheduler)
				.subscribe { destination ->
					view.setOrderAddressLine(destination.singleLine.orEmpty())
				})

		manageViewSubscription(cartRepository.cartModelObservable
				.observeOn(mainThreadScheduler.scheduler)
				.subscribe { cartModel ->
					view.setItemCount(cartModel.itemCount)
					view.setOrderType(cartModel.orderType)
				})

		// Surface a reprice warning or error left on the latest cart, then clear it
		if (cartRepository.isRepriceWarningOnLatestCart()) {
			view.openCart(cartRepository.latestCartModel.getCartRepriceWarning())
			// The same clear call is used for both the warning and the shopcart error, so neither
			// is shown again on the next setView.
			cartRepository.clearWarningOnLatestCart()
		} else if (cartRepository.hasShopcartErrorOnLatestCart()) {
			view.showRepriceFailure()
			cartRepository.clearWarningOnLatestCart()
		}

		if (sessionTracker.doesStoreNeedGeofenceConfirmation()) {
			// The flag is reset before validation starts, so confirmation runs once per flag set
			// and viewResumed stops skipping the notification check.
			sessionTracker.setStoreGeofenceConfirmation(false)
			locationEvaluator.startAddressValidation(LeanplumVariables.isAddressConfirmationRequiredForSession, ::onSetViewResult)
		}

		checkIfShowTutorials()
		if (isUserSignedIn()){
			checkForNewOffers()
		} else {
			// Signed-out users always see the rewards badge; checkForNewOffers only runs for
			// signed-in users.
			mView.setRewardsBadgeVisibility(true)
		}
		mView.updateWidgetIfAvailable()
	}

	/**
	 * Callback from address validation; the fast entry dialog is offered only when the result is
	 * true.
	 */
	private fun onSetViewResult(isCartPResent: Boolean) {
		if (isCartPResent) {
			view.showFastEntryDialog()
		}
	}

	/**
	 * A failed balance fetch is only logged, and the badge keeps its current state.
	 */
	private fun logOffersCheckError(error: Throwable) = Timber.e(error, "Checking loyalty offers failed")
}
