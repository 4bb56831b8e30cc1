/*
 * Drives the checkout tip picker: it follows the cart stream, finds the order subtotal, and either
 * loads the configured quick-tip percentages into a QuickTipAdapter or falls back to the
 * custom-tip field alone. setView must run first, because it creates the adapter and the cart
 * subscription that most other methods use. onTipSelected and the generic error path call the
 * lateinit tip listener without checking it, so setTipStateListener must also be called before
 * those run. Chosen or typed tip values leave through TipStateListener.onTipEntered, while a
 * boolean subject reports when the custom-tip container is toggled, which clears any quick-tip
 * selection.
 */
package com.sollavel.android.checkout.tips

import android.text.Editable

import androidx.annotation.VisibleForTesting

import com.sollavel.android.R
import com.sollavel.android.cart.CartModel
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.PaymentLineItem
import com.sollavel.android.checkout.CheckoutAnalytics
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.IOThreadScheduler
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.BounceCop

import java.math.BigDecimal
import java.util.NoSuchElementException

import rx.Subscription
import rx.lang.kotlin.subscribeBy
import rx.subjects.PublishSubject

import timber.log.Timber

class TipPresenter(subscriptionManager: SubscriptionManager,
                   val cartRepository: CartRepository,
                   val ioThreadScheduler: IOThreadScheduler,
                   val mainThreadScheduler: MainThreadScheduler,
                   val bounceCop: BounceCop,
                   val checkoutAnalytics: CheckoutAnalytics,
                   val configurationRepository: ConfigurationRepository)
    : BasePresenter<TipContract.View>(subscriptionManager), TipContract.Presenter, TipInteractionListener {

    private lateinit var quickTipAdapter: QuickTipAdapter
    private lateinit var tipStateListener: TipStateListener
    private lateinit var orderSubtotal: BigDecimal
    /**
     * BigDecimal(1.0) is exactly 1: a subtotal below it skips quick tips, and each configured
     * quick-tip value must be greater than it.
     */
    private val minimumOrderBaseline: BigDecimal = BigDecimal(1.0)
    private lateinit var cartSubscription: Subscription
    /**
     * getBooleanObservable and getCustomTipObservable both return this one subject, and
     * viewResumed subscribes to it.
     */
    private val customTipPublishSubject = PublishSubject.create<Boolean>()

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    override fun getBooleanObservable(): PublishSubject<Boolean> = customTipPublishSubject

    override fun getCustomTipObservable(): PublishSubject<Boolean> = customTipPublishSubject

    override fun getQuickTipAdapter() = quickTipAdapter

    override fun getOrderSubtotal() = orderSubtotal

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    override fun getCartSubscription() = cartSubscription

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    override fun setQuickAdapter(quickTipAdapter: QuickTipAdapter) {
        this.quickTipAdapter = quickTipAdapter
    }

    override fun afterTextChanged(s: Editable?) {
        // The listener check lets edits made before setTipStateListener do nothing but clear the
        // error.
        if (s != null && ::tipStateListener.isInitialized) {
            tipStateListener.onTipEntered(s.toString())
        }
        getView().invalidateTipError()
    }

    override fun disableCartSubscription() {
        // Unsubscribes only if setView has already created the subscription.
        if (::cartSubscription.isInitialized) {
            cartSubscription.unsubscribe()
        }
    }

    override fun destroy() {
        super.destroy()
        Timber.d("${TipFragment::class.java.simpleName} has been destroyed.")
        if (::tipStateListener.isInitialized) {
            // Sends an empty tip so the listener holds no tip value once the presenter is
            // destroyed.
            tipStateListener.onTipEntered("")
        }
    }

    override fun invalidCustomTipEntry() {
        getView().showInvalidEntry()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    override fun getOrderSubtotal(orderSummary: List<PaymentLineItem>): BigDecimal {
        // first throws NoSuchElementException when no line item matches, and onUpdateTipOptions
        // catches it and falls back to the custom field.
        return orderSummary.first { it.descriptionId == R.string.subtotal }.amountPaid
    }

    override fun onTipDeselected(adapterPosition: Int) {
        getView().clearTips()
        quickTipAdapter.notifyItemChanged(adapterPosition)
    }

    override fun onTipSelected(tipPercentageValue: String, tipValue: String) {
        getView().clearTips()
        getView().hideCustomTipEntryField()
        // tipStateListener is lateinit, so selecting a tip before setTipStateListener throws
        // UninitializedPropertyAccessException.
        tipStateListener.onTipEntered(tipValue)
        getView().hideKeyboard()
    }

    override fun onUpdateTipOptions(cartModel: CartModel) {
        Timber.d(cartModel.toString())

        try {
            // A subtotal of 0.99 takes the else branch, while 1.00 or more tries to show quick
            // tips.
            orderSubtotal = getOrderSubtotal(cartModel.orderSummary.lineItems)

            if (orderSubtotal >= minimumOrderBaseline) {
                val currentConfiguration = configurationRepository.currentConfiguration
                val commaDelimitedQuickTipValues = currentConfiguration.quickTipValues

                // Calculate tip options based on values from Crafter
                val quickTipsToDisplay = commaDelimitedQuickTipValues.split(",", limit = 3).sortedBy { it.toInt() }.toMutableList()

                // Validate the quickTipsToDisplay set to ensure we can show up to 3 values
                for (quickTip in quickTipsToDisplay) {
                    // Throwing NumberFormatException sends control to the custom-only fallback;
                    // for example "1" fails because 1 <= 1. With limit 3, "10,15,20,25" yields
                    // "20,25" as its last piece, and toInt on that piece already throws inside
                    // sortedBy. Values are sorted numerically, so "20,10,15" becomes 10, 15, 20.
                    if (StringsUtil.isNullOrBlank(quickTip) || BigDecimal(quickTip) <= minimumOrderBaseline) {
                        throw NumberFormatException()
                    }
                    quickTip.toInt()
                }

                // Apply the values calculated to the Adapter
                quickTipAdapter.setTips(if (quickTipAdapter.itemCount > 0) ArrayList() else quickTipsToDisplay)
                // renderQuickTips runs only after every value has passed the checks above.
                getView().renderQuickTips()
            } else {
                // Display the custom tip option if below $1
                getView().showOnlyCustomTipEntryField()
            }

            getView().reapplyTips()
            return
        } catch (nse: NoSuchElementException) {
            Timber.e(nse, "Tip Fragment could not find the `SubTotal` line item on the OrderSummary object. This is probably because paymentLineItem.descriptionId != R.string.subtotal")
        } catch (nfe: NumberFormatException) {
            Timber.e(nfe, "Tip Fragment could not be loaded. Please verify the `m.checkout.tip.quicktipvalues` value defined in Crafter is valid. This fragment accepts a maximum of 3 values only.")
        } catch (re: RuntimeException) {
            Timber.e(re)
            tipStateListener.tipLoadFailed()
            return
        }

        // Reached only from the two catches above, so a bad subtotal or bad configuration still
        // leaves a usable custom field.
        getView().showOnlyCustomTipEntryField()
        getView().reapplyTips()
    }

    override fun pushAnalyticsEvent() {
        val tipEvent: String
        when {
            // The event name embeds whatever getSelectedTip returns. The custom check runs only
            // when no quick tip is selected, and when neither holds, no event is logged.
            quickTipAdapter.getSelectedTip() != null -> tipEvent = "apply_${quickTipAdapter.getSelectedTip()}"
            getView().isCustomTip -> tipEvent = "apply_custom"
            else -> return
        }

        checkoutAnalytics.logOrderTipEvent(tipEvent, "")
    }

    override fun reapplyTips() {
        quickTipAdapter.reapplyTips()
    }

    override fun reinitializeCartSubscription() {
        if (::cartSubscription.isInitialized) {
            // Hands the existing subscription to manageViewSubscription so the base presenter
            // manages it with the view.
            manageViewSubscription(cartSubscription)
        }
    }

    override fun setTipStateListener(tipStateListener: TipStateListener) {
        this.tipStateListener = tipStateListener
    }

    override fun setView(checkoutView: TipContract.View) {
        super.setView(checkoutView)
        // Each setView builds a fresh adapter, replacing the previous one along with its tips.
        quickTipAdapter = QuickTipAdapter()
        quickTipAdapter.tipInteractionListener = this@TipPresenter

        // Work is subscribed on the IO scheduler and delivered on the main thread, so
        // onUpdateTipOptions touches the view on the main thread. A stream error reports
        // tipLoadFailed.
        cartSubscription =
                cartRepository.cartModelObservable
                        .subscribeOn(ioThreadScheduler.scheduler)
                        .observeOn(mainThreadScheduler.scheduler)
                        .subscribeBy(
                                onNext = { it -> onUpdateTipOptions(it) },
                                onError = { tipStateListener.tipLoadFailed() }
                        )
        reinitializeCartSubscription()
    }

    override fun viewResumed() {
        super.viewResumed()
        manageActionSubscription(customTipPublishSubject.subscribe {
            Timber.i("User selected custom tip container. isShowing : $it")
            // clearTips returns the previously selected index or null. That row is redrawn only
            // when the container is now showing and a tip had been selected.
            val lastSelectedTipIdx = quickTipAdapter.clearTips()
            if (it && lastSelectedTipIdx != null) {
                quickTipAdapter.notifyItemChanged(lastSelectedTipIdx)
            }
        })
    }
}
