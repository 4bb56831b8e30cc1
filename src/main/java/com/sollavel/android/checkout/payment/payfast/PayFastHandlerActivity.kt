/*
 * Runs one Braintree flow, either a PayPal vault or a Venmo tokenization, and hands its outcome
 * back to the caller through setResult. A caller starts it with the Intent from
 * initiatePayPalTransaction or initiateVenmoTransaction. onCreate reads the transaction type
 * extra, builds the Braintree clients and starts the flow. The outcome arrives in one of the four
 * listener callbacks. On success they collect device data, parse a correlation ID and return a
 * parcelable details object under PAYPAL_RESULT or VENMO_RESULT. Failures return RESULT_CANCELED
 * with an optional reason under PAYFAST_ERROR_REASON, and missing store or configuration state
 * restarts the app at WelcomeActivity.
 */
package com.sollavel.android.checkout.payment.payfast

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent

import androidx.appcompat.app.AppCompatActivity

import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.ClientTokenProvider
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.DataCollectorCallback
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.PayPalVaultRequest
import com.braintreepayments.api.UserCanceledException
import com.braintreepayments.api.VenmoAccountNonce
import com.braintreepayments.api.VenmoClient
import com.braintreepayments.api.VenmoListener
import com.braintreepayments.api.VenmoPaymentMethodUsage
import com.braintreepayments.api.VenmoRequest
import com.google.gson.Gson
import com.sollavel.android.R
import com.sollavel.android.app.ActivityComponent
import com.sollavel.android.app.ActivityModule
import com.sollavel.android.app.SollaVelApp
import com.sollavel.android.checkout.CheckoutRepository
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.service.model.v2.BillingAddressForm
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.welcome.WelcomeActivity

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import timber.log.Timber

import javax.inject.Inject

internal class PayFastHandlerActivity : AppCompatActivity(), VenmoListener, PayPalListener {

    /**
     * Built in onCreate and shared by the data collector and whichever payment client the
     * transaction type selects.
     */
    private lateinit var braintreeClient: BraintreeClient
    private lateinit var dataCollector: DataCollector
    /**
     * Assigned only on the PayPal path in onCreate; venmoClient is assigned only on the Venmo
     * path, so each is touched only by its own flow.
     */
    private lateinit var payPalClient: PayPalClient
    private lateinit var venmoClient: VenmoClient

    @Inject
    lateinit var storeRepository: StoreRepository

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var checkoutRepository: CheckoutRepository

    /**
     * Holds the unsubscribe for the most recent token request, since each new request overwrites
     * it; onDestroy invokes it so a pending request does not call back into a finished activity.
     */
    private var disposeTokenRequest: (() -> Unit)? = null

