/*
 * Expands the incoming link through ShortenedLinkRepository and routes the result to the view: a
 * valid DeepLink queues a special by promo code and deal id, and any other result opens the
 * expanded Uri externally.
 */
package com.sollavel.android.links

import android.net.Uri
import com.sollavel.android.menu.DeepLinkAnalytics
import com.sollavel.android.menu.DeepLinkPresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import rx.lang.kotlin.subscribeBy
import timber.log.Timber

class SpecialDeepLinkPresenter(subscriptionManager: SubscriptionManager,
                               analytics: DeepLinkAnalytics,
                               private val shortenedLinkRepository: ShortenedLinkRepository,
                               private val mainThreadScheduler: MainThreadScheduler)
    : DeepLinkPresenter<SpecialDeepLinkContract.View>(subscriptionManager, analytics), SpecialDeepLinkContract.Presenter {

    override fun decode(uri: Uri) {
        // Errors are logged and then sent to queueSpecial(null, null), so an unsupported host or a
        // missing Location header still moves the user on to triage.
        manageActionSubscription(shortenedLinkRepository.expand(uri)
                .subscribeOn(mainThreadScheduler.getScheduler())
                .doOnError { Timber.e(it) }
                .subscribeBy(
                        onSuccess = {
                            if(it.isValid) {
                                view.queueSpecial(it.promoCode, it.dealId)
                            } else {
                                view.launchExternalLink(it.expandedUri)
                            }
                        },
                        onError = { view.queueSpecial(null, null) })
        )
    }
}
