/*
 * Hosts a PayPal web checkout. Each resume passes the HTTPS URL from the launching intent to the
 * presenter, and a callback intent arriving in onNewIntent is split into host, last path segment,
 * PayerID and token for the presenter to classify. The presenter answers through one of the close
 * methods, and each of them finishes the activity. closeSuccess returns a PayPalPaymentInformation
 * with RESULT_OK, and closeError returns a reason with PAYPAL_RESULT_ERROR.
 */
package com.sollavel.android.checkout.payment.paypal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.utils.PayPalInvalidTriggerException
import com.sollavel.android.utils.URLValidator
import javax.inject.Inject
import timber.log.Timber

class PayPalHostActivity :
    BaseInjectionActivity<PayPalHostContract.Presenter>(),
    PayPalHostContract.View {

    companion object {
        const val PAYPAL_ERROR_REASON = "paypal_error_reason"
        const val PAYPAL_RESULT = "paypal_result"
        const val PAYPAL_RESULT_ERROR = 102

        private const val PAYPAL_URL = "paypal_url"
        /**
         * Builds the launch intent; the URL sits under a private key that only onResume reads.
         */
        fun newInstance(context: Context, url: String): Intent {
            return Intent(context, PayPalHostActivity::class.java)
                .apply { putExtra(PAYPAL_URL, url) }
        }
    }

    @Inject
    lateinit var presenter: PayPalHostContract.Presenter

    @Inject
    lateinit var urlValidator: URLValidator

    override fun onMyCreate(bundle: Bundle?) {
        setContentView(R.layout.empty)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val uri: Uri? = intent?.data
        val host: String? = uri?.host
        val pathSegments: List<String>? = uri?.pathSegments
        val path: String? = if (uri != null && pathSegments != null) {
            // Only the last segment is kept, so a path such as /a/success yields "success"; an
            // empty segment list gives null.
            pathSegments.takeIf { it.isNotEmpty() }?.last()
        } else null
        val payerId: String? = uri?.getQueryParameter("PayerID")
        val token: String? = uri?.getQueryParameter("token")
        presenter.processResult(host, path, payerId, token)
    }

    override fun invalidTrigger() {
        Timber.e(PayPalInvalidTriggerException("Invalid trigger paypal Activity"))
        restartApp()
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun findBridgeFragmentTagName(): String = PayPalHostActivity::class.java.name

    override fun closeBadInput() {
        finish()
    }

    override fun retrieveAssociatedPresenterInstance(): PayPalHostContract.Presenter = presenter

    override fun launchPayPalWeb(url: String) {
        launchBrowser(url)
    }

    override fun closeError(reason: String) {
        setResult(PAYPAL_RESULT_ERROR, Intent().apply { putExtra(PAYPAL_ERROR_REASON, reason) })
        finish()
    }

    override fun closeUserCancel() {
        finish()
    }

    override fun closeSuccess(payerId: String, token: String) {
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra(PAYPAL_RESULT, PayPalPaymentInformation(payerId, token))
            }
        )
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the browser, so the presenter's state
        // decides whether to launch, cancel or ignore. A missing or non-HTTPS URL reaches the
        // presenter as null, which it treats as an invalid trigger.
        presenter.processInput(intent?.getStringExtra(PAYPAL_URL)?.let {
            if (urlValidator.isHttpsUrl(it)) it else null
        })
    }
}