    companion object {
        /**
         * These values are stored under PAYFAST_TRANSACTION_TYPE to pick the flow; any other
         * value, or a missing extra, ends with the generic error.
         */
        private const val VENMO_TRANSACTION = 1000
        private const val PAYPAL_TRANSACTION = 2000

        /**
         * Cancellation is matched by this exact message text as well as by exception type.
         */
        private const val USER_CANCELLATION_ERROR_MSG = "User has canceled"
        const val PAYFAST_TRANSACTION_TYPE = "payfast_transaction_type"

        /**
         * PAYFAST_ERROR_REASON goes with RESULT_CANCELED, while PAYPAL_RESULT and VENMO_RESULT go
         * with RESULT_OK.
         */
        const val PAYFAST_ERROR_REASON = "payfast_error_reason"
        const val PAYPAL_RESULT = "payfast_paypal_result"
        const val VENMO_RESULT = "payfast_venmo_result"

        /**
         * Initiate a PayPal transaction
         *
         * @param context   Context
         * @return Intent to be used to initiate the activity
         */
        fun initiatePayPalTransaction(context: Context): Intent {
            return Intent(context, PayFastHandlerActivity::class.java).apply {
                putExtra(PAYFAST_TRANSACTION_TYPE, PAYPAL_TRANSACTION)
            }
        }

        /**
         * Initiate a Venmo transaction
         *
         * @param context   Context
         * @return Intent to be used to initiate the activity
         */
        fun initiateVenmoTransaction(context: Context): Intent {
            return Intent(context, PayFastHandlerActivity::class.java).apply {
                putExtra(PAYFAST_TRANSACTION_TYPE, VENMO_TRANSACTION)
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Touches are reported to InstrumentationCallbacks before normal dispatch, and the dispatch result
        // is returned unchanged.
        InstrumentationCallbacks.onTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Every lifecycle hook notifies InstrumentationCallbacks before calling super.
        InstrumentationCallbacks.onLifecycleEvent(this, 0)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.empty)
        // Injection must finish before any callback below reads the repositories.
        injector.inject(this)

        // Braintree asks for a client token when a flow starts; the backend hands one out.
        val braintreeClient = BraintreeClient(this, ClientTokenProvider { callback ->
            val subscription = checkoutRepository.braintreeToken.subscribe({ callback.onSuccess(it.data.clientToken) }, { callback.onFailure(Exception(it)) })
            disposeTokenRequest = { subscription.unsubscribe() }
        })
        this.braintreeClient = braintreeClient
        // The data collector uses the same client and therefore the same token source as the
        // payment clients.
        dataCollector = DataCollector(braintreeClient)


        // Depending on the transaction type we know the class to move forward
        val transactionType = intent.extras?.getInt(PAYFAST_TRANSACTION_TYPE)

        // Venmo
        if (transactionType == null || transactionType != VENMO_TRANSACTION) {
            // PayPal
            if (transactionType == null || transactionType != PAYPAL_TRANSACTION) {
                // An unknown or missing type finishes at once, before any flow starts.
                closeWithGenericError()
            }
            else {

                // Setting the listener also delivers a pending result to it.
                payPalClient = PayPalClient(this, braintreeClient).apply { setListener(this@PayFastHandlerActivity) }

                // Start checkout only when the intent carries no return data.
                if (intent.data == null) {
                    // When the intent does carry data, no new request is started and the outcome
                    // is left to the listener set above.
                    launchNativeCheckout()
                }
            }
        }
        // Venmo
        else {
            venmoClient = VenmoClient(this, braintreeClient).apply { setListener(this@PayFastHandlerActivity) }
            // Tokenizing only on a fresh start keeps a recreated activity from launching a second
            // Venmo request.
            if (savedInstanceState == null) {
                tokenizeVenmoAccount()
            }
        }
    }

    override fun onStart() {
        InstrumentationCallbacks.onLifecycleEvent(this, 1)
        super.onStart()
    }

    override fun onRestart() {
        InstrumentationCallbacks.onLifecycleEvent(this, 5)
        super.onRestart()
    }

    override fun onResume() {
        InstrumentationCallbacks.onActivityResumed(this)
        super.onResume()
    }

    override fun onPause() {
        InstrumentationCallbacks.onLifecycleEvent(this, 3)
        super.onPause()
    }

    override fun onStop() {
        InstrumentationCallbacks.onLifecycleEvent(this, 4)
        super.onStop()
    }

    override fun onDestroy() {
        InstrumentationCallbacks.onActivityDestroyed(this)
        disposeTokenRequest?.invoke()
        disposeTokenRequest = null
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfiguration: Configuration) {
        InstrumentationCallbacks.onConfigurationChanged(this)
        super.onConfigurationChanged(newConfiguration)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // A new intent does not carry the transaction type, so it is copied over from the current
        // intent before setIntent; later reads of intent still see the original type.
        val paymentTransactionType = getIntent().extras?.getInt(PAYFAST_TRANSACTION_TYPE)
        intent?.putExtra(PAYFAST_TRANSACTION_TYPE, paymentTransactionType)
        setIntent(intent)
    }

    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
        // Finishing the checkout needs both the latest store model and the current configuration;
        // if either is null, the task is cleared and the user goes back to WelcomeActivity.
        if (storeRepository.latestStoreModel == null || configurationRepository.currentConfiguration == null) {
            closeAndSendToWelcome()
            return
        }

        // The result is sent only after device data arrives; if collection or parsing fails, the
        // generic error is returned and this block never runs.
        collectDeviceDataOrSendError(this) { correlationId ->

            // forming billing address from paypal response.
            val billingAddressForm = BillingAddressForm().apply {
                // We check what address we get after the user is finished
                postalCode = payPalAccountNonce.billingAddress.postalCode ?: storeRepository.latestStoreModel?.storePhysicalAddress?.postalCode
                address1 = payPalAccountNonce.billingAddress.streetAddress
                state = payPalAccountNonce.billingAddress.region
                city = payPalAccountNonce.billingAddress.locality
                phone = payPalAccountNonce.phone
            }

             closeWithSuccess(PayFastPayPalTransactionDetails(
                tokenNonce = payPalAccountNonce.string,
                billingAddress = billingAddressForm,
                deviceCorrelationId = correlationId
            ))
        }
    }

    override fun onPayPalFailure(error: Exception) {
        if (storeRepository.latestStoreModel == null || configurationRepository.currentConfiguration == null) {
            closeAndSendToWelcome()
            return
        }

        // Cancel specific Cancellation message.
        if (error is UserCanceledException || error.message == USER_CANCELLATION_ERROR_MSG) {

            // Use PayFast cancellation error.
            val cancellationError = configurationRepository.currentConfiguration?.payFastCancellationError
            // takeIf turns a null or zero-length message into null, so the caller gets
            // RESULT_CANCELED with no reason text.
            val errorReason = cancellationError.takeIf { it != null && it.length > 0 }

            closeWithError(errorReason)
        } else {
            closeWithGenericError()
        }
    }

