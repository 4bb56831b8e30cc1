/*
 * Acts as the entry screen for special deep links: on first creation it hands the incoming Uri to
 * the injected presenter, which later calls back queueSpecial or launchExternalLink. Each callback
 * starts the next screen and then finishes this one, so it does not stay in the back stack.
 */
package com.sollavel.android.links

import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.net.Uri
import android.os.Bundle
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.app.IsNotTracked
import com.sollavel.android.links.SpecialDeepLinkContract.Presenter
import com.sollavel.android.links.SpecialDeepLinkContract.View
import com.sollavel.android.notifications.PushNotificationTriageActivity
import javax.inject.Inject

@IsNotTracked
class SpecialDeepLinkActivity : BaseInjectionActivity<Presenter>(), View {

    override fun findBridgeFragmentTagName(): String = SpecialDeepLinkActivity::class.java.name

    override fun shouldSendUserToWelcome(): Boolean = false

    @Inject lateinit var presenter: Presenter
    override fun inject() {
        injector.inject(this)
    }

    override fun retrieveAssociatedPresenterInstance(): Presenter = presenter

    override fun onMyCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_special_deep_link)
        // Only a fresh launch decodes, so the link is not expanded again after recreation; an
        // intent without data leaves this screen open with nothing to do.
        if(null == savedInstanceState) {
            intent.data?.let {
                presenter.setUri(it)
                presenter.decode(it)
            }
        }
    }

    override fun queueSpecial(promoId: String?, dealId: String?) {
        // Clear-top with single-top reuses an existing triage screen instead of stacking a new
        // one.
        startActivity(Intent(this, PushNotificationTriageActivity::class.java)
                .putExtra("promoId", promoId)
                .putExtra("dealId", dealId)
                .setFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP or FLAG_ACTIVITY_NEW_TASK))
        finish()
    }

    override fun launchExternalLink(uri: Uri) {
        startActivity(Intent(ACTION_VIEW).setData(uri))
        finish()
    }
}
