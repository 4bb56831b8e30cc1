/*
 * Runs one manual checkout session through the payment SDK for a fixed remaining amount.
 * Construction builds a profile and purchase info through VisaCheckoutHelper and registers this
 * object as the session callback. The SDK then hands back a launch handler in onReady, and
 * launch() does nothing until that has happened. Each result is routed to the listener by status,
 * and then the session is set up again so checkout can be launched once more.
 */
package com.sollavel.android.checkout

import android.app.Activity

import com.sollavel.android.BuildConfig
import com.sollavel.android.R
import com.sollavel.android.configuration.ConfigurationModel
import com.sollavel.android.utils.StringsUtil
import com.pelvinex.checkout.ManualCheckoutSession
import com.pelvinex.checkout.VisaPaymentSummary

import java.math.BigDecimal

import timber.log.Timber

class VisaCheckout(
    var activity: Activity,
    private val remainingOrderAmount: BigDecimal,
    var listener: Listener?,
    private val visaCheckoutHelper: VisaCheckoutHelper,
    val configurationModel: ConfigurationModel
) :
    ManualCheckoutSession {
    /**
     * Stays null until the SDK calls onReady.
     */
    private var launchHandler: ManualCheckoutSession.ManualCheckoutLaunchHandler? = null

    fun launch() {
        launchHandler?.launch()
    }

    /**
     * Initializers and init blocks run in textual order, so launchHandler is already set to null
     * before this block runs; a handler passed in during setup is not overwritten.
     */
    init {
        initVisaCheckout()
    }

    private fun initVisaCheckout() {
        // The build's debug-tools flag chooses between the sandbox and production environments.
        val vcoEnvironment =
            if (BuildConfig.ENABLE_DEBUG_TOOLS) "https://sandbox.secure.checkout.pelvinex.com" else "https://secure.checkout.pelvinex.com"
        val displayName = activity.baseContext.getString(R.string.papa_johns)
        // With both keys configured, the profile carries the encryption key. With only an API key,
        // it has none. With no API key, the built-in key is used, and any configured encryption
        // key is ignored.
        val profile = if (StringsUtil.isNotNullNorBlank(configurationModel.visaCheckoutApiKey) && StringsUtil.isNotNullNorBlank(configurationModel.visaCheckoutEncryptionKey)) {
            visaCheckoutHelper.createCheckoutProfile(configurationModel.visaCheckoutApiKey, configurationModel.visaCheckoutEncryptionKey, vcoEnvironment, displayName)
        } else if (StringsUtil.isNotNullNorBlank(configurationModel.visaCheckoutApiKey)) {
            visaCheckoutHelper.createCheckoutProfile(configurationModel.visaCheckoutApiKey, vcoEnvironment, displayName)
        } else {
            // Falls back to the built-in key when the configuration has none
            visaCheckoutHelper.createCheckoutProfile("YOUR_VISA_CHECKOUT_API_KEY", vcoEnvironment, displayName)
        }

        // The currency is always USD; the amount is the one captured when this object was built.
        val purchaseInfo = visaCheckoutHelper.purchaseInfo(remainingOrderAmount, "USD")
        visaCheckoutHelper.initCheckoutSession(activity, profile, purchaseInfo, this)
    }

    override fun onReady(handler: ManualCheckoutSession.ManualCheckoutLaunchHandler?) {
        launchHandler = handler
    }

    /**
     * The session is rebuilt after the result is delivered; the next onReady replaces
     * launchHandler.
     */
    override fun onResult(visaPaymentInformation: VisaPaymentSummary) {
        visaComplete(VisaPaymentSummaryWrapper(visaPaymentInformation))
        initVisaCheckout()
    }

    /**
     * After this, results are still received but dropped by the null-safe listener calls.
     */
    fun removeListener() {
        listener = null
    }

    /**
     * Only the exact status strings match; any other status, including null, is reported as a
     * failure.
     */
    fun visaComplete(summaryWrapper: VisaPaymentSummaryWrapper) {
        when (summaryWrapper.statusName) {
            "payment.success" -> {
                listener?.onVisaCheckoutSuccess(summaryWrapper)
                Timber.i("Visa checkout was successful")
            }
            "payment.cancel" -> {
                listener?.onVisaCheckoutCancel()
                Timber.i("Visa checkout failed")
            }
            else -> listener?.onVisaCheckoutFailure()
        }
    }

    interface Listener {
        fun onVisaCheckoutSuccess(visaPaymentSummary: VisaPaymentSummaryWrapper)

        fun onVisaCheckoutCancel()

        fun onVisaCheckoutFailure()
    }

    class VisaPaymentSummaryWrapper(val visaPaymentSummary: VisaPaymentSummary) {
        val statusName: String?
            get() = visaPaymentSummary.statusName
    }

    /**
     * Keeps the shared helper so callers pass only the values for each checkout.
     */
    class Factory(private val visaCheckoutHelper: VisaCheckoutHelper) {
        fun create(
            activity: Activity,
            remainingOrderAmount: BigDecimal,
            listener: Listener,
            configurationModel: ConfigurationModel
        ): VisaCheckout {
            return VisaCheckout(
                activity,
                remainingOrderAmount,
                listener,
                visaCheckoutHelper,
                configurationModel
            )
        }
    }
}