    /**
     * Works like onPayPalSuccess but returns only the nonce string and the correlation ID, with no
     * billing address.
     */
    override fun onVenmoSuccess(venmoAccountNonce: VenmoAccountNonce) {
        if (storeRepository.latestStoreModel == null || configurationRepository.currentConfiguration == null) {
            closeAndSendToWelcome()
            return
        }

        // Passing applicationContext here behaves the same as passing this, because
        // collectDeviceDataOrSendError uses context.applicationContext anyway.
        collectDeviceDataOrSendError(applicationContext) { correlationId ->
            closeWithSuccess(
                PayFastVenmoTransactionDetails(
                    venmoAccountNonce.string,
                    correlationId
                )
            )
        }
    }

    /**
     * Handled the same way as onPayPalFailure, including the same state check and the same choice
     * between cancellation and generic reasons.
     */
    override fun onVenmoFailure(error: Exception) {
        if (storeRepository.latestStoreModel == null || configurationRepository.currentConfiguration == null) {
            closeAndSendToWelcome()
            return
        }

        // Cancel specific Cancellation message.
        if (error is UserCanceledException || error.message == USER_CANCELLATION_ERROR_MSG) {

            // Use PayFast cancellation error.
            val cancellationError = configurationRepository.currentConfiguration?.payFastCancellationError
            val errorReason = cancellationError.takeIf { it != null && it.length > 0 }

            closeWithError(errorReason)
        } else {
            closeWithGenericError()
        }
    }

    /**
     * This starts the flow with a new request. The outcome arrives in onVenmoSuccess or
     * onVenmoFailure.
     */
    private fun tokenizeVenmoAccount() {
        venmoClient.tokenizeVenmoAccount(this, VenmoRequest(VenmoPaymentMethodUsage.MULTI_USE))
    }

    /**
     * This starts the PayPal billing agreement flow; the outcome arrives in onPayPalSuccess or
     * onPayPalFailure.
     */
    private fun launchNativeCheckout() {
        // A vault request with default settings is used here, not a one-time checkout request.
        payPalClient.tokenizePayPalAccount(this, PayPalVaultRequest())
    }

    /**
     * This method collects the device data or returns error.
     */
    private fun collectDeviceDataOrSendError(context: Context, onSuccess: (String) -> Unit) {
        // The callback gets either an error or a device data JSON string; the correlation_id field
        // is read from that JSON into PayFastDeviceData.
        dataCollector.collectDeviceData(context.applicationContext, DataCollectorCallback { deviceData, error ->
            if (error != null) {
                Timber.e("Device collector is Null")
                closeWithGenericError()
            } else {
                // Any exception while parsing is logged, and the ID is then treated as missing.
                val correlationID: String? = try {
                    Gson().fromJson(deviceData, PayFastDeviceData::class.java).correlationID
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }

                // Null and empty IDs both close with the generic error, so onSuccess only ever
                // receives a non-empty string.
                if (correlationID.isNullOrEmpty()) {
                    closeWithGenericError()
                } else {
                    onSuccess.invoke(correlationID)
                }
            }
        })
    }

    /**
     * Each read builds a new ActivityComponent from the application component; it is read only
     * once, in onCreate.
     */
    private val injector: ActivityComponent
        get() = SollaVelApp.get(this).applicationComponent.plus(ActivityModule())

    private fun closeAndSendToWelcome() {
        // NEW_TASK together with CLEAR_TASK drops the current back stack, so the user cannot
        // navigate back into this checkout.
        startActivity(Intent(this, WelcomeActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) })
        finish()
    }

    /**
     * reason may be null; the result then carries RESULT_CANCELED with a null extra.
     */
    private fun closeWithError(reason: String?) {
        val intent = Intent().apply { putExtra(PAYFAST_ERROR_REASON, reason) }
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    private fun closeWithGenericError() {
        // The reason is null when the configuration or its generic message is missing or empty.
        val genericError = configurationRepository.currentConfiguration?.payFastGenericError
        val errorReason = genericError.takeIf { it != null && it.length > 0 }
        closeWithError(errorReason)
    }

    /**
     * The overloads make a PayPal result always go under PAYPAL_RESULT and a Venmo result under
     * VENMO_RESULT.
     */
    private fun closeWithSuccess(result: PayFastPayPalTransactionDetails) {
        val data = Intent().apply {
            putExtra(
                PAYPAL_RESULT,
                result
            )
        }

        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun closeWithSuccess(result: PayFastVenmoTransactionDetails) {
        val data = Intent().apply {
            putExtra(
                VENMO_RESULT,
                result
            )
        }

        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
