/*
 * Runs the guest contact-details step of checkout. Setters write typed values into the current
 * CheckoutCustomerInformation and re-validate the whole section to enable or disable the save
 * button, while the typing callbacks track analytics events and show per-field errors. On confirm,
 * the information either goes straight back to the view or, when account creation is ticked and
 * the password is valid, is copied into a SignUpInformation and sent through
 * CustomerRepository.signUp, observed on the main thread. The validity checks mark the shared
 * information invalid as a side effect, and only editCustomerInformation sets it valid again.
 */
package com.sollavel.android.order.customer

import androidx.annotation.VisibleForTesting
import com.sollavel.android.R
import com.sollavel.android.authentication.AccountValidator
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.checkout.CheckoutAnalytics
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.customer.SignUpInformation
import com.sollavel.android.leanplum.events.LeanplumEvent
import com.sollavel.android.leanplum.events.checkout.CheckoutYourInfoEventFactory
import com.sollavel.android.location.DestinationRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.order.model.CheckoutCustomerInformation
import com.sollavel.android.rx.BaseSubscriber
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.BounceCop
import rx.functions.Func2
import timber.log.Timber

class GuestInfoPresenter(
        manager: SubscriptionManager?,
        private val accountValidator: AccountValidator,
        private val customerRepository: CustomerRepository,
        checkoutCustomerInformation: CheckoutCustomerInformation,
        private val bounceCop: BounceCop,
        private val eventFactory: CheckoutYourInfoEventFactory,
        private val mainThreadScheduler: MainThreadScheduler,
        private val destinationRepository: DestinationRepository,
        private val configurationRepository: ConfigurationRepository,
        private val checkoutAnalytics: CheckoutAnalytics): BasePresenter<GuestInfoContract.View>(manager), GuestInfoContract.Presenter {
    /**
     * Held in a var so setCustomerInformation can swap in another instance; all validation and
     * signup read whichever object is current.
     */
    private var checkoutCustomerInformation = checkoutCustomerInformation

    @VisibleForTesting
    var signUpInformation = SignUpInformation()
    /**
     * Written only by onPasswordChange; editCustomerInformation checks it when a signup was
     * requested.
     */
    private var isValidPassword = false

    init {
        // The destination is read once, at construction.
        signUpInformation.destinationModel = destinationRepository.currentDestination
    }

    private fun executeCustomerSignup() {
        signUpInformation.apply {
            firstName = checkoutCustomerInformation.firstName
            lastName = checkoutCustomerInformation.lastName
            email = checkoutCustomerInformation.email
            phoneNumber = checkoutCustomerInformation.phoneNumber
            // The age flag is always sent as true, whatever the user entered.
            over13 = true
            password = signUpInformation.password
            signupCoupon = customerRepository.currentCustomerModel.coupon
        }

        // Every path through the subscriber stops this indicator again, on success, warning or
        // error.
        view?.showProgressIndicator()
        checkoutAnalytics.logCheckoutSignupEvents("sign_up_clicked", "")
        // doAfterTerminate releases bounceCop after either onError or completion, so the confirm
        // action is unblocked whatever the outcome.
        manageActionSubscription(customerRepository.signUp(signUpInformation)
                .observeOn(mainThreadScheduler.getScheduler())
                .doAfterTerminate({ bounceCop.actionCompleted() })
                .subscribe(object : BaseSubscriber<RepositoryStatus>() {
                    override fun onError(e: Throwable) {
                        Timber.e(e, "Error signing up")
                        view?.stopProgressIndicator()
                        view?.reportFatalSignUpError()

                        // After a failed attempt the information stays marked invalid until the
                        // next editCustomerInformation.
                        checkoutCustomerInformation.isValid = false
                        checkoutAnalytics.logCheckoutSignupEvents("tap_sign_up_failed", e.message ?: e.toString())
                    }

                    override fun onNext(repositoryStatus: RepositoryStatus) {
                        view?.stopProgressIndicator()
                        // A rejected signup can arrive as a normal emission carrying a warning
                        // rather than as an error.
                        if (repositoryStatus.hasWarning()) {
                            view?.reportSignUpError(repositoryStatus.warning)
                            checkoutCustomerInformation.isValid = false
                            checkoutAnalytics.logCheckoutSignupEvents("tap_sign_up_failed", repositoryStatus.warning)
                        } else {
                            // The coupon was attached to this signup, so it is cleared from the
                            // customer model only on success.
                            customerRepository.currentCustomerModel.coupon = null
                            checkoutAnalytics.logCheckoutSignupEvents("tap_sign_up", "Success")
                            // The flag is reset before the information goes back, so the receiver
                            // does not see a pending signup request.
                            checkoutCustomerInformation.isAttemptedSignup = false
                            view?.sendResultBack(checkoutCustomerInformation)
                        }
                    }
                }))
    }

    /**
     * Returns true when the validator rejects the name. It only ever sets isValid to false and
     * never back to true.
     */
    override fun isNameInvalid(name: String?): Boolean {
        var retVal = false
        val validName = accountValidator.isValidName(name)
        if (!validName) {
            checkoutCustomerInformation.isValid = false
            retVal = true
        }
        return retVal
    }

    /**
     * The digit check runs only when the validator accepts the name, because || stops at the first
     * true.
     */
    private fun isNameInvalidOrContainsTooMuchConsecutiveDigits(name: String?): Boolean {
        return isNameInvalid(name) || StringsUtil.containMoreThanElevenConsecutiveDigits(name)
    }

    /**
     * Checks the stored phone number, not a passed value, so setPhoneNumber must run first for a
     * new entry to count.
     */
    override fun isPhoneNumberInvalid(): Boolean {
        var retVal = false
        val validPhoneNumber = accountValidator.isValidPhoneNumber(checkoutCustomerInformation.phoneNumber)
        if (!validPhoneNumber) {
            checkoutCustomerInformation.isValid = false
            retVal = true
        }
        return retVal
    }

    private fun setupTnc() {
        // The terms text comes from configuration under the message key "m.checkout.signup.title".
        view?.setSignupTnc(configurationRepository.currentConfiguration.getMessage("m.checkout.signup.title"))
    }

    private fun trackValueChanged(func: Func2<Boolean, String?, LeanplumEvent>, textViewValue: String?) {
        // Blank or null text is not tracked. Otherwise the event is built with the current
        // signed-in state and tracked.
        if (StringsUtil.isNotNullNorBlank(textViewValue)) {
            func.call(customerRepository.isUserSignedIn, textViewValue).track()
        }
    }

    /**
     * Three outcomes: with no signup requested, the information is returned at once. With a valid
     * password, signup runs and bounceCop is released when it terminates. Otherwise a password
     * error is shown and bounceCop is released immediately.
     */
    override fun editCustomerInformation() {
        eventFactory.newConfirmContactInfoTappedEvent().track()
        checkoutCustomerInformation.isValid = true
        if (!checkoutCustomerInformation.isAttemptedSignup) {
            view?.sendResultBack(checkoutCustomerInformation)
        } else if (isValidPassword) {
            executeCustomerSignup()
        } else {
            view?.notifyPasswordError()
            bounceCop.actionCompleted()
        }
    }

    override fun emailTyped(text: String?) {
        trackValueChanged({ isSignedIn, emailTypedText -> eventFactory.newEmailTypedEvent(isSignedIn, emailTypedText) },
                text)

        // The typed text is used only for tracking. Validation reads the stored email, which
        // setEmail updates.
        if (isEmailInvalid()) {
            view?.showEmailError()
        }
    }

    override fun firstNameTyped(text: String?) {
        trackValueChanged({ isSignedIn, firstNameTypedText ->
            eventFactory.newFirstNameTypedEvent(isSignedIn, firstNameTypedText)
        }, text)
        // Both name errors can appear together when a name fails validation and also holds the
        // long digit run.
        if (isNameInvalid(checkoutCustomerInformation.firstName)) {
            view?.showFirstNameError()
        }
        if (StringsUtil.containMoreThanElevenConsecutiveDigits(checkoutCustomerInformation.firstName)) {
            view?.showFirstNameTooManyDigitsError()
        }
    }

    override fun isEmailInvalid(): Boolean {
        var retVal = false
        if (!accountValidator.isValidEmail(checkoutCustomerInformation.email)) {
            checkoutCustomerInformation.isValid = false
            retVal = true
        }
        return retVal
    }

    override fun lastNameTyped(text: String?) {
        trackValueChanged({ isSignedIn, lastNameText -> eventFactory.newLastNameTypedEvent(isSignedIn, lastNameText) },
                text)
        if (isNameInvalid(checkoutCustomerInformation.lastName)) {
            view?.showLastNameError()
        }
        if (StringsUtil.containMoreThanElevenConsecutiveDigits(checkoutCustomerInformation.lastName)) {
            view?.showLastNameTooManyDigitsError()
        }
    }

    override fun onLinkTapped(url: String) {
        view?.launchBrowser(url)
    }

    override fun onPasswordChange(
            isPasswordValid: Boolean,
            password: CharSequence,
            viewId: Int?,
            hasFocus: Boolean) {
        // A null viewId skips analytics, and ids other than the two password fields log nothing.
        if (viewId != null) {
            when (viewId) {
                R.id.password -> checkoutAnalytics.logCheckoutSignupEvents(
                        "tap_password_field"
                )
                R.id.passwordConfirm -> checkoutAnalytics.logCheckoutSignupEvents("tap_passwordconfirm_field"
                )
            }
        }
        isValidPassword = isPasswordValid
        signUpInformation.password = password.toString()
        // The save button state does not depend on the password. Re-validating here only refreshes
        // it with the current contact fields.
        verifyAndCompleteSection()
    }

    override fun phoneNumberTyped(text: String?) {
        trackValueChanged({ isSignedIn, phoneNumberText ->
            eventFactory.newPhoneNumberTypedEvent(isSignedIn, phoneNumberText)
        }, text)

        if (isPhoneNumberInvalid()) {
            view?.showPhoneNumberError()
        }
    }

    override fun setCustomerInformation(checkoutCustomerInformation: CheckoutCustomerInformation) {
        // Swapping the instance does not re-run validation; the button keeps its previous state
        // until the next setter call.
        this.checkoutCustomerInformation = checkoutCustomerInformation
    }

    override fun setEmail(email: String) {
        checkoutCustomerInformation.email = email
        // Each setter re-evaluates every field, not just the one it changed.
        verifyAndCompleteSection()
    }

    override fun setFirstName(firstName: String) {
        checkoutCustomerInformation.firstName = firstName
        verifyAndCompleteSection()
    }

    override fun setLastName(lastName: String) {
        checkoutCustomerInformation.lastName = lastName
        verifyAndCompleteSection()
    }

    override fun setPhoneNumber(phoneNumber: String) {
        checkoutCustomerInformation.phoneNumber = phoneNumber
        verifyAndCompleteSection()
    }

    override fun signInClicked() {
        eventFactory.newSignInTappedEvent().track()
        // bounceCop is released before sign-in starts, because no asynchronous work follows here.
        bounceCop.actionCompleted()
        view?.startSignIn()
    }

    override fun tncToggled(isTncAccepted: Boolean) {
        if (isTncAccepted) {
            checkoutAnalytics.logCheckoutSignupEvents("tap_create_account_box")
        }

        view?.setCreateAccountUI(isTncAccepted)

        // Ticking the box turns the next confirm into a signup attempt, which then needs a valid
        // password.
        checkoutCustomerInformation.isAttemptedSignup = isTncAccepted
        verifyAndCompleteSection()
    }

    override fun verifyAndCompleteSection() {
        // The checks short-circuit in order: first name, last name, email, phone. For example,
        // with a bad first name the email and phone checks never run. Only these four fields
        // decide the button; the terms box and password do not.
        val enable = (!isNameInvalidOrContainsTooMuchConsecutiveDigits(checkoutCustomerInformation.firstName) &&
                !isNameInvalidOrContainsTooMuchConsecutiveDigits(checkoutCustomerInformation.lastName) &&
                !isEmailInvalid() &&
                !isPhoneNumberInvalid())
        view?.setSaveButtonEnable(enable)
    }

    override fun setView(view: GuestInfoContract.View) {
        super.setView(view)
        setupTnc()

        // The customer model subscription is tied to the view's lifetime through
        // manageViewSubscription.
        val observable = customerRepository.customerModel
                .observeOn(mainThreadScheduler.getScheduler())

        manageViewSubscription(observable
                .subscribe({ customerModel ->
                    if (customerModel.isLoyaltyUser) {
                        // A loyalty user skips this step, and the current information is returned
                        // unchanged. Errors from the stream are only logged at info level.
                        this.view.sendResultBack(checkoutCustomerInformation)
                    }
                }
                ) { throwable -> Timber.i(throwable.message) }
        )
    }
}
