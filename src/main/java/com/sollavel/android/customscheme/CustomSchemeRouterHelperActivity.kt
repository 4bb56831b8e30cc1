/*
 * Entry activity for custom-scheme links that shows an empty layout and routes on the link's host.
 * A "paypal" host forwards the same URI to PayPalHostActivity. Any other host, or a missing URI or
 * host, calls restartApp. The injected presenter exists only to satisfy the base class's presenter
 * lookup.
 */
package com.sollavel.android.customscheme

import android.content.Intent
import android.os.Bundle

import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.checkout.payment.paypal.PayPalHostActivity
import com.sollavel.android.customscheme.CustomSchemeContract.Presenter
import com.sollavel.android.customscheme.CustomSchemeContract.View

import javax.inject.Inject

class CustomSchemeRouterHelperActivity: BaseInjectionActivity<Presenter>(), View {

    @Inject lateinit var dummyPresenter: Presenter

    override fun findBridgeFragmentTagName(): String? {
        return CustomSchemeRouterHelperActivity::class.java.name
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun retrieveAssociatedPresenterInstance(): Presenter {
        return dummyPresenter
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.empty)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null intent.data or host is not "paypal", so it falls to the else branch.
        when (intent.data?.host) {
            "paypal" -> {
                val payPalIntent = Intent(this, PayPalHostActivity::class.java)
                // Forwarding the whole URI lets PayPalHostActivity read the same query data this
                // activity received.
                payPalIntent.data = intent.data
                // With CLEAR_TOP plus SINGLE_TOP, an existing PayPalHostActivity in the task has
                // the activities above it cleared and gets this intent through onNewIntent instead
                // of a new instance being created.
                payPalIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(payPalIntent)
            }
            else -> {
                restartApp()
            }
        }
    }
}
