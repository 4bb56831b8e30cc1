/*
 * Holds the checkbox state and the terms version, and turns the user's choice into a
 * respondToTermsAndConditions call. setView loads the current terms, fills in the view and stores
 * the version that respondToTerms later sends. If a response is sent before that load delivers a
 * version, the version keeps its initial value. All results are observed on the main thread. A
 * returned warning is shown as an error, and otherwise the view's accepted or denied callback
 * runs. Sign-out ends in finishSuccessfully on both success and error.
 */
package com.sollavel.android.terms

import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.location.DestinationRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.BaseSubscriber
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.views.BounceCop
import rx.lang.kotlin.subscribeBy
import timber.log.Timber

class TermsPresenter(
    subscriptionManager: SubscriptionManager,
    private val customerRepository: CustomerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val mainThreadScheduler: MainThreadScheduler,
    private val bounceCop: BounceCop,
    private val termsAnalytics: TermsAnalytics,
    private val destinationRepository: DestinationRepository
) : BasePresenter<TermsContract.View>(subscriptionManager), TermsContract.Presenter {

    /**
     * The checkbox state is re-applied to the view each time terms load in setView.
     */
    private var termsAccepted = false
    /**
     * This value is only overwritten when the loaded terms carry a non-null version. A null
     * version keeps the previous value.
     */
    private var version: String = ""

    override fun denyClicked() {
        // Analytics is logged before the request, so a denial is counted even if the request later
        // fails.
        termsAnalytics.onTermsDenied()
        view.showDenyProgress(true)
        respondToTerms(false)
    }


    override fun acceptToggled(accepted: Boolean) {
        // This only records the choice locally and enables continue. Nothing is sent until
        // continueClicked.
        termsAccepted = accepted
        view.setContinueButtonState(accepted)
    }

    override fun continueClicked() {
        termsAnalytics.onTermsSigned()
        view.showContinueProgress(true)
        respondToTerms(true)
    }

    override fun signOut() {
        class UserSignOutSubscriber : BaseSubscriber<RepositoryStatus>() {
            /**
             * On error the failure is logged, then the same cleanup as success runs, so the user
             * still reaches sign-in.
             */
            override fun onError(error: Throwable) {
                Timber.e(error, "Unexpected error signing user out")
                bounceCop.actionCompleted()
                destinationRepository.flushUserState()
                view.finishSuccessfully()
            }

            override fun onNext(ignore: RepositoryStatus) {
                bounceCop.actionCompleted()
                destinationRepository.flushUserState()
                view.finishSuccessfully()
            }
        }

        manageActionSubscription(
                customerRepository.signOut()
                        .observeOn(mainThreadScheduler.getScheduler())
                        .subscribe(UserSignOutSubscriber()))
    }

    override fun termsLinkClicked(termsLink: String) {
        termsAnalytics.onTermsLinkOpened()
        view.launchBrowser(termsLink)
    }

    override fun setView(view: TermsContract.View) {
        super.setView(view)

        // Each emission re-fills the text and re-applies the checkbox state. Any load error is
        // shown as fatal.
        configurationRepository.getCurrentTermsAndConditions()
            .observeOn(mainThreadScheduler.getScheduler())
            .subscribeBy(
                onNext = {
                    it.version?.let { version = it }
                    view.populateScreenText(
                        it.title,
                        it.description,
                        it.disclaimer,
                        it.link
                    )
                    view.showTermsAccepted(termsAccepted)
                },
                onError = {
                    view.reportFatalError()
                }
            )
            .also { manageViewSubscription(it) }

    }


    private fun displayTermsResult(status: RepositoryStatus, accepted: Boolean) {
        when {
            // The warning check comes first and wins over the choice. For example, accepted=true
            // with a warning reports the error and does not start the tutorial.
            status.hasWarning() -> {
                view.reportError(status.warning)
            }
            accepted -> {
                view.onTermsAccepted()
            }
            !accepted -> {
                view.onTermsDenied()
            }
        }

    }

    private fun hideProgress() {
        // Both indicators are hidden because the request may have come from either button.
        view.showContinueProgress(false)
        view.showDenyProgress(false)
    }

    private fun respondToTerms(accepted: Boolean) {

        // doOnTerminate runs before the subscriber's callbacks, so progress is hidden before
        // reportFatalError or the result handling runs.
        customerRepository.respondToTermsAndConditions(version, accepted)
            .observeOn(mainThreadScheduler.scheduler)
            .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
            .doOnError {
                Timber.e(
                    it,
                    "Error accepting terms and conditions"
                )
            }
            .doOnTerminate { hideProgress() }
            .subscribeBy(
                onNext = {
                    displayTermsResult(it, accepted)

                },
                onError = {
                    view.reportFatalError()
                }

            )
            .also(::manageActionSubscription)
    }
}
