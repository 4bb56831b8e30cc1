package com.sollavel.android.order

import android.content.Context
import android.location.Location
import android.view.View

import androidx.annotation.VisibleForTesting

import cb.a0_2
import com.google.android.gms.maps.model.LatLng
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.CartRepositoryHelper
import com.sollavel.android.cart.CartUpdateSubscriber
import com.sollavel.android.cart.NonPizza
import com.sollavel.android.cart.OrderType
import com.sollavel.android.cart.PapaSizeInformation
import com.sollavel.android.cart.Pizza
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.cart.items.Deal
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.checkout.CheckoutAnalytics
import com.sollavel.android.checkout.CustomerInformation
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsData
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsType
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.location.DestinationRepository
import com.sollavel.android.location.gps.LocationListener
import com.sollavel.android.location.gps.LocationProvider
import com.sollavel.android.loyalty.LoyaltyRepository
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.pizzabuilder.PizzaToppingValidator
import com.sollavel.android.menu.product.Instruction
import com.sollavel.android.menu.product.InstructionGroup
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.ProductModificationModel
import com.sollavel.android.menu.product.SideChoice
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.order.model.CheckoutCustomerInformation
import com.sollavel.android.order.model.CheckoutOrderDetailsInformation
import com.sollavel.android.order.model.CheckoutPaymentInformation
import com.sollavel.android.order.time.model.DeliveryOptionsModel
import com.sollavel.android.order.tip.CartCheckoutTipContract
import com.sollavel.android.reservation.ReservationRepository
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.service.model.v4.CustomResponseAccountBalance
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.utils.SauceNameOverrideUtil
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.BounceCop

import java.math.BigDecimal

import javax.inject.Inject

import rx.Observable

import timber.log.Timber

/**
 * Presenter for the order screen. It reads the cart, menu, store, customer and loyalty
 * repositories, pushes results to the attached view, and takes location callbacks to show or hide
 * the distance warning.
 */
