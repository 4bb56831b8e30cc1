/*
 * Drives the checkout tip section: it turns configured tip percentages into quick-tip bubbles
 * priced from the cart subtotal, and it forwards the chosen amount to a
 * CartCheckoutTipStateListener. setView builds a fresh adapter and subscribes to cart updates, and
 * each update runs onUpdateTipOptions, which rebuilds the bubbles and then calls reApplyTips.
 * Bubble clicks, custom entries and resets all report through the listener and set
 * hasUserChangedTheTip on the shared cart model, which turns off the delivery auto-tip from then
 * on. The listener must be set before cart updates or clicks arrive, because most paths call it
 * without checking.
 */
package com.sollavel.android.order.tip

import androidx.annotation.VisibleForTesting
import com.sollavel.android.cart.CartModel
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.OrderType
import com.sollavel.android.checkout.CheckoutAnalytics
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.IOThreadScheduler
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.utils.MoneyFormatter
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.BounceCop
import java.math.BigDecimal
import java.util.NoSuchElementException
import rx.Subscription
import rx.lang.kotlin.subscribeBy
import rx.subjects.PublishSubject
import timber.log.Timber

class CartCheckoutTipPresenter(
    subscriptionManager: SubscriptionManager,
    val cartRepository: CartRepository,
    val ioThreadScheduler: IOThreadScheduler,
    val mainThreadScheduler: MainThreadScheduler,
    val bounceCop: BounceCop,
    val checkoutAnalytics: CheckoutAnalytics,
    val configurationRepository: ConfigurationRepository
) : CartCheckoutTipContract.Presenter, BasePresenter<CartCheckoutTipContract.View>(
    subscriptionManager
) {
    /**
     * Replaced with a new instance on every setView call, so bubbles held by an earlier adapter
     * are dropped.
     */
    override lateinit var quickTipAdapter: CartCheckoutTipAdapter
        private set

    @get:VisibleForTesting(otherwise = VisibleForTesting.NONE)
    override lateinit var cartSubscription: Subscription
        private set

    private lateinit var tipStateListener: CartCheckoutTipStateListener

    private lateinit var orderSubtotal: BigDecimal
    /**
     * Serves as both the minimum subtotal for showing bubbles and the exclusive lower bound on a
     * configured percentage, so "1" is rejected but "2" is accepted.
     */
    private val minimumOrderBaseline = BigDecimal(1.0)

    /**
     * Only ever set to true here, by a bubble click or tipInteracted, so it stays true for the
     * presenter's lifetime.
     */
    private var tipInteractionState: Boolean = false
    /**
     * Emits true on resetTip, and both observable getters return this same subject.
     */
    private var customTipPublishSubject: PublishSubject<Boolean> = PublishSubject.create()

    override fun setTipStateListener(tipStateListener: CartCheckoutTipStateListener) {
        this.tipStateListener = tipStateListener
    }


    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    override fun setQuickAdapter(quickTipAdapter: CartCheckoutTipAdapter) {
        this.quickTipAdapter = quickTipAdapter
    }

    /**
     * Passing an empty string clears the bubble's amount, and notifyDataSetChanged redraws the
     * list.
     */
    private fun resetTipBubble() {
        quickTipAdapter.refreshTipAmountBubble("")
        quickTipAdapter.notifyDataSetChanged()
    }

    override fun invalidCustomTipEntry() {
        view.showInvalidEntry()
    }

    /**
     * Only this path checks that the listener is set, and setting the flag below makes
     * shouldApplyAutoTip return false on later cart loads.
     */
    override fun applyTipClicked(tipAmount: String) {
        // Send the tip to listener
        if (::tipStateListener.isInitialized) {
            tipStateListener.onTipEntered(tipAmount)
        }

        resetTipBubble()
        view.invalidateTipError()

        // Flag so the next time we load the cart, we don't overwrite any values.
        cartRepository.latestCartModel.hasUserChangedTheTip = true
    }

    /**
     * Builds an unselected tip model for each percentage in [tipPercentList].
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createTipModelList(tipPercentList: MutableList<String>): MutableList<TipModel> {
        // The amount is computed from the current subtotal, so with a 20.00 subtotal, "15" gives
        // 20.00 × 0.15 = 3.00 (formatted without a dollar sign) and the label "15%".
        val list: MutableList<TipModel> = mutableListOf()

        for (tipPercent in tipPercentList) {
            val tip = calculateTip(tipPercent)
            val percentWithSuffix = "$tipPercent%"
            list.add(TipModel(tip, percentWithSuffix, false))
        }

        return list
    }

    override fun setView(view: CartCheckoutTipContract.View?) {
        super.setView(view)

        // Built before the subscription because onUpdateTipOptions writes into this adapter.
        quickTipAdapter = CartCheckoutTipAdapter(this)
        if (view != null) {
            val orderType = cartRepository.latestCartModel.orderType
            view.setTipTitle(orderType)
        }

        // The cart is read on the IO scheduler and results are handled on the main thread, where
        // each emission rebuilds the bubbles and a stream error goes straight to tipLoadFailed.
        cartSubscription = cartRepository.cartModelObservable
            .subscribeOn(ioThreadScheduler.scheduler)
            .observeOn(mainThreadScheduler.scheduler)
            .subscribeBy(
                onNext = { newCart ->
                    onUpdateTipOptions(newCart)
                },
                onError = { tipStateListener.tipLoadFailed() }
            )

        // Hands the new subscription to the base presenter's manageViewSubscription.
        reinitializeCartSubscription()
    }

    /**
     * The isInitialized guard avoids an exception when setView has not run yet.
     */
    override fun disableCartSubscription() {
        if (::cartSubscription.isInitialized) {
            cartSubscription.unsubscribe()
        }
    }

    override fun reinitializeCartSubscription() {
        if (::cartSubscription.isInitialized) {
            manageViewSubscription(cartSubscription)
        }
    }

    /**
     * applyTipClicked("") clears the tip through the listener and also marks the tip as changed by
     * the user.
     */
    override fun resetTip() {
        customTipPublishSubject.onNext(true)
        applyTipClicked("")
    }

    /**
     * A selected quick tip takes precedence over a custom one. For a curbside carryout order, the
     * event reads "apply_<selected tip> curbside" with the label "Carryout|<tipAmount>", and
     * nothing is logged when neither kind is active.
     */
    override fun pushAnalyticsEvent(isCurbsideSelected: Boolean) {
        // Presenter should decide whether to push quick tip vs custom tip to analytics
        if (quickTipAdapter.getSelectedTip() != null) {
            checkoutAnalytics.logOrderTipEvent(
                "apply_${quickTipAdapter.getSelectedTip()}${getPostLabelForTipAnalytics(isCurbsideSelected)}",
                getEventLabelForTipAnalytics()
            )
        } else if (view.isCustomTip()) {
            checkoutAnalytics.logOrderTipEvent(
                "apply_custom${getPostLabelForTipAnalytics(isCurbsideSelected)}",
                getEventLabelForTipAnalytics()
            )
        }
    }

    private fun getEventLabelForTipAnalytics(): String {
        val orderType = cartRepository.latestCartModel.orderType
        // Every order type other than CARRYOUT is labelled "Delivery".
        return if (orderType == OrderType.CARRYOUT) {
            "Carryout|${cartRepository.latestCartModel.tipAmount}"
        } else {
            "Delivery|${cartRepository.latestCartModel.tipAmount}"
        }
    }

    /**
     * Non-carryout orders get no suffix, so a delivery event is just "apply_<tip>".
     */
    private fun getPostLabelForTipAnalytics(isCurbsideSelected: Boolean) =
        if (cartRepository.latestCartModel.orderType == OrderType.CARRYOUT) {
            if (isCurbsideSelected) " curbside" else " carryout"
        } else ""

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    override fun getBooleanObservable(): PublishSubject<Boolean> {
        return customTipPublishSubject
    }

    override fun getCustomTipObservable(): PublishSubject<Boolean> {
        return customTipPublishSubject
    }

    /**
     * The auto tip picks item 0, which is the smallest only because onUpdateTipOptions sorts the
     * percentages ascending. The "%" is stripped from the label ("15%" → "15") and the amount
     * recomputed, and the early return skips restoring the saved cart tip.
     */
    override fun reApplyTips() {

        //Apply the auto tip if its enabled and delivery orders and its the first time in the tips screen.
        if (shouldApplyAutoTip()) {
            //all of these tips must be in order of smallest to largest...
            if (quickTipAdapter.itemCount > 0) {
                val smallestTip = quickTipAdapter.getItem(0)

                val selectedTipAmount = calculateTip(smallestTip.percent.replace("%", ""))
                view?.refreshTipAmount(selectedTipAmount)
                tipStateListener.onTipEntered(selectedTipAmount)
                return
            }
        }

        // A saved tip greater than zero is shown again, and zero or less leaves the view
        // unchanged.
        if (cartRepository.latestCartModel.tipAmount.toDouble() > 0) {
            view?.refreshTipAmount(cartRepository.latestCartModel.tipAmount.toString())
        }
    }

    private fun shouldApplyAutoTip(): Boolean {
        // Auto-tip requires the remote flag, a DELIVERY order and no earlier user change to the
        // tip.
        return LeanplumVariables.enablePreSelected15Tip &&
                cartRepository.latestCartModel.orderType == OrderType.DELIVERY &&
                !cartRepository.latestCartModel.hasUserChangedTheTip
    }

    /**
     * Recomputes the subtotal on each call, and a non-numeric percentage makes BigDecimal throw
     * NumberFormatException. Dividing by 100 always terminates, so divide without a scale cannot
     * throw; for example, 25.50 × 0.18 = 4.59.
     */
    private fun calculateTip(percentage: String): String {
        val orderSub = getOrderSubtotal()
        val num = BigDecimal(percentage)

        val hundred = BigDecimal.valueOf(100)
        val tipCalcPercent = num.divide(hundred)
        val tipAmount = orderSub.multiply(tipCalcPercent)

        return MoneyFormatter.stripDollarSign(MoneyFormatter.format(tipAmount))
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getOrderSubtotal(): BigDecimal {

        // We use ZERO as a default
        var orderSubTotalFinal = BigDecimal.ZERO

        // Get subtotal from products
        cartRepository.latestCartModel.productViewModels?.let { products ->
            for (product in products) {
                if (StringsUtil.isNotNullNorBlank(product.displayPrice)) {
                    orderSubTotalFinal =
                        orderSubTotalFinal.add(MoneyFormatter.getBigDecimalFromPrice(product.displayPrice))
                }
            }
        }

        // Get subtotal from deals
        cartRepository.latestCartModel.deals?.let { deals ->
            for (deal in deals) {
                deal.totalRMPPrice?.let {
                    orderSubTotalFinal = orderSubTotalFinal.add(it)
                }
            }
        }

        return orderSubTotalFinal
    }

    /**
     * Clearing the view's tips and hiding the custom field keeps only this bubble's amount active.
     */
    private fun onTipSelected(tipModel: TipModel) {
        view.clearTips()
        view.hideCustomTipEntryField()
        tipStateListener.onTipEntered(tipModel.tipAmount)

        // Flag so the next time we load the cart, we don't overwrite any values.
        cartRepository.latestCartModel.hasUserChangedTheTip = true
    }

    /**
     * An empty string tells the listener that no tip is applied.
     */
    private fun onTipDeselected() {
        view.clearTips()
        tipStateListener.onTipEntered("")

        // Flag so the next time we load the cart, we don't overwrite any values.
        cartRepository.latestCartModel.hasUserChangedTheTip = true
    }

    override fun hasTipBeenInteractedWith(): Boolean {
        return tipInteractionState
    }

    override fun tipInteracted() {
        tipInteractionState = true
    }

    /**
     * Matching is by amount string: the matching model flips its selection and informs the
     * listener, every other model is deselected, and the mutated models are passed back to the
     * adapter.
     */
    override fun onTipBubbleClicked(tipAmount: String) {
        tipInteractionState = true

        // Make all views the same except for 1 tip bubble "selected" state
        val newTips: MutableList<TipModel> = mutableListOf()

        for (tipModel in quickTipAdapter.tipsList) {
            if (tipAmount == tipModel.tipAmount) {
                tipModel.isSelected = !tipModel.isSelected // Flip selected state
                if (tipModel.isSelected) {
                    onTipSelected(tipModel)
                } else {
                    onTipDeselected()
                }
            } else {
                tipModel.isSelected = false
            }
            newTips.add(tipModel)
        }

        quickTipAdapter.setTips(newTips)
    }

    /**
     * The cartModel argument is only logged, and the subtotal is read from the repository's latest
     * cart.
     */
    override fun onUpdateTipOptions(cartModel: CartModel) {
        Timber.d(cartModel.toString())

        try {
            // Get subtotal from cart
            orderSubtotal = getOrderSubtotal()

            // Prevent tip selection below $1
            if (orderSubtotal >= minimumOrderBaseline) {
                // Localized Crafter implementation of Tip bubble values
                val crafterStr = configurationRepository.currentConfiguration.quickTipValues
                // With limit 3, the input "10,15,20,25" splits into "10", "15" and "20,25". The
                // third part fails toInt inside sortedBy with NumberFormatException, which the
                // handler below catches, and the same happens for an entry with spaces such as "
                // 15".
                val listTips =
                    crafterStr.split(",", limit = 3).sortedBy { it.toInt() }.toMutableList()

                // Safety checks prior to the creation of tip cell. If any are unchecked it is possible to crash
                for (tipPercent: String in listTips) {
                    // Each percentage must be non-blank and greater than 1, and toInt also rejects
                    // fractions such as "12.5". Any failure goes to the NumberFormatException
                    // handler instead of building bubbles.
                    when {
                        StringsUtil.isNullOrBlank(tipPercent) -> throw NumberFormatException()
                        BigDecimal(tipPercent) <= minimumOrderBaseline -> throw NumberFormatException()
                    }
                    tipPercent.toInt()
                }

                // Bubbles are built only after every value has passed the checks above.
                quickTipAdapter.setTips(createTipModelList(listTips))

                // True: Order subtotal is $1 or more
                view.renderQuickTips()
            } else {
                // True: Order subtotal is less than $1
                view.showOnlyCustomTipEntryField()
            }

            // Load quick & custom tip with auto apply logic
            reApplyTips()
        } catch (ex: NoSuchElementException) {
            // If a saved positive tip exists it is shown through reApplyTips, and otherwise only
            // the custom entry field is offered.
            Timber.e(
                ex,
                "Tip Fragment could not find the `SubTotal` line item on the OrderSummary object. This is probably because paymentLineItem.descriptionId != R.string.subtotal"
            )
            // Load custom tip without quick tip or auto apply logic
            if (cartRepository.latestCartModel.tipAmount.toDouble() > 0.0) {
                reApplyTips()
            } else {
                view.showOnlyCustomTipEntryField()
            }
        } catch (ex: NumberFormatException) {
            // Uses the same fallback as the handler above when the configured percentages are
            // rejected.
            Timber.e(
                ex,
                "Tip Fragment could not be loaded. Please verify the `m.checkout.tip.quicktipvalues` value defined in Crafter is valid. This fragment accepts a maximum of 3 values only."
            )

            // Load custom tip without quick tip or auto apply logic
            if (cartRepository.latestCartModel.tipAmount.toDouble() > 0.0) {
                reApplyTips()
            } else {
                view.showOnlyCustomTipEntryField()
            }
        } catch (ex: RuntimeException) {
            // Must stay after the more specific handlers, because NumberFormatException and
            // NoSuchElementException are themselves RuntimeExceptions. Anything else is reported
            // to the listener as a load failure.
            Timber.e(ex)
            tipStateListener.tipLoadFailed()
        }
    }
}
