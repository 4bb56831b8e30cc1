/*
 * Runs a two-page sign-up flow. Finishing the first page moves the view pager on, and finishing
 * the second creates the account through the customer repository. One SignUpInformation is seeded
 * in init, filled by the view, and sent by createAccountClicked. Results arrive on the main-thread
 * scheduler. Success or a duplicate-mobile warning clears the coupon, saves the email and releases
 * bounceCop; other warnings and errors hide page-two progress and report failure.
 */
package com.sollavel.android.authentication.signup

import android.content.SharedPreferences
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerAnalytics
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.customer.SignUpInformation
import com.sollavel.android.leanplum.events.signup.SignUpEventFactory
import com.sollavel.android.location.DestinationRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.views.BounceCop
import rx.lang.kotlin.subscribeBy
import timber.log.Timber

class SignupPresenter(
    subscriptionManager: SubscriptionManager,
    private val eventFactory: SignUpEventFactory,
    private val customerRepository: CustomerRepository,
    private val mainThreadScheduler: MainThreadScheduler,
    destinationRepository: DestinationRepository,
    private val customerAnalytics: CustomerAnalytics,
    private val bounceCop: BounceCop,
    private val emailPreferences: SharedPreferences,
    private val configurationRepository: ConfigurationRepository
) : BasePresenter<SignupContract.View>(subscriptionManager), SignupContract.Presenter {

    /**
     * Shared across both pages and exposed through the contract, so the view can fill in fields
     * before the account is submitted.
     */
    override var signUpInformation = SignUpInformation()

    /**
     * Both over13 and emailOffers start as true, so they stay true unless changed before sign-up.
     */
    init {
        signUpInformation.destinationModel = destinationRepository.currentDestination
        signUpInformation.over13 = true
        signUpInformation.emailOffers = true
    }

    /**
     * Read on every access, so it reflects whichever configuration is current at that moment.
     */
    override val smsNumber: String
        get() = configurationRepository.currentConfiguration.smsShortCodeNumber

    override fun linkTapped(url: String) {
        view.launchBrowser(url)
    }

    /**
     * Page 0 advances to page 1, page 1 submits the account, and any other index does nothing.
     */
    override fun signupPageCompleted(page: Int) {
        when (page) {
            0 -> view.moveViewpagerToPage(1)
            1 -> createAccountClicked()
            else -> {
            }
        }
    }

    override fun createAccountClicked() {
        eventFactory.newCreateAccountClickedEvent().track()
        customerAnalytics.trackEvent("Account Creation", "began_create_account")
        // The coupon is copied at submit time, so a coupon set on the customer model before this
        // call is sent with the sign-up.
        signUpInformation.signupCoupon = customerRepository.currentCustomerModel.coupon
        val signup = customerRepository.signUp(signUpInformation)
                .observeOn(mainThreadScheduler.scheduler)
        manageActionSubscription(signup.subscribeBy(
                onNext = { status ->
                    if (status.hasWarning()) {
                        // A duplicate cellphone still counts as success: the email is saved and
                        // the coupon cleared, then the view reports the duplicate instead of
                        // finishing.
                        if ("DUPLICATE_CELLPHONE_ERROR" == status.warningCode) {
                            processOnSuccessfulSignUp()
                            view.reportDupeMobileError()
                        } else {
                            view.hideProgressOnPageTwo()
                            view.reportSignUpError(status.warning)
                            customerAnalytics.trackEvent("Account Creation",
                                    "account_creation_fail", status.warning)
                            // Every outcome calls bounceCop.actionCompleted, either here, in
                            // onError or through processOnSuccessfulSignUp.
                            bounceCop.actionCompleted()
                        }
                    } else {
                        processOnSuccessfulSignUp()
                        view.finishSuccessfully()
                    }
                },
                onError = {
                    view.reportFatalSignUpError()
                    view.hideProgressOnPageTwo()
                    bounceCop.actionCompleted()
                    customerAnalytics.trackEvent("Account Creation",
                            "account_creation_fail", it.message)
                }))
    }

    override fun trackBackKeyWhenUserIsOnPasswordScreen() {
        customerAnalytics.trackEvent("Account Creation",
                "tap_back_btn", "")
    }

    /**
     * Clearing the coupon means a later sign-up reads null at the copy step above; the email is
     * stored under EMAIL_ID_PREFERENCE.
     */
    private fun processOnSuccessfulSignUp() {
        customerRepository.currentCustomerModel.coupon = null
        emailPreferences.edit().putString("EMAIL_ID_PREFERENCE", signUpInformation.email).apply()
        Timber.i("Signup successful")
        bounceCop.actionCompleted()
    }
}
