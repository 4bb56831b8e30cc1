/*
 * Runs the cart-and-checkout screen as the view side of OrderContract: the injected presenter
 * calls the View methods here to render the screen, while click handlers, text watchers and dialog
 * listeners pass user input back to it. Sub-screens for guest info, order time, delivery and
 * carryout options and each payment type start with request codes, and onActivityResult routes
 * their extras to the matching presenter call. A completed order opens the confirmation screen at
 * once or, when the activity is in the background, waits in the bridge fragment until onResume.
 */
package com.sollavel.android.order

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View
import android.view.Window
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager

import com.fullstory.FS
import com.sollavel.android.R
import com.sollavel.android.account.payment.CreditCardInformation
import com.sollavel.android.analytics.ReportScreenNameOnResume
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.authentication.SignInActivity
import com.sollavel.android.authentication.SignInPromptDialog
import com.sollavel.android.cart.CartHandlerActivity
import com.sollavel.android.cart.ChangeCartItemQuantityDialog
import com.sollavel.android.cart.LastOrder
import com.sollavel.android.cart.NonPizza
import com.sollavel.android.cart.OrderType
import com.sollavel.android.cart.PaymentLineItem
import com.sollavel.android.cart.Pizza
import com.sollavel.android.cart.items.Deal
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.cart.papapriority.PapaPriorityBottomSheetDialogFragment
import com.sollavel.android.checkout.VisaCheckout
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsActivity
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsData
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsType
import com.sollavel.android.checkout.carryoutoptions.VehicleType
import com.sollavel.android.checkout.confirmation.CheckoutConfirmationActivity
import com.sollavel.android.checkout.confirmation.CompletedOrderDetails
import com.sollavel.android.checkout.duplicate.DuplicateOrderActivity
import com.sollavel.android.checkout.payment.PaymentSelectorBottomSheet
import com.sollavel.android.checkout.payment.SelectedPayment
import com.sollavel.android.checkout.payment.credit.StoredCreditCardActivity
import com.sollavel.android.checkout.payment.gift.GiftCardEntryActivity
import com.sollavel.android.checkout.payment.gift.GiftCardInformation
import com.sollavel.android.checkout.payment.google.GooglePaymentInformation
import com.sollavel.android.checkout.payment.google.PayWithGoogleHostActivity
import com.sollavel.android.checkout.payment.payfast.PayFastHandlerActivity
import com.sollavel.android.checkout.payment.payfast.PayFastPayPalTransactionDetails
import com.sollavel.android.checkout.payment.payfast.PayFastVenmoTransactionDetails
import com.sollavel.android.checkout.payment.paypal.PayPalHostActivity
import com.sollavel.android.checkout.payment.paypal.PayPalPaymentInformation
import com.sollavel.android.configuration.ConfigurationModel
import com.sollavel.android.customer.CreditCard
import com.sollavel.android.databinding.ActivityOrderBinding
import com.sollavel.android.deal.DealBuilderActivity
import com.sollavel.android.home.HomeRewardsFragment
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.storesearch.StoreSearchActivity
import com.sollavel.android.menu.MenuActivity
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity
import com.sollavel.android.menu.product.OnDealProductGroupSelectedListener
import com.sollavel.android.menu.product.OnProductGroupSelectedListener
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.detail.ProductGroupDetailActivity
import com.sollavel.android.menu.promo.PromoContract
import com.sollavel.android.menu.promo.PromoEntryHost
import com.sollavel.android.menu.promo.PromoWorkerFragment
import com.sollavel.android.order.builder.OrderItemAdapterBuilder
import com.sollavel.android.order.customer.GuestInfoActivity
import com.sollavel.android.order.customer.GuestInfoContract
import com.sollavel.android.order.dialog.CurbsideErrorDialog
import com.sollavel.android.order.model.CheckoutCustomerInformation
import com.sollavel.android.order.model.CheckoutOrderDetailsInformation
import com.sollavel.android.order.papadaugh.ApplyPapaDoughFragment
import com.sollavel.android.order.promo.CartCheckoutPromoFragment
import com.sollavel.android.order.reward.CartCheckoutRewardBottomSheet
import com.sollavel.android.order.special.CartCheckoutSpecialsCartAdapter
import com.sollavel.android.order.time.DeliveryOptionsActivity
import com.sollavel.android.order.time.UpdateOrderTimeActivity
import com.sollavel.android.order.time.model.DeliveryOptionsModel
import com.sollavel.android.order.tip.CartCheckoutTipContract
import com.sollavel.android.order.tip.CartCheckoutTipDialog
import com.sollavel.android.order.tip.CartCheckoutTipFragment
import com.sollavel.android.order.upsell.dialog.UpsellDialog
import com.sollavel.android.store.Special
import com.sollavel.android.utils.ArrowPosition
import com.sollavel.android.utils.MoneyFormatter
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.AfterTextChangedTextWatcher
import com.sollavel.android.views.BaseInformationDialogInteractionListener
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.CustomTextViewHelper
import com.sollavel.android.views.FirstErrorHighlighter
import com.sollavel.android.views.GiftCardLineItemCard
import com.sollavel.android.views.InformationDialogInteractionListener
import com.sollavel.android.views.KeyboardController
import com.sollavel.android.views.PAOErrorModal
import com.sollavel.android.views.notifier.DialogAssistant
import com.sollavel.android.views.renderer.Renderable
import com.sollavel.android.welcome.WelcomeActivity

import java.math.BigDecimal
import java.util.Locale

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.parceler.Parcels

import timber.log.Timber

/**
 * Besides being the OrderContract view, the activity is the callback target for the tip dialog,
 * the PapaPriority sheet, the product-group pickers, information dialogs and fragment results;
 * those callbacks either forward to the presenter or start a sub-screen, so the activity itself
 * keeps very little state.
 */