class OrderPresenter @Inject constructor(
        private val bounceCop: BounceCop,
        private val cartRepository: CartRepository,
        private val storeRepository: StoreRepository,
        private val menuRepository: MenuRepository,
        private val customerRepository: CustomerRepository,
        private val destinationRepository: DestinationRepository,
        private val mainThreadScheduler: MainThreadScheduler,
        private var checkoutPaymentInformation: CheckoutPaymentInformation,
        private val checkoutAnalytics: CheckoutAnalytics,
        private val reservationRepository: ReservationRepository,
        private val pizzaToppingValidator: PizzaToppingValidator,
        private val locationProvider: LocationProvider,
        private val tipPresenter: CartCheckoutTipContract.Presenter,
        private val loyaltyRepository: LoyaltyRepository,
        // An object holding all of the user inputted values.
        var checkoutOrderDetailsInformation: CheckoutOrderDetailsInformation
) : BasePresenter<OrderContract.View>(), OrderContract.Presenter, LocationListener {

    /**
     * lateinit: this must be assigned before getCustomerInformation or customerReturnedFromWallet
     * runs, or the access throws UninitializedPropertyAccessException.
     */
    lateinit var checkoutCustomerInformation: CheckoutCustomerInformation 

    lateinit var deliveryOptionsModel: DeliveryOptionsModel
    lateinit var carryoutOptionsData: CarryoutOptionsData

    /**
     * Cart item ids compared by isPapaSizingInProgress, isUpdatingExtraCheeseInProgress and
     * isEscUpSellInProgress. While null, no item id matches.
     */
    private var papaSizingShopCartId: String? = null
    private var addExtraCheeseShopCartId: String? = null
    private var escUpsellShopCartId: String? = null

    private val sideChoices: MutableList<SideChoice> = mutableListOf()

    var isOrderInProgress = false
        private set

    var visaCheckoutInProgress = false

    private var pointAwayToPapaDough: Int = 0
    private var pointAwayToPapaDoughSeen: Boolean = false

    // <editor-fold desc="Product/Deal Editing">

    override fun editProduct(productViewModel: ProductViewModel) {
        bounceCop.executeAndWatch {
            val menu = menuRepository.getMenu()
            if (menu != null) {
                if (productViewModel.isDeal()) {
                    // The deal's next kitchen time is handed to the menu repository before the
                    // deal editor opens, so the editor sees the latest cart's timing.
                    val latestCart = cartRepository.getLatestCartModel()
                    val nextAvailableKitchenTimeForDeal = latestCart.getNextAvailableKitchenTimeForDeal()
                    menuRepository.setNextAvailableKitchenTime(nextAvailableKitchenTimeForDeal)
                    val deal = menu.findDeal(productViewModel.getSku())
                    if (deal != null) {
                        getView()?.editDeal(deal, productViewModel.getCustomizedDealId())
                    }
                } else {
                    val productGroup = menu.findProductGroupBySku(productViewModel.getSku().getSkuAsString())
                    if (productGroup != null) {
                        // Pizzas already sized ORIGINAL go through a removal confirmation first.
                        // Editing then resumes in confirmRemovePapaSizeAndEdit with the papa size
                        // stripped.
                        if (productViewModel.getPizza().getPapaSizeInformation() === PapaSizeInformation.ORIGINAL) {
                            getView()?.showPapaSizeRemoveaConfirmation(productViewModel)
                        } else {
                            getView()?.editPizza(productGroup, productViewModel.getPizza(), productViewModel.getShopCartItemId())
                        }
                    }
                }
            }
        }
    }

    override fun editDeal(deal: Deal) {
        bounceCop.executeAndWatch {
            getView()?.editDeal(deal, null)
        }
    }

    override fun addToCart(productGroup: ProductGroup?, selectedDealId: Long) {
        // Without a loaded menu nothing can be built, so this returns without touching the view.
        val menu = menuRepository.menu
        if (menu == null) {
            return
        }

        var updateInProgress: Observable<RepositoryStatus>? = null

        if (productGroup != null) {
            val defaultCrustSize = productGroup.getDefaultCrustSize()

            val availableDefaultToppingIds = menu.filterToppingIdsToThoseAvailable(defaultCrustSize.getDefaultToppingIds())

            // Missing default toppings only warn. The pizza is still added with whichever defaults
            // remain available.
            if (isMissingDefaultToppings(productGroup, defaultCrustSize, availableDefaultToppingIds, menu)) {
                getView()?.showUnavailableToppingMessage()
                Timber.e("Default toppings are missing!")
            }

            if (productGroup.getSides() != null) {
                if (productGroup.getSides().isNotEmpty()) {
                    for (side in productGroup.getSides()) {
                        sideChoices.addAll(side.getSideChoices())
                    }
                }
            }

            // The pizza is added as one item with papa sizing marked NOT_ELIGIBLE.
            val pizza = Pizza(
                    defaultCrustSize,
                    availableDefaultToppingIds,
                    1,
                    PapaSizeInformation.NOT_ELIGIBLE,
                    sideChoices,
                    productGroup.getSelectedProductModificationCodes())
            getView()?.startOrderProgress()
            updateInProgress = cartRepository.addToCart(pizza, customerRepository.getCurrentCustomerModel().getCustomerId())

        } else {
            val selectedDeal = menu.getDeal(selectedDealId)

            if (selectedDeal != null) {
                // Only the first product group of the deal's first step is pre-filled. The cast
                // throws ClassCastException if that entry is not a ProductGroup.
                val selectedProductGroup = selectedDeal.getStep(0).getProductGroups().get(0) as ProductGroup

                // if this is buildable pizza
                if (selectedProductGroup.isBuildable()) {

                    val selectedSize = selectedProductGroup.getDefaultCrustSize()

                    // add sides selected
                    if (selectedProductGroup.getSides() != null) {
                        if (selectedProductGroup.getSides().isNotEmpty()) {
                            for (side in selectedProductGroup.getSides()) {
                                sideChoices.addAll(side.getSideChoices())
                            }
                        }
                    }

                    // This stays null when the product group has no default crust size.
                    var toppingIds: MutableList<Long>? = null
                    if (selectedSize != null) {
                        toppingIds = selectedSize.getDefaultToppingIds()
                    }
                    val filteredToppingIds = menu.filterToppingIdsToThoseAvailable(toppingIds)

                    selectedDeal.userAddToDeal(Pizza(
                            selectedSize,
                            filteredToppingIds,
                            1,
                            PapaSizeInformation.NOT_ELIGIBLE,
                            sideChoices,
                            selectedProductGroup.getSelectedProductModificationCodes()), 0, selectedProductGroup)
                } else {
                    // if this is a non-pizza product
                    val instructions = selectedProductGroup.findDefaultSize(selectedProductGroup.getDefaultSku()).getInstructions()
                    var selectedInstruction: Instruction? = null
                    if (instructions != null) {
                        // Only the BAKE group's default instruction is used. Without instructions
                        // or a BAKE group, the item is added with a null instruction.
                        val instructionGroup: InstructionGroup? = instructions.get(InstructionGroup.BAKE)
                        if (instructionGroup != null) {
                            selectedInstruction = instructionGroup.getDefaultInstruction()
                        }

                    }
                    selectedDeal.userAddToDeal(NonPizza(
                            selectedProductGroup.getTitle(),
                            selectedProductGroup.getDefaultSku(),
                            1,
                            a0_2.b_3,
                            selectedInstruction), 0, selectedProductGroup)
                }

                getView()?.startOrderProgress()
                updateInProgress = cartRepository.addToCart(selectedDeal, 1)
            }
        }

        // This is null when the selected deal id is not on the menu. Then nothing is subscribed,
        // and startOrderProgress was never called.
        if (updateInProgress != null) {
            // Cart results are observed on the main thread before the view is touched.
            manageActionSubscription(updateInProgress.observeOn(mainThreadScheduler.getScheduler())
                    .subscribe(object : CartUpdateSubscriber({ getView() }) {
                        
                        override fun showSuccess(status: RepositoryStatus) {
                            Timber.e("An upsell item was added to cart")
                            this@OrderPresenter.getView()?.showAddToCartSuccess()
                        }
                    }))
        }
    }

    // </editor-fold>

    override fun backToOrder() {
        // Returning to the order resets the carryout choice to in-store.
        carryoutOptionsData = CarryoutOptionsData(CarryoutOptionsType.IN_STORE.getOptionName())
        getView()?.setCarryoutOptionData(carryoutOptionsData, 8)
    }

    override fun confirmRemovePapaSizeAndEdit(productViewModel: ProductViewModel) {
        val menu = menuRepository.menu
        if (menu != null) {
            val productGroup = menu.findProductGroupBySku(productViewModel.getSku().getSkuAsString())
            if (productGroup != null) {
                getView()?.editPizza(productGroup,
                        getProductViewModelWithoutPapaSize(productViewModel).getPizza(),
                        productViewModel.getShopCartItemId())
            }
        }
    }

    /**
     * This is false unless a menu is loaded and the item is a pizza.
     */
    override fun isToppingCanBeAdded(productViewModel: ProductViewModel, toppingId: Long): Boolean {
        if (menuRepository.menu != null && productViewModel.isPizza()) {

            var menu = menuRepository.menu

            if (menu != null) {
                return CartRepositoryHelper.isToppingCanBeAdded(productViewModel.getPizza(), toppingId, menu, pizzaToppingValidator)
            }
        }
        return false
    }

    override fun getESCUpSellData(productViewModel: ProductViewModel, modificationCode: String): ProductModificationModel? {

        if (hideModificationUpSell(productViewModel, modificationCode)) {
            return null
        }

        val menu = menuRepository.menu
        if (menu != null) {

            val selectedProductModificationCodes = productViewModel.getSelectedProductModificationCodes()
            val selectedProductModificationTypeIds = productViewModel.getSelectedProductModificationTypeIds()

            val escUpSellData = CartRepositoryHelper.getESCUpSellData(productViewModel, modificationCode, menu,
                    customerRepository.getCurrentCustomerModel().isGuestUser())

            // A code that is already selected is returned only when the cart item itself holds
            // that modification. An unselected code is returned only if no other modification of
            // the same type is chosen. Otherwise the result is null.
            if (selectedProductModificationCodes.contains(escUpSellData?.modificationCode)) {
                // return selected modification from cart.
                if (isModificationUpsellSelectedFromCart(productViewModel.getShopCartItemId(), modificationCode)) {
                    return escUpSellData
                }
            } else if (!selectedProductModificationTypeIds.contains(escUpSellData?.modificationTypeId)) {
                // if modification is not selected return escupsell data
                return escUpSellData
            }
        }
        return null
    }

    override fun getValidUpsellCategoryForSku(sku : String): String? {
        var menu = menuRepository.getMenu()
        if (menu != null) {
            return menu.getValidUpsellCategoryForSku(sku)
        }
        return null
    }

    override fun logPayPal(eventAction: String, eventLabel: String) {
        checkoutAnalytics.logPayPalEvent(eventAction, eventLabel)
    }

    override fun logPayFastPayPal(eventAction: String, eventLabel: String) {
        checkoutAnalytics.logPayFastPayPalEvent(eventAction, eventLabel)
    }

    override fun changeQuantityClicked(productViewModel: ProductViewModel) {
        bounceCop.executeAndWatch {
            getView()?.showEditQuantityDialog(productViewModel)
        }
    }

    override fun changeStoreClicked() {
        // The action runs only when bounceCop allows it, and actionCompleted is reached on every
        // path through this block.
        if (bounceCop.allowsAction()) {
            val destinationModel = destinationRepository.getCurrentDestination()
            if ((destinationModel?.getOrderType()) == OrderType.CARRYOUT) {
                // Carryout destinations pass 1. Every other order type, and a missing destination,
                // passes 0. launchStoreSelectionFlow uses the same mapping.
                getView().launchStoreSearch(1)
            } else {
                getView().launchStoreSearch(0)
            }

            Timber.i("User Navigated from %s to %s", "OrderActivity", "StoreSearchActivity")
            bounceCop.actionCompleted()
        }
    }

    override fun clearReservation() {
        reservationRepository.clearReservation()
    }

    override fun launchStoreSelectionFlow() {
        // With no destination, the welcome screen starts as a new task instead of the store
        // search.
        if (destinationRepository.getCurrentDestination() != null) {

            getView()?.launchStoreSearch(if ((destinationRepository.getCurrentDestination()?.getOrderType()) == OrderType.CARRYOUT) 1 else 0)
        } else {
            getView()?.launchWelcomeActivityAsNewTask()
        }
    }

    override fun isCurbsideEnabled(): Boolean = storeRepository.isCurbsideEnabled(checkoutOrderDetailsInformation)

    override fun getOrderType(): OrderType = cartRepository.getLatestCartModel().getOrderType()

    override fun locationReceived(location: Location?) {
        Timber.d("Location recieved %s", location)
        var isOutsideOfGeofence = false
        // A null location leaves the warning visibility unchanged.
        if (location != null) {
            val latlng = LatLng(location.latitude, location.longitude)
            // Delivery orders are checked against the delivery geofence. Every other order type
            // uses the carryout check.
            if (getOrderType() == OrderType.DELIVERY) {
                isOutsideOfGeofence = isDeliveryExceedGeofence(latlng)
            } else {
                isOutsideOfGeofence = isCarryoutExceedGeofence(latlng)
            }
            getView()?.setDistanceWarningViewVisibility(if (isOutsideOfGeofence) View.VISIBLE else View.GONE)
        }
    }

    override fun locationFailed() {
        Timber.d("Unable to find your location.")
    }

    override fun getCustomerInformation(): CheckoutCustomerInformation = checkoutCustomerInformation

    override fun getRewardDetails(isEligibleForPapaSpecialSpinReward: Boolean): Observable<CustomResponseAccountBalance> {
        val customerId = customerRepository.getCurrentCustomerModel().getCustomerId()
        val storeId = storeRepository.getLatestStoreModel().getStoreId()
        return loyaltyRepository.getAccountBalance(customerId, storeId)
                .doOnNext { customResponseAccountBalance ->
                    pointAwayToPapaDough = 0

                    // pointAwayToPapaDough is reset on every emission. It is set only when the
                    // status equals PAPA_DOUGH_PRESPIN, ignoring case, and exactly one points
                    // value is present. Any other balance shows 0.
                    if (customResponseAccountBalance.papaDough.papaDoughStatus.equals(PAPA_DOUGH_PRESPIN, ignoreCase = true) && customResponseAccountBalance.papaDough.pointsAwayFromEligibility.size == 1) {
                        pointAwayToPapaDough = customResponseAccountBalance.papaDough.pointsAwayFromEligibility[0]
                    }

                    getView()?.showRewardDetails(pointAwayToPapaDough, isEligibleForPapaSpecialSpinReward)
                }
    }

    override fun getTipPresenter(): CartCheckoutTipContract.Presenter {
        return tipPresenter
    }

    @VisibleForTesting
    fun getTotalWithTip(grandTotal: BigDecimal): BigDecimal {
        var totalWithTip: BigDecimal = grandTotal
        // The tip is added only when the summary flag is on and isValidTip holds. For example, a
        // grand total of 20.00 with a 3.00 tip gives 23. Otherwise grandTotal is returned
        // unchanged.
        if (LeanplumVariables.showTipInOrderSummary && isValidTip()) {
            totalWithTip = BigDecimal(grandTotal.toDouble() + checkoutPaymentInformation.getTipAsDouble())
        }
        return totalWithTip
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun hideRewardDetails() {
        // Both reward fields are reset, so the next balance starts from 0 and unseen.
        pointAwayToPapaDough = 0
        pointAwayToPapaDoughSeen = false
        getView().hideRewardDetails()
    }

    override fun isCartDisplayable(): Boolean {
        return cartRepository.getLatestCartModel().isCartDisplayable()
    }

    override fun isGuestUser(): Boolean {
        return customerRepository.getCurrentCustomerModel().isGuestUser()
    }

    override fun isPaoAllowedOnStore(): Boolean {
        return storeRepository.getLatestStoreModel().isPlanAheadOrderingCurrentlyAllowed()
    }

    override fun isPapaSizingInProgress(shopCartItemId: String): Boolean {
        return shopCartItemId == papaSizingShopCartId
    }

    override fun isUpdatingExtraCheeseInProgress(shopCartItemId: String): Boolean {
        return shopCartItemId == addExtraCheeseShopCartId
    }

    override fun isEscUpSellInProgress(shopCartItemId: String): Boolean {
        return shopCartItemId == escUpsellShopCartId
    }

    override fun isModificationUpsellSelectedFromCart(shopCartItemId: String, modificationCode: String?): Boolean {
        // A null-or-blank id returns false without reading the cart.
        return if (StringsUtil.isNotNullNorBlank(shopCartItemId)) {
            cartRepository.getLatestCartModel().isModificationSelectedFromCart(shopCartItemId, modificationCode)
        } else false
    }

    override fun isToppingSelectedFromCart(shopCartItemId: String?, toppingCode: Long?): Boolean {
        return cartRepository.getLatestCartModel().isToppingSelectedFromCart(shopCartItemId, toppingCode)
    }

    override fun launchBrowser(webUri: String) {
        getView()?.launchBrowser(webUri)
    }

    override fun getNoneSauceOverride(context: Context): (String?) -> String? {
        // The lookup is deferred until the returned function is called. Each call goes through
        // menuRepository and the captured context.
        return { input -> SauceNameOverrideUtil.getNoneSauceOverride(input, menuRepository, context) }
    }

    @VisibleForTesting
    fun createDeliveryOptionsModel(): DeliveryOptionsModel {
        // Driver notes typed at checkout take precedence. When they are blank, the current
        // destination's notes are used, or null if there is no destination.
        val enableNoContact = isNoContactEnable()
        val deliveryOptionsModel = DeliveryOptionsModel(null, enableNoContact)
        var latestDriverNotes = checkoutOrderDetailsInformation.getDriverNotes()
        if (StringsUtil.isNullOrBlank(latestDriverNotes)) {
            val destinationModel = destinationRepository.getCurrentDestination()
            if (destinationModel != null) {
                latestDriverNotes = destinationModel.getDriverNotes()
            } else {
                latestDriverNotes = null
            }
        }
        deliveryOptionsModel.setDriverNotes(latestDriverNotes)
        return deliveryOptionsModel
    }

    override fun destroy() {
        super.destroy()
        // After the base teardown, bounceCop is released and the location provider is
        // disconnected.
        bounceCop.actionCompleted()
        locationProvider.disconnect()
    }

    // Guest should have first name, last name, phone and email
    override fun customerReturnedFromWallet(walletCustomerInformation: CustomerInformation) {
        // This only acts while the current information is invalid. Wallet values fill fields left
        // unpopulated. The result counts as valid only when first name, last name, email and phone
        // are all non-blank. It is then shown and stored on the latest cart.
        if (!checkoutCustomerInformation.isValid()) {
            checkoutCustomerInformation.overlayUnpopulatedFields(walletCustomerInformation)

            checkoutCustomerInformation.setValid(StringsUtil.isNotNullNorBlank(checkoutCustomerInformation.getFirstName())
                    && StringsUtil.isNotNullNorBlank(checkoutCustomerInformation.getLastName())
                    && StringsUtil.isNotNullNorBlank(checkoutCustomerInformation.getEmail())
                    && StringsUtil.isNotNullNorBlank(checkoutCustomerInformation.getPhoneNumber()))

            getView()?.setGuestInfo(checkoutCustomerInformation)
            cartRepository.getLatestCartModel().setCheckoutCustomerInformation(checkoutCustomerInformation)
        }
    }
}
