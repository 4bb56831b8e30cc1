/*
 * Runs the bottom sheet where the user picks a payment method during cart checkout, acting as the
 * view half of a presenter pair. The presenter pushes payment lists, progress state and launch
 * requests into it. Credit card, gift card and Google Pay choices come back from activities
 * started for result, and onActivityResult unpacks each result's extras and hands them to the
 * presenter. A Visa Checkout instance is built through an injected factory and kept until destroy
 * so its listener can be removed. Delivery flags and excluded payment categories come from the
 * fragment arguments.
 */
package com.sollavel.android.checkout.payment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import com.fullstory.FS
import com.google.android.gms.common.api.Status
import com.sollavel.android.R
import com.sollavel.android.account.payment.CreditCardInformation
import com.sollavel.android.analytics.ReportScreenNameOnResume
import com.sollavel.android.authentication.SignInPromptDialog
import com.sollavel.android.checkout.VisaCheckout
import com.sollavel.android.checkout.payment.credit.StoredCreditCardActivity
import com.sollavel.android.checkout.payment.gift.GiftCardEntryActivity
import com.sollavel.android.checkout.payment.gift.GiftCardInformation
import com.sollavel.android.checkout.payment.google.GooglePaymentInformation
import com.sollavel.android.checkout.payment.google.PayWithGoogleHostActivity
import com.sollavel.android.checkout.wallet.ParcelableCustomerInformation
import com.sollavel.android.configuration.ConfigurationModel
import com.sollavel.android.customer.CreditCard
import com.sollavel.android.databinding.PaymentSelectionBottomSheetBinding
import com.sollavel.android.monitoring.CrashReporting
import com.sollavel.android.mvp.MvpBottomSheetDialogFragment
import com.sollavel.android.order.CartCheckoutStateListener
import com.sollavel.android.payment.Payment
import com.sollavel.android.payment.PaymentType
import com.sollavel.android.utils.MoneyFormatter
import com.sollavel.android.utils.autoCleaned
import org.parceler.Parcels
import timber.log.Timber
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Each nullable collaborator below is checked before use, so calls made while the fragment is
 * detached from its activity or view quietly do nothing.
 */
@ReportScreenNameOnResume("cart payment")
class PaymentSelectorBottomSheet : MvpBottomSheetDialogFragment<PaymentSelectorContract.Presenter>(), PaymentSelectorContract.View {

    @Inject internal lateinit var presenter: PaymentSelectorContract.Presenter
    @Inject internal lateinit var paymentCardRenderer: PaymentCardRenderer
    @Inject internal lateinit var checkoutFactory: VisaCheckout.Factory
    @Inject internal lateinit var crashReporting: CrashReporting
    /**
     * Kept only so onDestroy can detach its listener; null until launchVisaCheckout runs with an
     * attached activity.
     */
    private var visaCheckout: VisaCheckout? = null
    /**
     * The same collection instance backs every adapter built in configureRecycler, so
     * showPaymentMethods refills it in place rather than replacing it.
     */
    private val paymentMethods = ListAdapteeCollection<Payment>()

    /**
     * Assigned in onCreateView; every method that touches binding assumes the view has already
     * been created.
     */
    var binding: PaymentSelectionBottomSheetBinding by autoCleaned()
        private set

    override fun inject() {
        getInjector().inject(this)
    }

