/*
 * Activity opened by a deep link that passes the intent's URI to its presenter, which decodes it
 * and calls back launchWebviewActivity with the final address. The activity then opens that
 * address in a browser and closes itself.
 */
package com.sollavel.android.checkout.confirmation.papatrack.deeplink

import android.os.Bundle

import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity

import javax.inject.Inject

class PapaTrackPostTipDeepLinkActivity : BaseInjectionActivity<PapaTrackPostTipDeepLinkContract.Presenter>(), PapaTrackPostTipDeepLinkContract.View {

    @Inject
    internal lateinit var presenter: PapaTrackPostTipDeepLinkContract.Presenter

    /**
     * The tag is the contract's class name, which is the same for every instance of this activity.
     */
    override fun findBridgeFragmentTagName(): String {
        return PapaTrackPostTipDeepLinkContract::class.java.name
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun launchWebviewActivity(url: String) {
        // finish runs straight after the browser launch, so going back does not return to this
        // screen.
        launchBrowser(url)
        finish()
    }

    override fun onMyCreate(aSavedInstanceState: Bundle?) {
        setContentView(R.layout.activity_push_notification)
        presenter.setUri(intent.data)
    }

    override fun onResume() {
        super.onResume()
        // Decoding runs on every resume when the launching intent carries data, after setUri was given
        // the same data in onMyCreate.
        intent.data?.let { presenter.decode(it) }
    }

    override fun shouldSendUserToWelcome(): Boolean {
        return false
    }

    override fun retrieveAssociatedPresenterInstance(): PapaTrackPostTipDeepLinkContract.Presenter {
        return presenter
    }
}
