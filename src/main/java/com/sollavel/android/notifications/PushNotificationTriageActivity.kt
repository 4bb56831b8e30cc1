/*
 * Activity started from a push notification. It reads the promoId and dealId extras and passes
 * them to the presenter, which queues them as a pending special. It also logs the open, with the
 * notification type derived from all of the extras. storePushAttributes runs from onMyCreate, from
 * onNewIntent, and from onCreate when shouldSendUserToWelcome() is true. The presenter's setView
 * then either shows the special-available dialog or finishes the activity.
 */
package com.sollavel.android.notifications

import android.content.Intent
import android.os.Bundle
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.app.IsNotTracked
import javax.inject.Inject

@IsNotTracked
class PushNotificationTriageActivity : BaseInjectionActivity<PushNotificationTriageContract.Presenter>(), PushNotificationTriageContract.View {

    @Inject
    lateinit var presenter: PushNotificationTriageContract.Presenter

    @Inject
    lateinit var pushNotificationAnalytics: PushNotificationAnalytics

    private val Intent.dealId: String?
        get() = getStringExtra(DEAL_ID)

    private val Intent.promoId: String?
        get() = getStringExtra(PROMO_ID)

    private fun storePushAttributes(intent: Intent) {
        presenter.storePromoId(intent.promoId, intent.dealId)
        // The open is logged only when the intent has extras. The type is classified from the
        // whole bundle, not just the two IDs.
        intent.extras?.let { extras -> pushNotificationAnalytics.onNotificationOpened(NotificationType.fromBundle(extras)) }
    }

    override fun dismissWithNoAction() {
        finish()
    }

    override fun findBridgeFragmentTagName(): String {
        return PushNotificationTriageContract::class.java.name
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here before storePushAttributes. presenter and
        // pushNotificationAnalytics are lateinit, and reading them uninjected would throw.
        if (shouldSendUserToWelcome()) {
            inject()
            storePushAttributes(intent)
        }
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_push_notification)
        storePushAttributes(intent)
    }

    /**
     * Works on the new intent argument. getIntent() still returns the original intent, because
     * setIntent is not called.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        storePushAttributes(intent)
    }

    override fun showSpecialAvailableOnMenu() {
        userNotifier.notifyUserPersistentWhiteDialog(supportFragmentManager, true,
                                                     getString(R.string.special_available_title),
                                                     getString(R.string.special_available_message))
    }

    override fun retrieveAssociatedPresenterInstance(): PushNotificationTriageContract.Presenter {
        return presenter
    }

    companion object {
        const val PROMO_ID = "promoId"
        const val DEAL_ID = "dealId"
    }
}