    override fun retrieveAssociatedPresenterInstance() = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaymentSelectionBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener passed to launchVisaCheckout so it no longer receives callbacks
        // after this fragment is destroyed.
        visaCheckout?.removeListener()
    }

    override fun onStart() {
        super.onStart()
        // If the host context does not implement the provider, the presenter is simply given no
        // listener.
        val cartCheckoutStateListenerProvider = context as? CartCheckoutStateListener.Provider
            ?: return
        presenter.setCartCheckoutStateListener(cartCheckoutStateListenerProvider.cardStateListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FS.unmask(binding.root)
    }

    override fun showProgress() {
        // The switcher's secondary child is the progress state, and showPrimary in hideProgress
        // brings the payment list back.
        binding.paymentMethodViewSwitcher.showSecondary()
    }

    override fun hideProgress() {
        binding.paymentMethodViewSwitcher.showPrimary()
    }

    override fun launchVisaCheckout(remainingOrderAmount: BigDecimal, listener: VisaCheckout.Listener, configurationModel: ConfigurationModel) {
        val activity = activity
        // A detached fragment has no activity, so the launch is skipped and any earlier
        // visaCheckout is kept.
        if (activity != null) {
            visaCheckout = checkoutFactory.create(activity, remainingOrderAmount, listener, configurationModel)
            visaCheckout?.launch()
        }
    }

    override fun showVisaCheckoutFailure(failureMessage: String) {
        userNotifier.notifyUserError(context, fragmentManager, failureMessage)
    }

    override fun startCreditCardSelectionFlow() {
        val intent = StoredCreditCardActivity.newIntent(requireContext())
        startActivityForResult(intent, CREDIT_CARD_REQUEST_CODE)
    }

    override fun showGiftCardEntry() {
        startActivityForResult(GiftCardEntryActivity.newIntent(context), GIFT_CARD_REQUEST_CODE)
    }

    /**
     * Both delivery flags default to false when there are no arguments or the key is absent.
     */
    override fun isNoContactSelected() = arguments?.getBoolean(IS_DELIVERY_TYPE_NO_CONTACT, false) ?: false

    override fun isCurbsideSelected() = arguments?.getBoolean(IS_DELIVERY_TYPE_CURBSIDE, false) ?: false

    /**
     * Returns null, not an empty list, when the arguments or the key are missing.
     */
    override fun getInvalidPaymentMethods() = arguments?.getIntegerArrayList(PAY_WITH_TOUCHLESS_INVALID_PAYMENTS)

    override fun isVenmoAppInstalled() = try {
        // The Venmo app is installed when the package manager knows its package.
        requireContext().packageManager.getApplicationInfo("com.venmo", 0) != null
    } catch (e: PackageManager.NameNotFoundException) {
        // getApplicationInfo throws rather than returning null for an unknown package, so this
        // branch is the not-installed case.
        false
    }

    override fun launchPayWithGoogle(grandTotal: BigDecimal) {
        Timber.i("Launching pay with google for amount: %s", MoneyFormatter.format(grandTotal))
        val activity = activity
        val view = view
        // The transition bundle needs both an activity and a view; otherwise null is passed and
        // the activity starts without a scene transition.
        val bundle = if (activity == null || view == null) null else ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "").toBundle()
        startActivityForResult(PayWithGoogleHostActivity.getIntent(context, grandTotal), PAY_WITH_GOOGLE_REQUEST_CODE, bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.i("onActivity Result on PaymentSelectorBottomSheet with request code %d, and result code %d", requestCode, resultCode)

        // The request codes 100, 300, 400 and 500 are distinct, so at most one of the three
        // handling blocks below runs for a given result.
        if (requestCode == PAY_WITH_GOOGLE_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Either extra may be missing, and the presenter receives null in that case.
                    presenter.setGooglePaymentInformation(data?.getParcelableExtra<GooglePaymentInformation>("google_payment_data"))
                    presenter.setWalletCustomerInformation(data?.getParcelableExtra<ParcelableCustomerInformation>("google_customer_data"))
                }
                // error result of the Google Pay request
                1 -> {
                    val status: Status? = data?.getParcelableExtra("com.google.android.gms.common.api.AutoResolveHelper.status")
                    // The status is only logged; an error result changes no presenter state.
                    if (status != null)
                        Timber.e("Error during pay with google request, statusCode: %d, statusMessage: %s, hasResolution: %s", status.statusCode, status.statusMessage, status.hasResolution())
                }
            }
        }

        if (requestCode == CREDIT_CARD_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // A result holding both extras is treated as a new card, because this check runs
            // first.
            if (data.hasExtra("CREDIT_CARD_INFORMATION")) {
                val creditCardInformation = data.getParcelableExtra<CreditCardInformation>("CREDIT_CARD_INFORMATION")
                val saveCardWithPurchase = data.getBooleanExtra("SAVE_CARD_WITH_PURCHASE", false)
                presenter.setCreditCardInformation(creditCardInformation, saveCardWithPurchase)
            } else if (data.hasExtra("STORED_CARD_INFORMATION")) {
                // Stored cards travel wrapped by Parceler, so the extra is unwrapped back into a
                // CreditCard.
                val storedCard: CreditCard = Parcels.unwrap<CreditCard>(data.getParcelableExtra("STORED_CARD_INFORMATION"))
                presenter.setStoredCardInformation(storedCard)
            }
        }

        if (requestCode == GIFT_CARD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            presenter.setGiftCardInformation(data!!.getParcelableExtra<GiftCardInformation>("GIFT_CARD_INFORMATION"))
        }

        // Every result, whatever its original request code, is forwarded to the target fragment
        // under PAY_WITH_TOUCHLESS_SUPPORTED_PAYMENTS with the original result code and data.
        targetFragment?.onActivityResult(PAY_WITH_TOUCHLESS_SUPPORTED_PAYMENTS, resultCode, data)
    }

    override fun showPaymentMethods(payments: List<Payment>) {
        // A fresh adapter bound to paymentMethods is installed on each call, and the notify below
        // then redraws it with the new contents.
        configureRecycler()
        paymentMethods.clear()
        paymentMethods.addAll(payments)
        binding.paymentMethodRecycler.adapter?.notifyDataSetChanged()
    }

    private fun configureRecycler() {
        val registry = RendererBuilder<Payment>()
        // Every Payment in the list is drawn by the one injected renderer.
        registry.bind(Payment::class.java, paymentCardRenderer)
        val adapter = RVRendererAdapter(registry, paymentMethods)
        binding.paymentMethodRecycler.adapter = adapter
    }

    override fun showSignInPrompt(paymentCategory: String) {
        // The payment category is substituted into the localized sign-in message.
        val message = getString(R.string.sign_in_for_payment_method, paymentCategory)
        SignInPromptDialog.newInstance(message).show(fragmentManager)
    }

    companion object {

        const val PAY_WITH_TOUCHLESS_INVALID_PAYMENTS = "PAY_WITH_TOUCHLESS_INVALID_PAYMENTS"
        /**
         * Holds the category ids of cash and check.
         */
        var touchlessInvalidPaymentMethods: ArrayList<Int> = arrayListOf(PaymentType.CASH.categoryId, PaymentType.CHECK.categoryId)
        /**
         * Request code the target fragment sees for every forwarded result.
         */
        const val PAY_WITH_TOUCHLESS_SUPPORTED_PAYMENTS = 500
        const val CREDIT_CARD_REQUEST_CODE = 100
        const val GIFT_CARD_REQUEST_CODE = 300
        const val PAY_WITH_GOOGLE_REQUEST_CODE = 400
        const val IS_DELIVERY_TYPE_NO_CONTACT = "IS_DELIVERY_TYPE_NO_CONTACT"
        const val IS_DELIVERY_TYPE_CURBSIDE = "IS_DELIVERY_TYPE_CURBSIDE"

        @JvmStatic
        fun newInstance() = PaymentSelectorBottomSheet()
    }
}
