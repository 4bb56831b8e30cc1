/*
 * Runs a paged loyalty tutorial screen. setView loads the tutorial pages on the main-thread
 * scheduler and passes them to the view, or reports a fatal error. The navigation callbacks log
 * analytics as either completed or dismissed, then tell the view to advance, close or skip.
 */
package com.sollavel.android.loyalty.tutorial.presenter

import com.sollavel.android.loyalty.LoyaltyAnalytics
import com.sollavel.android.loyalty.LoyaltyRepository
import com.sollavel.android.loyalty.tutorial.LoyaltyTutorialContract
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import rx.lang.kotlin.subscribeBy
import timber.log.Timber

class LoyaltyTutorialPresenter(
    subscriptionManager: SubscriptionManager,
    private val loyaltyRepository: LoyaltyRepository,
    private val mainThreadScheduler: MainThreadScheduler,
    private val loyaltyAnalytics: LoyaltyAnalytics
) : BasePresenter<LoyaltyTutorialContract.View>(subscriptionManager),
    LoyaltyTutorialContract.Presenter {

    override fun nextClicked(currentPosition: Int, maxPosition: Int) {
        // The last page index is maxPosition - 1. For example, with maxPosition 3, position 2
        // completes the tutorial, while position 1 shows page 2.
        if (maxPosition - 1 == currentPosition) {
            loyaltyAnalytics.onLoyaltyTutorialCompleted()
            /* On last screen */
            view.loyaltyTutorialCompleted()
        } else {
            view.showViewPagerItem(currentPosition.inc())
        }
    }

    /**
     * Pressing back on the last page counts as completion, and anywhere else as dismissal. The
     * activity closes in both cases.
     */
    override fun onBackPressed(currentPosition: Int, maxPosition: Int) {
        if (maxPosition - 1 == currentPosition) {
            loyaltyAnalytics.onLoyaltyTutorialCompleted()
        } else {
            loyaltyAnalytics.onLoyaltyTutorialDismissed()
        }
        view.closeLoyaltyTutorialActivity()
    }

    /**
     * Skipping always logs a dismissal, even from the last page.
     */
    override fun skipClicked() {
        loyaltyAnalytics.onLoyaltyTutorialDismissed()
        view.skipLoyaltyTutorial()
    }

    override fun setView(view: LoyaltyTutorialContract.View) {
        super.setView(view)
        // doOnTerminate hides the progress bar after both completion and error. The subscription
        // is registered through manageActionSubscription.
        loyaltyRepository.getLoyaltyTutorialInformation()
            .observeOn(mainThreadScheduler.getScheduler())
            .doOnError { Timber.e(it, "Error getting loyalty tutorial information.") }
            .doOnTerminate { view.hideProgressBar() }
            .subscribeBy(
                onNext = { response ->

                    val tutorialPages = response.data.modalPages!!

                    view.setLoyaltyTutorialInformation(tutorialPages)
                },
                onError = {
                    view.reportFatalError()
                }
            ).also { manageActionSubscription(it) }
    }
}