@ReportScreenNameOnResume("cart_checkout_screen")
class OrderActivity : CartHandlerActivity<OrderContract.Presenter>(), OrderContract.View,
    BaseInformationDialogInteractionListener,
    CartCheckoutStateListener.Provider,
    PromoEntryHost,
    PapaPriorityBottomSheetDialogFragment.OnPapaPriorityActionListener,
    OnProductGroupSelectedListener, OnDealProductGroupSelectedListener,
    CartCheckoutTipDialog.OnInteractionListener,
    CartCheckoutTipFragment.PresenterProvider, FragmentResultListener {

    /**
     * Filled in bindViews with the two tip notices on the payment card, so clearSelectedPayment
     * can hide both in one loop; displaySelectedPayment sets each of them on its own.
     */
    lateinit var tipLegalese: List<View>

    /**
     * Drives the screen; it is also handed out as the cart state listener, as the parent of the
     * tip presenter through tipPresenter, and as a presenter for the specials adapter.
     */
    @Inject
    internal lateinit var presenter: OrderContract.Presenter

    /**
     * Used only by the specials adapter built in showEmptyCart.
     */
    @Inject
    internal lateinit var promoPresenter: PromoContract.Presenter

    /**
     * Builds the VisaCheckout in launchVisaCheckout; its result may be null, which skips the
     * launch.
     */
    @Inject
    internal lateinit var checkoutFactory: VisaCheckout.Factory

    /**
     * Called once in onMyCreate; the adapter it returns can map a shop-cart item id to a list
     * position, which scrollToItem relies on.
     */
    @Inject
    internal lateinit var orderItemAdapterBuilder: OrderItemAdapterBuilder

    /**
     * Gates repeated taps: allowsAction is checked before an action starts and actionCompleted is
     * called when it ends, as in onBackPressed, the remove-all dialog and the unavailable-topping
     * dialog's dismiss listener.
     */
    @Inject
    internal lateinit var bounceCop: BounceCop

    /**
     * Shows the information dialogs for unavailable toppings and insufficient funds.
     */
    @Inject
    internal lateinit var dialogAssistant: DialogAssistant

    @Inject
    internal lateinit var imageLoader: ImageLoader

    @Inject
    internal lateinit var keyboardController: KeyboardController

    /**
     * Scrolls the scroll view until a given section is in view; scrollToPosition maps each
     * SCROLL_TO code to its section.
     */
    @Inject
    internal lateinit var firstErrorHighlighter: FirstErrorHighlighter

    /**
     * Assigned in onMyCreate; setCartContents replaces its whole content, while updateCartContents
     * only redraws what it already holds.
     */
    private lateinit var adapter: OrderItemAdapterBuilder.ShopCartIdFindingRecyclerAdapter

    /**
     * Kept so onDestroy can detach the checkout's listener.
     */
    private var visaCheckout: VisaCheckout? = null

    /**
     * Only showUnavailableToppingMessage sets this, and onStop dismisses it so that dialog does
     * not stay up while the screen is stopped.
     */
    private var mostRecentDialog: Dialog? = null
    /**
     * Inflated in bindViews; every view access in the class goes through it.
     */
    lateinit var binding: ActivityOrderBinding

    /**
     * Wraps the product group with Parceler under PRODUCT_GROUP and uses request code 1000, the
     * same code editPizza and editNonPizza use, so onActivityResult reads an add-to-cart status
     * message from any of the three.
     */
    private fun launchActivity(productGroup: ProductGroup, activityClass: Class<*>) {
        val intent = Intent(this, activityClass)
        intent.putExtra("PRODUCT_GROUP", Parcels.wrap(productGroup))
        startActivityForResultWhenWeAreInTheForeground(intent, 1000)
    }

    /**
     * Names the bridge fragment that keeps pending intents across the activity's background time;
     * onResume and startNextActivityWhenInForeground read and write it through findBridgeFragment.
     */
    override fun findBridgeFragmentTagName(): String? {
        return OrderContract::class.java.name
    }

    override fun inject() {
        injector.inject(this)
    }

    public override fun onMyCreate(savedInstanceState: Bundle?) {
        // The transitions window feature must be requested before setContentView, which bindViews
        // calls, or the platform throws.
        requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        window.sharedElementEnterTransition =
            TransitionInflater.from(this).inflateTransition(android.R.transition.move)
        bindViews()
        setToolbar()
        // After recreation the fragment manager restores the tagged worker fragment, so this
        // lookup keeps a second one from being added.
        if (supportFragmentManager.findFragmentByTag("promo_worker_tag") == null) {
            supportFragmentManager.beginTransaction().add(PromoWorkerFragment(), "promo_worker_tag").commit()
        }
        // Both empty-cart links open MenuActivity on the home tab; the second argument is passed
        // through launchTab as home_tab_id.
        binding.emptyCartView.goToMenuButton.setOnClickListener(View.OnClickListener { launchTab(R.id.navigation_home, 1001) })
        binding.emptyCartView.seeAll.setOnClickListener(View.OnClickListener { launchTab(R.id.navigation_home, 1002) })
        // Shared by the order, PayPal and Venmo buttons
        val placeOrderClickListener = View.OnClickListener {
            // Dropping any PayPal, PayFast PayPal or Venmo result stored by an earlier flow means
            // placeOrder starts from none of them; onApprove calls placeOrder directly, so the
            // PayPal result it has just stored stays in place for that call.
            presenter.setPayPalPaymentInformation(null)
            presenter.setPayFastPayPalPaymentInformation(null)
            presenter.setPayFastVenmoPaymentInformation(null)
            presenter.placeOrder()
        }
        binding.orderNowBtn.setOnClickListener(placeOrderClickListener)
        binding.paypalBtn.setOnClickListener(placeOrderClickListener)
        binding.venmoBtn.setOnClickListener(placeOrderClickListener)
        // Only on first creation: after a configuration change savedInstanceState is non-null, so
        // the warning from getIntentWithWarning is not shown a second time.
        if (savedInstanceState == null && intent.hasExtra("OrderActivity.message")) {
            intent.getStringExtra("OrderActivity.message")?.let {
                showErrorDialog(it)
            }
        }
        binding.cartItemsRecyclerview.layoutManager = LinearLayoutManager(this)
        // The adapter starts with an empty collection; setCartContents fills it when the presenter
        // has items.
        adapter = orderItemAdapterBuilder.build(com.pedrogomez.renderers.ListAdapteeCollection<Renderable>())
        binding.cartItemsRecyclerview.adapter = adapter
        binding.paymentMethodCard.root.setOnClickListener(View.OnClickListener { presenter.selectPaymentClicked() })
        // Each edit sends the CVV text to the presenter and clears any error
        // showInvalidSecurityCodeError set, so the error lasts only until the next keystroke.
        // setText calls in clearSelectedPayment and displaySelectedPayment also trigger this
        // watcher.
        binding.securityCodeEdit.addTextChangedListener(AfterTextChangedTextWatcher { editable ->
            presenter.storedCardCvvChanged(editable.toString())
            binding.securityCodeLayout.error = null
        })
        // FS.mask keeps the security code out of FullStory session capture, while the postal-code
        // field below is explicitly unmasked.
        FS.mask(binding.securityCodeLayout)
        // Like the CVV watcher, this fires on user edits and on the setText in
        // displaySelectedPayment, so the presenter always receives the postal code shown in the
        // field and its error is cleared.
        binding.zipCodeEdit.addTextChangedListener(AfterTextChangedTextWatcher { editable ->
            presenter.storedCardPostalCodeChanged(editable.toString())
            binding.zipCodeLayout.error = null
        })
        FS.unmask(binding.zipCodeLayout)
        binding.securityCodeHelp.setOnClickListener(View.OnClickListener {
            AlertDialog.Builder(this).setView(R.layout.security_code_help).show()
        })
        binding.layGuestInfo.root.setOnClickListener(View.OnClickListener { launchGuestInfo() })
        // The bounceCop check stops a double tap from stacking two confirmation dialogs; the
        // dialog's accept and cancel handlers call actionCompleted to open the gate again.
        binding.removeAll.removeAllView.setOnClickListener(View.OnClickListener {
            if (bounceCop.allowsAction()) {
                showRemoveAllAlertDialog()
            }
        })
        // The screen starts scrolled to the guest info section.
        scrollToPosition(OrderContract.SCROLL_TO_USER_INFO)
        binding.rewardHeader.rewardBalanceView.setOnClickListener(View.OnClickListener { showRewardBottomSheet() })
        trackScreenName("cart_entry_screen")
        // With this activity as lifecycle owner, results posted under PAO_ERROR_MODAL_LISTENER are
        // delivered to onFragmentResult only while the activity is at least started.
        supportFragmentManager.setFragmentResultListener(PAO_ERROR_MODAL_LISTENER, this, this)
        // Reward details start hidden; only setRewardsData makes them visible.
        hideRewardDetails()
    }

    private fun bindViews() {
        // binding must be assigned here before setToolbar and every later view access in
        // onMyCreate.
        binding = ActivityOrderBinding.inflate(layoutInflater)
        tipLegalese = listOf(
            binding.paymentMethodCard.pleaseRewardDriver, binding.paymentMethodCard.tipNotIncludedInTotal
        )
        setContentView(binding.root)
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolBar)
        binding.toolBar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_close_black)
        // The close icon goes through onBackPressed, so it is subject to the same progress and
        // bounceCop guards as the system back button.
        binding.toolBar.setNavigationOnClickListener { onBackPressed() }
        CustomTextViewHelper.setFont(binding.toolBar, CustomTextViewHelper.Font.PAPASANS)
    }

    /**
     * View.NO_ID skips the home_tab_id extra; any other value is passed through. Example:
     * launchTab(R.id.navigation_home, 1001) puts nav_tab_id set to the home tab id and home_tab_id
     * set to 1001.
     */
    private fun launchTab(tabIdValue: Int, homeMenu: Int) {
        val args = Bundle()
        if (homeMenu != View.NO_ID) {
            args.putInt("home_tab_id", homeMenu)
        }
        args.putInt("nav_tab_id", tabIdValue)
        MenuActivity.launchAsNewTop(this, args)
    }

    /**
     * Example: 25 becomes "+25 " followed by the character for HomeRewardsFragment.EMOJI_TROPHY;
     * Character.toChars turns the code point into one or two chars, so a character outside the
     * basic plane stays whole.
     */
    private fun getRewardPointsText(rewardPoints: Int): String {
        val plusString = StringBuilder("+").append(rewardPoints).toString()
        return "$plusString ${String(Character.toChars(HomeRewardsFragment.EMOJI_TROPHY))}"
    }

    private fun showRewardBottomSheet() {
        CartCheckoutRewardBottomSheet.newInstance().show(supportFragmentManager)
    }

    /**
     * Stores the approved PayPal result and places the order at once, bypassing the button
     * listener that would clear it.
     */
    private fun onApprove(payPalPaymentInformation: PayPalPaymentInformation) {
        presenter.paypalSuccess(payPalPaymentInformation)
        presenter.placeOrder()
    }

    /**
     * A cancel reports the same payPalError as a failure but sends nothing to the presenter's
     * PayPal log.
     */
    private fun onCancel() {
        presenter.payPalError()
        Timber.i("PayPal OnCancel")
    }

    private fun onError(errorMsg: String) {
        presenter.payPalError()
        presenter.logPayPal("PayPal Error", errorMsg)
        Timber.e("PayPal Error: %s", errorMsg)
    }

    /**
     * Unlike onApprove, a PayFast PayPal success only hands the details to the presenter;
     * placeOrder is not called here.
     */
    private fun onPayFastPayPalSuccess(payFastPayPalTransactionDetails: PayFastPayPalTransactionDetails) {
        presenter.payFastPayPalSuccess(payFastPayPalTransactionDetails)
    }

    /**
     * Reports the error, then logs the reason through the presenter and Timber.
     */
    private fun onPayFastPayPalError(errorMsg: String) {
        presenter.payFastPayPalError()
        presenter.logPayFastPayPal("PayFast PayPal Error", errorMsg)
        Timber.e("PayFast PayPal Error: $errorMsg")
    }

    private fun onPayFastPayPalCancel() {
        presenter.payFastPayPalError()
        Timber.i("PayFast PayPal OnCancel")
    }

    /**
     * As with PayFast PayPal, a Venmo approval is passed to the presenter without placing the
     * order here.
     */
    private fun onVenmoApprove(payFastVenmoTransactionDetails: PayFastVenmoTransactionDetails) {
        presenter.venmoSuccess(payFastVenmoTransactionDetails)
    }

    /**
     * Reports the error, then logs the reason through the presenter and Timber.
     */
    private fun onVenmoError(errorMsg: String) {
        presenter.venmoError()
        presenter.logVenmo("Venmo Error", errorMsg)
        Timber.e("Venmo Error: %s", errorMsg)
    }

    private fun onVenmoCancel() {
        presenter.venmoError()
        Timber.i("Venmo OnCancel")
    }

    /**
     * Shared by the many error-reporting View methods below, which turn a string resource or
     * message into this white error dialog.
     */
    private fun showErrorDialog(errorMsg: String) {
        userNotifier.notifyUserErrorWhiteDialog(this, supportFragmentManager, errorMsg, "")
    }

    /**
     * Undoes what showEmptyCart hides, then swaps the whole list; notifyDataSetChanged redraws
     * every row because the collection is cleared and refilled rather than compared.
     */
    override fun setCartContents(items: List<Renderable>) {
        binding.scrollView.visibility = View.VISIBLE
        binding.layOrder.visibility = View.VISIBLE
        binding.cartItemsRecyclerview.visibility = View.VISIBLE
        binding.emptyCartView.root.visibility = View.GONE
        adapter.clear()
        adapter.addAll(items)

        adapter.notifyDataSetChanged()
        hideKeyboard()

    }

    /**
     * Resets the payment card to the cash icon and the select prompt, hides the CVV and ZIP card
     * and empties the CVV, which also sends an empty CVV to the presenter through the watcher.
     */
    override fun clearSelectedPayment(){
        binding.paymentMethodCard.paymentTypeIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_cash))
        binding.paymentMethodCard.paymentTypeText.setText(R.string.select_a_payment_method)
        binding.extraPaymentDetailsEntryCard.visibility = View.GONE
        binding.securityCodeEdit.setText("")
        tipLegalese.forEach {
            it.visibility = View.GONE
        }
    }

    override fun displaySelectedPayment(
        paymentMethod: SelectedPayment,
        showTip: Boolean,
        showExtraPaymentDetails: Boolean,
        showPleaseRewardDriver: Boolean,
        postalCode: String,
        clearSecurityCode: Boolean
    ) {
        // The tip shows only when the payment allows it and the presenter asks for it. Example:
        // isTipAllowed false and showTip true give shouldShowTip false, so the tip fragment is
        // reset and hidden and tipNotIncludedInTotal shows, while pleaseRewardDriver still follows
        // showTip and showPleaseRewardDriver and can show as well.
        val shouldShowTip = paymentMethod.isTipAllowed && showTip
        updateTipFragment(shouldShowTip)
        binding.paymentMethodCard.root.visibility = View.VISIBLE
        binding.extraPaymentDetailsEntryCard.visibility =
            if (showExtraPaymentDetails) View.VISIBLE else View.GONE

        // With clearSecurityCode false, a re-render keeps the CVV the user already typed; with
        // true, the emptied field also sends an empty CVV to the presenter.
        if (clearSecurityCode) {
            binding.securityCodeEdit.setText("")
        }

        // This setText runs the zip watcher, so the presenter receives the postal code back and
        // any postal-code error on the layout is cleared.
        binding.zipCodeEdit.setText(postalCode)
        binding.paymentMethodCard.paymentTypeIcon.setImageDrawable(paymentMethod.getIcon(this))
        binding.paymentMethodCard.paymentTypeText.setText(paymentMethod.getLabel(this))
        binding.paymentMethodCard.pleaseRewardDriver.visibility =
            if (showTip && showPleaseRewardDriver) View.VISIBLE else View.GONE
        binding.paymentMethodCard.tipNotIncludedInTotal.visibility =
            if (shouldShowTip) View.GONE else View.VISIBLE

        // The scroll is skipped when clearSecurityCode is true, even though the CVV and ZIP card
        // may be shown.
        if (showExtraPaymentDetails && !clearSecurityCode) {
            scrollToPosition(OrderContract.SCROLL_TO_EXTRA_PAYMENT)
        }
    }

    private fun launchGuestInfo() {
        // The request code must match the guest info branch in onActivityResult.
        val intent = GuestInfoActivity.getIntent(this, presenter.getCustomerInformation())
        startActivityForResult(
            intent,
            GuestInfoContract.REQUEST_CODE_ADD_GUEST_INFO,
            ActivityOptions.makeCustomAnimation(
                this,
                R.anim.right_in_animation,
                R.anim.nothing
            ).toBundle()
        )
    }

    override fun promptUserToSignIn(message: String) {
        SignInPromptDialog.newInstance(message).show(supportFragmentManager)
    }

    /**
     * The result comes back under REQUEST_CODE_UPDATE_ORDER_TIME, where onActivityResult reads a
     * CheckoutOrderDetailsInformation from the data extra and passes it to onOrderTimeUpdate.
     */
    override fun launchUpdateTimeActivity(
        previousOrderInformation: CheckoutOrderDetailsInformation,
        hidePayment: Boolean
    ) {
        val intent = UpdateOrderTimeActivity.getIntent(this, previousOrderInformation, hidePayment)
        startActivityForResult(
            intent,
            OrderContract.REQUEST_CODE_UPDATE_ORDER_TIME,
            ActivityOptions.makeCustomAnimation(
                this,
                R.anim.right_in_animation,
                R.anim.nothing
            ).toBundle()
        )

    }

    override fun launchDealBuilder(mobileId: Long) {
        DealBuilderActivity.launchDeal(mobileId, null, this, false)
    }

    /**
     * Back is ignored while bounceCop blocks or while the place-order switcher shows its progress
     * side after startOrderProgress; otherwise checkout data is saved through the presenter before
     * the activity finishes with a slide-out animation.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (bounceCop.allowsAction() && binding.placeOrderSwitcher.isShowingPrimary) {
            presenter.storeCheckoutInformationData()
            bounceCop.actionCompleted()
            overridePendingTransition(R.anim.nothing, R.anim.slide_top)
            finish()
        }
    }

    override fun setOrderType(value: OrderType) {
        binding.layAddressAndTime.setOrderType(value, presenter)
    }

    /**
     * FLAG_NOT_TOUCHABLE on the window drops every touch on this screen; setProgressBarStatus
     * toggles the same flag, so whichever of the two ran last decides whether the screen takes
     * touches.
     */
    override fun setEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            window.clearFlags(FLAG_NOT_TOUCHABLE)
        } else {
            window.setFlags(FLAG_NOT_TOUCHABLE, FLAG_NOT_TOUCHABLE)
        }
    }

    override fun setCarryoutOptionData(data: CarryoutOptionsData, numberOfPets: Int) {
        binding.layAddressAndTime.updateCarryoutOptions(data, numberOfPets)
    }

    /**
     * After marking the time as unset, the screen scrolls to the address and time section so the
     * user sees it.
     */
    override fun setNoOrderTimeSelected() {
        binding.layAddressAndTime.setNoOrderTimeSelected()
        scrollToPosition(OrderContract.SCROLL_TO_TIME)
    }

    /**
     * A null address leaves the address already on screen unchanged.
     */
    override fun setAddress(address: DestinationModel?) {
        address?.let(binding.layAddressAndTime::setAddress)
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the current task, this activity included, before the
     * welcome screen opens with change_store set.
     */
    override fun launchWelcomeActivityAsNewTask() {
        val intent = Intent(this, WelcomeActivity::class.java)
        intent.apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("change_store", true)
        }
        startActivity(intent)
    }

    /**
     * The three buttons share one click listener, so all are enabled or disabled together
     * whichever one is visible.
     */
    override fun setPlaceOrderButtonState(isEnable: Boolean) {
        binding.orderNowBtn.isEnabled = isEnable
        binding.paypalBtn.isEnabled = isEnable
        binding.venmoBtn.isEnabled = isEnable
    }

    /**
     * Redraws the rows without replacing the items held by the adapter.
     */
    override fun updateCartContents() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Codes not listed here are ignored.
     */
    override fun scrollToPosition(position: Int) {
        when (position) {
            OrderContract.SCROLL_TO_USER_INFO -> {
                firstErrorHighlighter.scrollTo(binding.scrollView, binding.layGuestInfo.root)
            }
            OrderContract.SCROLL_TO_TIME -> {
                firstErrorHighlighter.scrollTo(binding.scrollView, binding.layAddressAndTime)
            }
            OrderContract.SCROLL_TO_EXTRA_PAYMENT -> {
                firstErrorHighlighter.scrollTo(
                    binding.scrollView, binding.extraPaymentDetailsEntryCard
                )
            }
            OrderContract.SCROLL_TO_PAYMENT -> {
                firstErrorHighlighter.scrollTo(binding.scrollView, binding.paymentLayout)
            }
            OrderContract.SCROLL_TO_EXTRA_PAYMENT_CVV -> {
                firstErrorHighlighter.scrollTo(binding.scrollView, binding.securityCodeLayout)
            }
            OrderContract.SCROLL_TO_EXTRA_PAYMENT_ZIP -> {
                firstErrorHighlighter.scrollTo(binding.scrollView, binding.zipCodeLayout)
            }
        }
    }

    /**
     * The presenter itself serves as the CartCheckoutStateListener for anything that asks this
     * Provider.
     */
    override fun getCardStateListener(): CartCheckoutStateListener? {
        return presenter
    }

    /**
     * The row lands just below the promo section, using the offset from calculateOffsetFromTop.
     */
    override fun scrollToItem(shopCartItemId: String) {
        val position: Int = adapter.findPositionByShopCartId(shopCartItemId)
        (binding.cartItemsRecyclerview.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(
            position, calculateOffsetFromTop()
        )
    }

    /**
     * Example: a promo view whose bottom is 180 px with translationY 0 gives 190; no promo
     * fragment, no view, or a view shifted up with negative translationY gives 10.
     */
    private fun calculateOffsetFromTop(): Int {
        val promoFragment =
            supportFragmentManager.findFragmentById(R.id.promo_fragment) as CartCheckoutPromoFragment?
        val positionYOfPromoEdge = promoFragment?.view?.takeIf { it.translationY >= 0 }?.bottom ?: 0

        val extraPadding = 10
        return extraPadding + positionYOfPromoEdge
    }

    override fun startOrderProgress() {
        // Showing the secondary side replaces the buttons with progress; onBackPressed does
        // nothing until stopOrderProgress shows the primary side again.
        binding.placeOrderSwitcher.showSecondary()
    }

    override fun stopOrderProgress() {
        binding.placeOrderSwitcher.showPrimary()
    }

    /**
     * Cart updates use the same switcher as order placement, so ending either restores the
     * buttons.
     */
    override fun stopCartUpdateProgress() {
        stopOrderProgress()
    }

    /**
     * Going through startNextActivityWhenInForeground means an order that completes while the app
     * is in the background still reaches the confirmation screen at the next onResume.
     */
    override fun orderSuccess(
        completedOrderDetails: CompletedOrderDetails,
        customerEmail: String,
        trackDiningOption: String?
    ) {
        val nextActivityIntent = CheckoutConfirmationActivity.newIntent(this, completedOrderDetails, customerEmail, trackDiningOption)
        startNextActivityWhenInForeground(nextActivityIntent)
    }

    override fun setDistanceWarningViewVisibility(visibility: Int) {
        binding.layAddressAndTime.binding.distanceWarningText.visibility = visibility
    }

    /**
     * Hides every section that setCartContents shows, so the two calls switch between the cart and
     * the empty-cart panel.
     */
    override fun showEmptyCart(specialList: List<Special>) {
        hideKeyboard()
        binding.emptyCartView.root.visibility = View.VISIBLE
        binding.cartItemsRecyclerview.visibility = View.GONE
        binding.scrollView.visibility = View.GONE
        binding.layOrder.visibility = View.GONE

        // An empty list hides the see-all link, heading and strip; a non-empty one gets a new
        // adapter and horizontal layout manager on each call.
        if (specialList.isEmpty()) {
            binding.emptyCartView.seeAll.visibility = View.GONE
            binding.emptyCartView.specialsText.visibility = View.GONE
            binding.emptyCartView.specialsRecycler.visibility = View.GONE
        } else {
            binding.emptyCartView.specialsRecycler.apply {
                adapter = CartCheckoutSpecialsCartAdapter(
                    imageLoader, specialList, promoPresenter, presenter
                )
                layoutManager = LinearLayoutManager(this@OrderActivity, LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }

    /**
     * Writes into the promo fragment's entry field; when no promo fragment is found, only an error
     * is logged and the code is dropped.
     */
    override fun setPromoCode(promoCode: String?) {
        val promoFragment =
            supportFragmentManager.findFragmentById(R.id.promo_fragment) as CartCheckoutPromoFragment?
        val promoEntry = promoFragment?.let { it.binding.innerCartCheckoutPromo.promoCodeEntry }
        if (promoEntry != null) {
            promoEntry.setText(promoCode)
        } else {
            Timber.e("Could not populate promo code entry with data because it was null")
        }
    }

    override fun launchVisaCheckout(
        total: BigDecimal, callback: VisaCheckout.Listener,
        config: ConfigurationModel,
    ) {
        // The checkout is stored in visaCheckout before launch so onDestroy can detach its
        // listener.
        val checkout = checkoutFactory.create(
            this, total, callback, config)
        visaCheckout = checkout
        checkout?.launch()
    }

    /**
     * Logs the launch, then opens the hosted PayPal page; its result comes back under
     * PAY_WITH_PAYPAL_REQUEST_CODE.
     */
    override fun launchPayPal(url: String) {
        presenter.logPayPal("PayPal Launch", "")
        startActivityForResultWhenWeAreInTheForeground(
            PayPalHostActivity.newInstance(this, url),
            OrderContract.PAY_WITH_PAYPAL_REQUEST_CODE
        )
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not installed, which
     * maps to false.
     */
    override fun isVenmoInstalled() = try {
        // The Venmo app is installed when the package manager knows its package.
        packageManager.getApplicationInfo("com.venmo", 0) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * The result returns under PAY_WITH_PAYFAST_VENMO_REQUEST_CODE with a payfast_venmo_result
     * extra.
     */
    override fun launchVenmo() {
        val intent = PayFastHandlerActivity.initiateVenmoTransaction(this)
        startActivityForResultWhenWeAreInTheForeground(intent, OrderContract.PAY_WITH_PAYFAST_VENMO_REQUEST_CODE)
    }

    /**
     * The result returns under PAY_WITH_PAYFAST_PAYPAL_REQUEST_CODE with a payfast_paypal_result
     * extra.
     */
    override fun launchPayFastPayPal() {
        val intent = PayFastHandlerActivity.initiatePayPalTransaction(this)
        startActivityForResultWhenWeAreInTheForeground(intent, OrderContract.PAY_WITH_PAYFAST_PAYPAL_REQUEST_CODE)
    }

    override fun launchPayWithCreditCard() {
        // Request code 100 matches the card branch in onActivityResult, which reads either
        // CREDIT_CARD_INFORMATION or STORED_CARD_INFORMATION.
        startActivityForResult(StoredCreditCardActivity.newIntent(this), 100)
    }

    /**
     * The result comes back under REQUEST_CODE_CARRYOUT_OPTIONS and is read with the same
     * carryout_options key.
     */
    override fun launchCarryoutOptionsActivity(data: CarryoutOptionsData) {
        val intent = Intent(this, CarryoutOptionsActivity::class.java)
        intent.putExtra("carryout_options", data)
        startActivityForResult(
            intent, OrderContract.REQUEST_CODE_CARRYOUT_OPTIONS,
            ActivityOptions.makeCustomAnimation(
                this, R.anim.right_in_animation, R.anim.nothing
            ).toBundle()
        )
    }

    override fun launchPayWithGiftCard() {
        // Request code 300 matches the gift card branch in onActivityResult, which reads
        // GIFT_CARD_INFORMATION.
        startActivityForResult(GiftCardEntryActivity.newIntent(this), 300)
    }

    /**
     * The remainder is the amount handed to the Google Pay host; its result comes back as
     * google_payment_data.
     */
    override fun launchPayWithGoogle(googleWalletPaymentRemainder: BigDecimal) {
        startActivityForResult(
            PayWithGoogleHostActivity.getIntent(this, googleWalletPaymentRemainder),
            OrderContract.PAY_WITH_GOOGLE_REQUEST_CODE
        )
    }

    /**
     * No result is expected; order_type is passed through as an int.
     */
    override fun launchStoreSearch(orderTypeByName: Int) {
        val intent = Intent(this, StoreSearchActivity::class.java).apply {
            putExtra("order_type", orderTypeByName)
        }
        startActivity(intent)
    }

    override fun launchUpdateDeliveryOptions(
        transport: DeliveryOptionsModel
    ) {
        val intent = DeliveryOptionsActivity.getIntent(this, transport)
        startActivityForResult(
            intent, OrderContract.REQUEST_CODE_DELIVERY_OPTIONS,
            ActivityOptions.makeCustomAnimation(
                this, R.anim.right_in_animation, R.anim.nothing
            ).toBundle()
        )
    }

    /**
     * Example: isBillingAddress true shows billing_zip_code_invalid and false shows
     * billing_postal_code_invalid; the error clears on the next change to the zip field.
     */
    override fun showInvalidPostalCodeError(isBillingAddress: Boolean) {
        val errorRes = if (isBillingAddress) {
            R.string.billing_zip_code_invalid
        } else {
            R.string.billing_postal_code_invalid
        }
        binding.zipCodeLayout.error = getString(errorRes)
    }

    override fun setStoreId(storeId: Int) {
        binding.layAddressAndTime.setStoreId(storeId)
    }

    override fun setStoreAvailability(isStoreAvailable: Boolean, isStoreOpen: Boolean) {
        binding.layAddressAndTime.setStoreAvailability(isStoreAvailable, isStoreOpen)
    }

    /**
     * The error clears on the next change to the CVV field.
     */
    override fun showInvalidSecurityCodeError() {
        binding.securityCodeLayout.error = getString(R.string.security_code_invalid)
    }

    override fun setGuestInfo(data: CheckoutCustomerInformation) {
        // Contact details show only when both first and last names are non-blank; otherwise the
        // guest prompt shows and the hidden view keeps whatever text it had before.
        if (StringsUtil.isNotNullNorBlank(data.firstName) && StringsUtil.isNotNullNorBlank(data.lastName)) {
            binding.layGuestInfo.fullNameView
                .text = getString(R.string.full_name, data.firstName, data.lastName)
            binding.layGuestInfo.emailView.text = data.email
            binding.layGuestInfo.phoneView.text = data.phoneNumber
            binding.layGuestInfo.userInfoView.visibility = View.VISIBLE
            binding.layGuestInfo.guestInfoText.visibility = View.GONE
        } else {
            binding.layGuestInfo.userInfoView.visibility = View.GONE
            binding.layGuestInfo.guestInfoText.visibility = View.VISIBLE
        }
    }

    override fun setItemCount(count: Int) {
        // Example: 0 gives the plain my_order title and 3 gives my_order_with_count formatted with
        // 3.
        val title = if (count == 0) {
            getString(R.string.my_order)
        } else {
            getString(R.string.my_order_with_count, count)
        }
        supportActionBar?.title = title
    }

    public override fun onRestart() {
        // The chosen payment is checked again each time the activity returns from being stopped,
        // before the superclass runs.
        presenter.validateSelectedPaymentInformation()
        super.onRestart()
    }

    public override fun onResume() {
        // Only the first pending intent is started, and startNextActivity finishes this activity;
        // the list is cleared either way so it is not replayed on a later resume.
        findBridgeFragment().pendingIntents?.let {
            startNextActivity(it[0])
        }
        findBridgeFragment().clearPendingIntent()
        // Guests get their contact details refreshed from the presenter; signed-in users get the
        // PapaDough fragment instead.
        if (presenter.isGuestUser) {
            setGuestInfo(presenter.getCustomerInformation())
        } else {
            addPapaDoughContainer()
        }
        super.onResume()
    }

    private fun addPapaDoughContainer() {
        // The tag lookup keeps repeated onResume calls and restored state from adding the fragment
        // twice.
        if (supportFragmentManager.findFragmentByTag("ApplyPapaDoughFragment") == null) {
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.papaDaughFragmentContainer, ApplyPapaDoughFragment(),
                    "ApplyPapaDoughFragment"
                )
                .commit()
        }
    }

    /**
     * Both curbside-style error dialogs share the same fragment tag and differ only in their first
     * argument and message.
     */
    override fun showCurbsideExpireErrorDialog() {
        val errorMessage = getString(R.string.error_curbside_unavailable)
        CurbsideErrorDialog.newInstance(
            "curbside_expired", errorMessage
        ).show(
            supportFragmentManager, CurbsideErrorDialog::class.java.name
        )
    }

    override fun showStoreClosedErrorDialog() {
        val errorMessage = getString(R.string.error_store_closed)
        CurbsideErrorDialog.newInstance(
            "store_closed", errorMessage
        ).show(
            supportFragmentManager, CurbsideErrorDialog::class.java.name
        )
    }

    override fun showPaymentOptions(showTipSeparatelyText: Boolean) {
        binding.paymentLayout.visibility = View.VISIBLE
        // The extra payment card follows showTipSeparatelyText here, while displaySelectedPayment
        // sets it from showExtraPaymentDetails; the last call wins.
        binding.extraPaymentDetailsEntryCard.visibility = if (showTipSeparatelyText) View.VISIBLE else View.GONE
    }

    override fun hidePaymentOptions() {
        binding.paymentLayout.visibility = View.GONE
        binding.extraPaymentDetailsEntryCard.visibility = View.GONE
    }

    /**
     * The loader and the touch block go together: showing progress also makes the window ignore
     * touches until it is hidden.
     */
    override fun setProgressBarStatus(showProgress: Boolean) {
        binding.loader.visibility = if (showProgress) View.VISIBLE else View.GONE
        if (showProgress) {
            window.setFlags(FLAG_NOT_TOUCHABLE, FLAG_NOT_TOUCHABLE)
        } else {
            window.clearFlags(FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Resolves the resource and hands the text to the same view as the String overload.
     */
    override fun updateOrderTimeText(@StringRes stringResource: Int) {
        binding.layAddressAndTime.updateOrderTimeText(getString(stringResource))
    }



    override fun updateOrderTimeText(time: String) {
        binding.layAddressAndTime.updateOrderTimeText(time)
    }

    override fun setGuestInfoVisibility(show: Boolean) {
        binding.layGuestInfo.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun updateDeliveryOptionsView(deliveryOptionsModel: DeliveryOptionsModel) {
        binding.layAddressAndTime.updateDeliveryOptions(deliveryOptionsModel)
    }

    override fun hideKeyboard() {
        keyboardController.hide(binding.activityRoot)
    }

    override fun validateAddress(): Boolean {
        // Returns the presenter's isCartDisplayable unchanged.
        return presenter.isCartDisplayable
    }

    public override fun onStop() {
        // Dismisses the unavailable-topping dialog if one is stored; other dialogs are not tracked
        // here.
        mostRecentDialog?.dismiss()
        super.onStop()
    }

    /**
     * Leaves only payment on screen; the tip and promo sections are hidden through their
     * fragments' views because they are not reached through binding.
     */
    override fun hideAllViewsExceptPayment() {
        binding.cartItemsRecyclerview.visibility = View.GONE
        binding.emptyCartView.root.visibility = View.GONE
        binding.layGuestInfo.root.visibility = View.GONE
        binding.layAddressAndTime.visibility = View.GONE
        binding.papaDaughFragmentContainer.visibility = View.GONE
        binding.rewardHeader.root.visibility = View.GONE

        hideTipFragment()

        supportFragmentManager.findFragmentById(R.id.promo_fragment)?.let {
            (it as CartCheckoutPromoFragment).view?.apply {
                visibility = View.GONE
            }
        }
    }

    override fun hideRewardDetails() {
        binding.layRewardDetails.root.visibility = View.GONE
    }

    /**
     * Does nothing when the tip fragment or its view is missing.
     */
    override fun hideTipFragment() {
        supportFragmentManager.findFragmentById(R.id.cart_checkout_tip_fragment)?.let {
            it as CartCheckoutTipFragment
            it.view?.apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * Showing reinitializes the tip in the presenter before the view becomes visible; hiding lets
     * the fragment reset its own tip as it hides. Without the fragment nothing happens.
     */
    override fun updateTipFragment(showTip: Boolean) {
        val fragment = supportFragmentManager.findFragmentById(R.id.cart_checkout_tip_fragment)
        if (fragment != null) {
            if (showTip) {
                presenter.reinitializeTip()
                fragment.view?.visibility = View.VISIBLE
            } else {
                (fragment as CartCheckoutTipFragment).resetAndHideTip()
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // super runs first, then the Visa listener is detached; with no checkout launched this
        // does nothing.
        visaCheckout?.removeListener()
    }

    /**
     * Example: isDelivery false and total 23.50 format actionTextId with the carryout label and
     * MoneyFormatter's text for 23.50. The call also switches back to the order-now button alone.
     */
    override fun setCompleteActionText(actionTextId: Int, isDelivery: Boolean, orderTotal: BigDecimal) {
        val carryOutInserted = getString(
            if (isDelivery) R.string.delivery else R.string.carryout
        )
        binding.orderNowBtn.text = getString(
            actionTextId, carryOutInserted, MoneyFormatter.format(orderTotal)
        )

        binding.apply {
            paypalBtn.visibility = View.GONE
            orderNowBtn.visibility = View.VISIBLE
            venmoBtn.visibility = View.GONE
        }

    }

    override fun setOrderSummary(
        orderSummary: List<PaymentLineItem>,
        orderType: OrderType,
        @StringRes totalLabelId: Int,
        total: BigDecimal,
        extraLineItems: List<PaymentLineItem>
    ) {
        // Each line item's help view shows its description as a centered tooltip through
        // tooltipHintView.
        binding.orderDetails.showOrderDetails(
            orderSummary, orderType, totalLabelId, total, extraLineItems
        ) { view, description ->
            binding.tooltipHintView.hintOnView(view, description, ArrowPosition.CENTER, false)
        }
    }

    /**
     * Exactly one of the three place-order buttons is visible after this call, as after
     * showVenmoButton and setCompleteActionText.
     */
    override fun showPayPalButton() {
        binding.apply {
            paypalBtn.visibility = View.VISIBLE
            orderNowBtn.visibility = View.GONE
            venmoBtn.visibility = View.GONE
        }

    }

    override fun showVenmoButton() {
        binding.apply {
            paypalBtn.visibility = View.GONE
            orderNowBtn.visibility = View.GONE
            venmoBtn.visibility = View.VISIBLE
        }

    }

    override fun showPayPalTokenFailure(message: String) {
        userNotifier.notifyUserErrorWhiteDialog(this, supportFragmentManager, message)
    }

    @VisibleForTesting
    fun showRemoveAllAlertDialog() {
        // Both the accept and cancel handlers call actionCompleted, closing the bounceCop gate
        // opened by the remove-all click.
        userNotifier.notifyUserPersistentWhiteDialog(
            baseContext,
            supportFragmentManager,
            getString(R.string.confirm),
            getString(R.string.cart_remove_all_info),
            getString(R.string.remove_all_item),
            getString(R.string.cancel),
            object : InformationDialogInteractionListener {
                override fun onAcceptButton() {
                    presenter.removeAllFromCart()
                    bounceCop.actionCompleted()
                }

                override fun onCancelClick() {
                    bounceCop.actionCompleted()
                }
            })
    }

    private fun startNextActivityWhenInForeground(nextIntent: Intent) {
        // When the activity is not in the foreground the intent waits in the bridge fragment until
        // onResume starts it.
        if (isInForeground) {
            startNextActivity(nextIntent)
        } else {
            findBridgeFragment().setPendingIntents(nextIntent)
        }
    }

    /**
     * ORDER_COMPLETE is the result code handed back to the caller before this screen finishes
     * behind the next one.
     */
    private fun startNextActivity(nextActivityIntent: Intent) {
        setResult(OrderContract.ORDER_COMPLETE)
        startActivity(nextActivityIntent)
        // finish runs after startActivity so the next screen takes this one's place.
        finish()
    }

    override fun showNoPaymentMethodsMessage(storeNotAcceptingCardsMsg: String) {
        showErrorDialog(getString(R.string.no_payment_methods_for_store, storeNotAcceptingCardsMsg))
    }

    override fun showNoContactDeliveryDialog() {
        userNotifier.notifyUserPersistentWhiteDialog(
            baseContext,
            supportFragmentManager,
            getString(R.string.ncd_entry_dialog_title),
            LeanplumVariables.noContactDeliveryEntryDialogMessage,
            getString(R.string.ncd_entry_alert_yes_btn_text)
        )
    }

    override fun showPaymentSelector(
        selectedPayment: Int,
        isDeliveryTypeNoContact: Boolean,
        isDeliveryTypeCurbside: Boolean
    ) {
        // The bundle carries the touchless-invalid payment list and both delivery-type flags for
        // the bottom sheet to read.
        val bundle = Bundle()
        bundle.putIntegerArrayList(
            "PAY_WITH_TOUCHLESS_INVALID_PAYMENTS",
            PaymentSelectorBottomSheet.touchlessInvalidPaymentMethods
        )
        bundle.putBoolean("IS_DELIVERY_TYPE_CURBSIDE", isDeliveryTypeCurbside)
        bundle.putBoolean("IS_DELIVERY_TYPE_NO_CONTACT", isDeliveryTypeNoContact)
        val paymentsBottomSheet = PaymentSelectorBottomSheet.newInstance().apply { arguments = bundle }
        paymentsBottomSheet.show(this.supportFragmentManager)
    }

    override fun showUnavailableToppingMessage() {
        // The dismiss listener calls actionCompleted, so the bounceCop gate reopens however the
        // dialog is closed.
        mostRecentDialog = dialogAssistant.showInformationDialog(
            this,
            resources.getString(R.string.toppings_unavailable_title),
            resources.getString(R.string.toppings_unavailable_message),
            DialogInterface.OnDismissListener { bounceCop.actionCompleted() })
    }

    /**
     * Example: neededPoints 3 shows the almost-there title, heading formatted with 3 and
     * pointsText; 0 or a negative value shows the congrats title and checkmark instead. The
     * progress bar takes points in both cases.
     */
    override fun setRewardsData(pointsText: String, points: Int, neededPoints: Int) {
        val rewardDetail = binding.layRewardDetails
        if (neededPoints > 0) {
            rewardDetail.rewardTitle.text = getString(R.string.almost_there)
            rewardDetail.headingView.text = getString(R.string.add_and_get_ten_dollar, neededPoints)
            rewardDetail.points.text = pointsText
            rewardDetail.points.visibility = View.VISIBLE
            rewardDetail.icCheckmark.visibility = View.GONE
        } else {
            rewardDetail.rewardTitle.text = getString(R.string.congrats)
            rewardDetail.headingView.text = getString(R.string.get_ten_dollar)
            rewardDetail.points.visibility = View.GONE
            rewardDetail.icCheckmark.visibility = View.VISIBLE
        }
        rewardDetail.pointsProgress.progress = points
        rewardDetail.root.visibility = View.VISIBLE
    }

    override fun updateRewardMsg(@StringRes messageId: Int) {
        binding.rewardHeader.rewardBalanceView.text = getString(messageId)
        binding.rewardHeader.rewardBalanceView.visibility = View.VISIBLE
    }

    override fun updateRewardPoints(rewardPoints: Int) {
        binding.rewardHeader.rewardBalanceView.text = getRewardPointsText(rewardPoints)
        // Zero points hides the balance view even though its text is set.
        binding.rewardHeader.rewardBalanceView.visibility = if (rewardPoints == 0) View.GONE else View.VISIBLE
    }

    override fun showErrorEditingItem() {
        val errorMessageText = getString(R.string.error_editing_item)
        showErrorDialog(errorMessageText)
    }

    /**
     * onFragmentResult handles the results registered under PAO_ERROR_MODAL_LISTENER.
     */
    override fun showPAOErrorDialog(nextAvailableTime: LocalTime?, isTimeLater: Boolean) {
        val dialog = PAOErrorModal.newInstance(nextAvailableTime, isTimeLater)
        dialog.show(supportFragmentManager)
    }

    override fun reportAddingItemSuccess() {
        // runOnUiThread lets this be called from another thread; the toast is posted to the main
        // thread.
        runOnUiThread {
            userNotifier.notifyUserTransientWithAddToOrderToast(
                this,
                getString(R.string.item_added)
            )
        }
    }

    override fun reportAddingPapaPriorityItem() {
        runOnUiThread {
            userNotifier.notifyUserTransientWithAddToOrderToast(
                this,
                getString(R.string.papa_priority_added)
            )
        }
    }

    override fun reportAddingItemFailed() {
        showErrorDialog(getString(R.string.error_adding_item))
    }

    override fun reportLoadingDealFailed() {
        showErrorDialog(getString(R.string.unable_to_load_deal))
    }

    override fun reportAddingPapaPriorityItemFailed() {
        showErrorDialog(getString(R.string.error_adding_papa_priority_item))
    }

    /**
     * Example: isPapaSizing true shows error_papa_size_it_item and false shows
     * error_remove_papa_size_it_item.
     */
    override fun showErrorPapaSizingItem(isPapaSizing: Boolean) {
        val textId = if (isPapaSizing) R.string.error_papa_size_it_item else R.string.error_remove_papa_size_it_item
        showErrorDialog(getString(textId))
    }

    override fun showRemovePapaSizeDialog(productViewModel: ProductViewModel) {
        // Only the accept button has a handler; accepting passes the same item to
        // confirmRemovePapaSizeAndEdit.
        userNotifier.notifyUserPersistentWhiteDialog(
            baseContext,
            supportFragmentManager,
            "",
            LeanplumVariables.papaSizeDropMessage,
            getString(R.string.ok),
            getString(R.string.cancel),
            object : BaseInformationDialogInteractionListener {
                override fun onAcceptButton() {
                    presenter.confirmRemovePapaSizeAndEdit(productViewModel)
                }
            }
        )
    }

    override fun showErrorUpdatingExtraCheese(isPapaSizing: Boolean) {
        val errorMsg = getString(if (isPapaSizing) R.string.error_add_extra_cheese_item else R.string.error_remove_extra_cheese_item)
        showErrorDialog(errorMsg)
    }

    override fun showCartWarningMessage(message: String) {
        showErrorDialog(message)
    }

    override fun showVisaCheckoutFailure() {
        showErrorDialog(getString(R.string.visa_checkout_error))
    }

    override fun showErrorStoreRepositoryEmpty() {
        // Passes this activity as the dialog listener, so accepting this dialog reaches
        // onAcceptButton below and starts store selection.
        userNotifier.notifyUserErrorWhiteDialog(
            this, supportFragmentManager, getString(R.string.error_store_repository_empty), this
        )
    }

    override fun showTipDialog() {
        CartCheckoutTipDialog().show(supportFragmentManager, "CartCheckoutTipDialog")
    }

    /**
     * The tip fragment gets its presenter from the order presenter's tipPresenter.
     */
    override fun getPresenter(): CartCheckoutTipContract.Presenter {
        return presenter.tipPresenter
    }

    override fun retrieveAssociatedPresenterInstance(): OrderContract.Presenter {
        return presenter
    }

    override fun onClickPlaceOrderButton(tipSelection: String?) {
        // The tip dialog's place-order button places the order with the selected tip through the
        // presenter.
        presenter.placeOrderViaTipDialog(tipSelection)
    }

    override fun displayMessage(@StringRes messageId: Int, vararg replacements: Any?) {
        // replacements are spread into getString as format arguments.
        showErrorDialog(getString(messageId, *replacements))
    }

    override fun reportItemRemovalFailed() {
        showErrorDialog(getString(R.string.unable_to_remove_item))
    }

    override fun showCartUpsell(upsellSidesCategory: String) {
        UpsellDialog.newInstance(upsellSidesCategory).show(supportFragmentManager, "UpsellDialog")
    }

    override fun showAddToCartSuccess() {
        userNotifier.notifyUserTransientWithAddToOrderToast(this, getString(R.string.single_click_add_to_cart_success))
    }

    override fun showCartGenericError() {
        showErrorDialog(getString(R.string.add_to_cart_failure))
    }

    override fun showAppliedGiftCards(giftCards: List<PaymentLineItem>) {
        // The container is emptied first so repeated calls replace the cards; an empty list just
        // clears it.
        binding.orderDetails.binding.giftCardsContainer.removeAllViews()
        for (giftCard in giftCards) {
            val giftCardView = GiftCardLineItemCard(this)
            giftCardView.setGiftCardLineItem(giftCard)
            binding.orderDetails.binding.giftCardsContainer.addView(giftCardView)
        }
    }

    override fun showCustomerInfoWarning(stringId: Int) {
        // In this warning OK opens guest info, and the log-in button, wired as cancel, opens
        // sign-in.
        userNotifier.showWarningMessage(
            this, supportFragmentManager, getString(stringId), getString(R.string.ok),
            getString(R.string.log_in_caps),
            object : InformationDialogInteractionListener {
                override fun onAcceptButton() {
                    launchGuestInfo()
                }

                override fun onCancelClick() {
                    SignInActivity.launch(this@OrderActivity)
                }
            }
        )
    }

    override fun showDuplicateOrderScreen(duplicateOrderMessage: String, lastOrder: LastOrder) {
        // Confirming returns RESULT_OK and places the duplicate order; backing out returns
        // RESULT_CANCELED and restarts the tip subscription.
        startActivityForResult(DuplicateOrderActivity.newIntent(this, duplicateOrderMessage, lastOrder), OrderContract.DUPLICATE_ORDER_REQUEST_CODE)
    }

    override fun editDeal(item: Deal) {
        // dealId is converted to Long for the deal builder.
        DealBuilderActivity.launchUpdateDeal(
            this, item.dealId.toLong(), item.vendorRewardId,
            item.shopCartItemId, item.dealQuantity
        )
    }

    override val cheeseTabTitle: String
        get() = getString(R.string.cheeses).lowercase(Locale.ROOT)

    override fun getCurbsideFormattedDetails(carryoutOptionsData: CarryoutOptionsData): String? {
        val vehicleType = carryoutOptionsData.vehicleType
        var vehicleTypePrefix = ""
        // Example: vehicleType "Truck" and color "Red" give "Truck: Red" as the second format
        // argument; a null type or the OTHER name gives just "Red".
        if (vehicleType != null && vehicleType != VehicleType.OTHER.vehicleName) {
            vehicleTypePrefix = "$vehicleType: "
        }
        return if (carryoutOptionsData.carryoutOptions == CarryoutOptionsType.CURBSIDE.optionName) {
            getString(
                R.string.curbside_driver_notes,
                LeanplumVariables.touchlessCurbsideNoteCode,
                vehicleTypePrefix + carryoutOptionsData.vehicleColor,
                carryoutOptionsData.vehicleMake
            )
        } else {
            // Any non-curbside option returns its own option name unchanged.
            carryoutOptionsData.carryoutOptions
        }
    }

    override fun showInsufficientFundsMessage(warning: String) {
        // No dismiss listener is set, and the button text reads finish_payment.
        dialogAssistant.showInformationDialog(
            this,
            getString(R.string.insufficient_funds),
            warning,
            null,
            getString(R.string.finish_payment)
        )
    }

    override fun displayMessageWithDefault(payPalErrorMessage: String?, @StringRes defaultMessageId: Int) {
        val defaultText = getString(defaultMessageId)
        // A null or blank message falls back to the text for defaultMessageId.
        val errorMessage = StringsUtil.defaultIfNullOrBlank(payPalErrorMessage, defaultText)
        showErrorDialog(errorMessage ?: "")
    }

    override fun showChangeItemDialog(shopCartItemId: String) {
        ChangeCartItemQuantityDialog.newInstance(shopCartItemId).show(supportFragmentManager)
    }

    /**
     * Request code 1000 lets onActivityResult show an add-to-cart status message from the detail
     * screen, as for new items.
     */
    override fun editNonPizza(productGroup: ProductGroup, nonPizza: NonPizza, shopCartItemId: String) {
        val intent = Intent(this, ProductGroupDetailActivity::class.java).apply {
            putExtra("PRODUCT_GROUP", Parcels.wrap(productGroup))
            putExtra("SHOP_CART_ID", shopCartItemId)
            putExtra("QUANTITY", nonPizza.quantity)
            putExtra("SIZE_SKU", nonPizza.sku.skuAsString)
            putExtra("is_update", true)
            // Wrapped as a List: a cart item without sides holds the platform's empty list.
            putExtra("SIDE CHOICE", Parcels.wrap(List::class.java, nonPizza.sideChoices))
            putExtra("INSTRUCTION", Parcels.wrap(nonPizza.selectedBakeInstruction))
        }
        startActivityForResultWhenWeAreInTheForeground(intent, 1000)
    }

    /**
     * pizza may be null and is wrapped as it is; request code 1000 gives it the same result
     * handling as the other item editors.
     */
    override fun editPizza(productGroup: ProductGroup, pizza: Pizza?, shopCartItemId: String) {
        val intent = Intent(this, PizzaBuilderActivity::class.java)
        intent.putExtra("PRODUCT_GROUP", Parcels.wrap(productGroup))
        intent.putExtra("is_update", true)
        intent.putExtra("pizza argument", Parcels.wrap(pizza))
        intent.putExtra("SHOP_CART_ID", shopCartItemId)
        startActivityForResultWhenWeAreInTheForeground(intent, 1000)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handled in two passes: the when on resultCode covers the form and card screens, then
        // three independent checks below handle the PayPal, PayFast PayPal and Venmo request codes
        // whatever the result code.
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            RESULT_OK -> {
                // Confirming the duplicate order screen places the duplicate order.
                if (requestCode == OrderContract.DUPLICATE_ORDER_REQUEST_CODE) {
                    presenter.placeDuplicateOrder()
                } else if (requestCode == GuestInfoContract.REQUEST_CODE_ADD_GUEST_INFO) {
                    // A missing data intent or extra leaves the guest info as it was.
                    val customerInformation = data?.getParcelableExtra<CheckoutCustomerInformation>("data")
                    customerInformation?.let {
                        setGuestInfo(it)
                        presenter.onCustomerInformationChange(it)
                    }
                } else if (requestCode == OrderContract.REQUEST_CODE_UPDATE_ORDER_TIME) {
                    val orderDetailsInformation
                        = data?.getParcelableExtra<CheckoutOrderDetailsInformation>("data")
                    // A missing result leaves the order time unchanged.
                    if (orderDetailsInformation != null) {
                        presenter.onOrderTimeUpdate(orderDetailsInformation)
                    }
                } else if (requestCode == OrderContract.REQUEST_CODE_DELIVERY_OPTIONS) {
                    val deliveryOptions = data?.getParcelableExtra<DeliveryOptionsModel>(
                        "data"
                    )
                    deliveryOptions?.let {
                        presenter.onDeliveryOptionsUpdate(it)
                    }
                } else if (requestCode == OrderContract.REQUEST_CODE_CARRYOUT_OPTIONS) {
                    val carryoutOptionsData = data?.getSerializableExtra("carryout_options") as CarryoutOptionsData
                    presenter.onCarryoutOptionsUpdate(carryoutOptionsData)
                } else if (requestCode == OrderContract.PAY_WITH_GOOGLE_REQUEST_CODE) {
                    // null is passed on when no Google Pay data came back.
                    presenter.setGooglePaymentInformation(
                        data?.getParcelableExtra<GooglePaymentInformation>("google_payment_data")
                    )
                } else if(data != null){
                    // Card, gift card and add-to-cart results are read only when an intent came
                    // back.
                    if (requestCode == 100) {
                        // If both extras are present, only CREDIT_CARD_INFORMATION is read;
                        // SAVE_CARD_WITH_PURCHASE defaults to false when absent.
                        if (data.hasExtra("CREDIT_CARD_INFORMATION")) {
                            val paymentInformation = data.getParcelableExtra<CreditCardInformation>(
                                "CREDIT_CARD_INFORMATION"
                            )
                            val saveAsPreferredCard = data.getBooleanExtra(
                                "SAVE_CARD_WITH_PURCHASE",
                                false
                            )
                            presenter.setCreditCardInformation(
                                paymentInformation,
                                saveAsPreferredCard
                            )
                        } else if (data.hasExtra("STORED_CARD_INFORMATION")) {
                            // The stored card comes back Parceler-wrapped, so it is unwrapped
                            // before use.
                            val card = Parcels.unwrap<CreditCard>(
                                data.getParcelableExtra("STORED_CARD_INFORMATION")
                            )
                            presenter.setStoredCardInformation(card)
                        }
                    } else if (requestCode == 300){
                        presenter.setGiftCardInformation(
                            data.getParcelableExtra<GiftCardInformation>("GIFT_CARD_INFORMATION")
                        )
                    } else if (data.hasExtra("menu_activity_add_to_cart_status") && (
                        requestCode == 1001 ||
                        requestCode == 1000)
                    ) {
                        // Shown only for request codes 1000 and 1001 and only when the status
                        // extra exists.
                        val addToCartErrorMessage = data.getStringExtra("menu_activity_add_to_cart_status")
                        addToCartErrorMessage?.let {
                            showErrorDialog(it)
                        }
                    }
                }
            }
            RESULT_CANCELED -> {
                // Backing out of the duplicate order screen restarts the tip subscription instead
                // of placing the order.
                if (requestCode == OrderContract.DUPLICATE_ORDER_REQUEST_CODE) {
                    presenter.reinitializeTipSubscription()
                }
            }
        }

        // A PAYPAL_RESULT_ERROR result is an error and carries an optional reason. Any other code,
        // including RESULT_OK without a "paypal_result" extra, counts as a cancel.
        if (requestCode == OrderContract.PAY_WITH_PAYPAL_REQUEST_CODE) {
            val payPalInformation = data?.getParcelableExtra<PayPalPaymentInformation>("paypal_result")
            when {
                resultCode == RESULT_OK && payPalInformation != null -> onApprove(payPalInformation)
                resultCode == PayPalHostActivity.PAYPAL_RESULT_ERROR -> onError(data?.getStringExtra("paypal_error_reason") ?: "No Error Provided")
                else -> onCancel()
            }
        }

        // For PayFast PayPal, RESULT_CANCELED counts as an error: a reason, when present, is shown
        // and logged, otherwise "No Error Provided" is logged. Any other non-success code, such as
        // RESULT_OK without the extra, counts as a cancel.
        if (requestCode == OrderContract.PAY_WITH_PAYFAST_PAYPAL_REQUEST_CODE) {
            val payPalTransactionInformation = data?.getParcelableExtra<PayFastPayPalTransactionDetails>("payfast_paypal_result")
            when {
                resultCode == RESULT_OK && payPalTransactionInformation != null -> onPayFastPayPalSuccess(payPalTransactionInformation)
                resultCode == RESULT_CANCELED -> {
                    val errorMsg = data?.getStringExtra("payfast_error_reason")
                    errorMsg?.let {
                        showErrorDialog(it)
                    }
                    onPayFastPayPalError(errorMsg ?: "No Error Provided")
                }
                else -> onPayFastPayPalCancel()
            }
        }

        // Same rules as PayFast PayPal: RESULT_CANCELED shows and logs an error, and any other
        // code without a Venmo result counts as a cancel.
        if (requestCode == OrderContract.PAY_WITH_PAYFAST_VENMO_REQUEST_CODE) {
            val payPalVenmoTransactionInformation = data?.getParcelableExtra<PayFastVenmoTransactionDetails>("payfast_venmo_result")
            when {
                resultCode == RESULT_OK && payPalVenmoTransactionInformation != null -> onVenmoApprove(payPalVenmoTransactionInformation)
                resultCode == RESULT_CANCELED -> {
                    val errorMsg = data?.getStringExtra("payfast_error_reason")
                    errorMsg?.let {
                        showErrorDialog(it)
                    }
                    onVenmoError(errorMsg ?: "No Error Provided")
                }
                else -> onVenmoCancel()
            }
        }
    }

    override fun showPapaPriorityBottomSheetDialog() {
        val tag = "PapaPriorityBottomSheetDialogFragment"
        // The tag lookup keeps a second sheet from opening while one is already shown.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            PapaPriorityBottomSheetDialogFragment().show(supportFragmentManager, tag)
        }
    }

    override fun showWarningDialog(@StringRes warningMessageId: Int){
        showWarningDialog(getString(warningMessageId))
    }

    override fun showWarningDialog(warningMessage: String){
        // Only an OK button is set; both listener slots are null.
        userNotifier.showWarningMessage(
            this, supportFragmentManager, warningMessage, null, getString(R.string.ok), null
        )
    }

    /**
     * Accepting the PapaPriority sheet adds the item; dismissing it reports the refusal to the
     * presenter.
     */
    override fun onAccept() {
        presenter.addPapaPriorityToTheCart()
    }

    override fun onDismiss() {
        presenter.trackDenyPapaPriority()
    }

    /**
     * Reached from the store-repository-empty dialog, which passes this activity as its listener.
     */
    override fun onAcceptButton() {
        presenter.launchStoreSelectionFlow()
    }


    override fun productGroupSelected(productGroup: ProductGroup) {
        // Example: a buildable single-click group is added right away with -1 as the second
        // argument; a buildable group without single click opens the pizza builder, and any other
        // group opens the detail screen.
        when {
            productGroup.isBuildable -> {
                if (productGroup.isSingleClickAddToCart){
                    presenter.addToCart(productGroup, -1)
                } else {
                    launchActivity(productGroup, PizzaBuilderActivity::class.java)
                }
            }
            else -> {
                launchActivity(productGroup, ProductGroupDetailActivity::class.java)
            }
        }
    }

    override fun dealProductGroupSelected(dealId: Long) {
        // Deals are added with a null product group and the deal id.
        presenter.addToCart(
            null, dealId
        )
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // getInt returns 0 when the key is absent, so a bundle without it is handled as state 0.
        // requestKey is not checked.
        val resultState = result.getInt("PAO_ERROR_MODEL_RESULT")
        // State 0 drops plan-ahead, clears the reservation and places the order at once.
        if (resultState == 0) {
            val orderDetails = CheckoutOrderDetailsInformation().apply {
                isPlanAheadOrder = false
            }
            presenter.onOrderTimeUpdate(orderDetails)
            presenter.clearReservation()
            presenter.placeOrder()
        } else if (resultState == 1) {
            // State 1 sets plan-ahead for today at the time parsed from PAO_ERROR_NEXT_TIME, then
            // clears the reservation and places the order.
            val planAheadOrderInformation = CheckoutOrderDetailsInformation().apply {
                isPlanAheadOrder = true
                planAheadOrderTime = TimeHelper().getLocalTimeFromHumanReadableTime(
                    result.getString("PAO_ERROR_NEXT_TIME")
                )
                planAheadOrderDate = DateTime.now()
            }

            presenter.onOrderTimeUpdate(
                planAheadOrderInformation
            )
            presenter.clearReservation()
            presenter.placeOrder()
        } else if (resultState == 2) {
            // State 2 clears the reservation first and, instead of placing the order, opens the
            // time screen prefilled with the next time for today. Any other state does nothing.
            presenter.clearReservation()

            val planAheadOrderInformation =
                CheckoutOrderDetailsInformation().apply {
                    isPlanAheadOrder = true
                    planAheadOrderTime = TimeHelper().getLocalTimeFromHumanReadableTime(
                        result.getString("PAO_ERROR_NEXT_TIME")
                    )
                    planAheadOrderDate = DateTime.now()
                }

            launchUpdateTimeActivity(planAheadOrderInformation, presenter.shouldHidePaymentOption())
        }
    }

    companion object {
        /**
         * The warning is shown by onMyCreate as an error dialog on the activity's first creation
         * only.
         */
        fun getIntentWithWarning(context: Context?, warningMessage: String?): Intent {
            val intent = Intent(context, OrderActivity::class.java)
            intent.putExtra("OrderActivity.message", warningMessage)
            return intent
        }

        /**
         * The key onMyCreate registers for fragment results handled in onFragmentResult.
         */
        const val PAO_ERROR_MODAL_LISTENER = "PAO_ERROR_MODAL_LISTENER"
    }

}
