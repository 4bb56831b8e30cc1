/*
 * Shows a progress layout while the injected presenter reads the launching intent as a dynamic
 * link. A resolved link is handed to the menu deep-link screen, and a failure is logged and sends
 * the user to the welcome screen. Both outcomes finish this activity.
 */
package com.sollavel.android.firebasedynamiclinks

import android.content.Intent
import android.os.Bundle
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.menu.MenuDeepLinkActivity
import com.sollavel.android.welcome.WelcomeActivity
import javax.inject.Inject
import timber.log.Timber

class FirebaseDynamicLinkActivity : BaseInjectionActivity<FirebaseDynamicLinkContract.Presenter>(), FirebaseDynamicLinkContract.View  {
    @Inject
    lateinit var presenter: FirebaseDynamicLinkContract.Presenter

    override fun findBridgeFragmentTagName(): String {
        return FirebaseDynamicLinkActivity::class.java.name
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun launchMenuDeeplinkActivity(uri: String) {
        MenuDeepLinkActivity.launch(this, uri)
        finish()
    }

    override fun logFailureAndFinish(e: Exception) {
        Timber.e(e, "getDynamicLink:onFailure")
        startActivity(Intent(this, WelcomeActivity::class.java))
        finish()
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_progress)
        // This is the only call into the presenter, and its result comes back through
        // launchMenuDeeplinkActivity or logFailureAndFinish.
        presenter.processDynamicLink(intent)
    }

    override fun retrieveAssociatedPresenterInstance(): FirebaseDynamicLinkContract.Presenter {
        return presenter
    }

    override fun shouldSendUserToWelcome(): Boolean {
        return false
    }
}
