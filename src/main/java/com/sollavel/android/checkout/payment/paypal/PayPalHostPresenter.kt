/*
 * Tracks the PayPal flow in three states. The first non-null input launches the web page, and a
 * later input while still launched counts as the user cancelling. Any callback result marks the
 * flow complete, and every input after that is ignored.
 */
package com.sollavel.android.checkout.payment.paypal

import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.SubscriptionManager
import timber.log.Timber

class PayPalHostPresenter(subscriptionManager: SubscriptionManager) : BasePresenter<PayPalHostContract.View>(subscriptionManager), PayPalHostContract.Presenter {

    private var state: State = State.INIT

    override fun processResult(host: String?, path: String?, payerId: String?, token: String?) {
        // Set before classifying, so the resume that follows a callback is ignored even when the
        // result is an error.
        state = State.COMPLETE
        when {
            "paypal" != host -> {
                view.closeError("Unknown issue on Android System")
            }
            "cancel" == path -> {
                view.closeUserCancel()
            }
            "success" == path && payerId != null && token != null -> {
                view.closeSuccess(payerId, token)
            }
            "success" == path -> {
                view.closeError("Invalid success either id or token not provided")
            }
            else -> {
                view.closeError("Invalid invocation")
            }
        }
    }

    override fun processInput(url: String?) {
        if (url == null) {
            view.invalidTrigger()
            return
        }
        when (state) {
            State.INIT -> {
                state = State.LAUNCH
                view.launchPayPalWeb(url)
            }
            State.LAUNCH -> {
                // Reached when the screen resumes after launching with no callback, for example
                // when the user returns from the browser manually.
                view.closeUserCancel()
            }
            State.COMPLETE -> {
                Timber.d("Ignore")
            }
        }
    }

    enum class State {
        INIT, LAUNCH, COMPLETE;
    }
}
