/*
 * Handles the email update screen: it checks the new email and the current password, then asks
 * CustomerRepository to change the email. The result is observed on the main thread and passed to
 * the view as progress, errors or finish. Every path releases the bounce guard: the stream through
 * a composed operator, failed validation and exit by calling actionCompleted directly.
 */
package com.sollavel.android.account.contact.email

import com.sollavel.android.R
import com.sollavel.android.account.ProfileAnalytics
import com.sollavel.android.authentication.AccountValidator
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.BaseSubscriber
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.utils.Predicate
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.InputValidator
import timber.log.Timber

class UpdateEmailPresenter(
        subscriptionManager: SubscriptionManager,
        private val customerRepository: CustomerRepository,
        private val mainThreadScheduler: MainThreadScheduler,
        private val accountValidator: AccountValidator,
        private val bounceCop: BounceCop,
        private val profileAnalytics: ProfileAnalytics ) : BasePresenter<UpdateEmailContract.View>(subscriptionManager), UpdateEmailContract.Presenter {

    override fun updateEmailClicked(newEmail: String, currentPassword: String) {

        // An array is used instead of && so both checks always run. With an empty email and an
        // empty password, both field errors appear at once.
        val validations: Array<Boolean> = arrayOf(
                validateEmail(newEmail),
                validatePasswordExists(currentPassword)
        )

        if (validations.all { it }) {

            profileAnalytics.updateEmailClicked()

            view?.showProgress()

            // observeOn moves the callbacks to the main thread so they can safely touch the view.
            // The compose step releases bounceCop when the stream ends in an error or completes.
            val subscription = customerRepository.updateEmail(newEmail, currentPassword)
                    .observeOn(mainThreadScheduler.scheduler)
                    .compose(BounceCop.releaseOnErrorOrCompleted<RepositoryStatus>(bounceCop))
                    .subscribe(object: BaseSubscriber<RepositoryStatus>() {
                        // Every failure, of any type, is shown as the same generic update-failure
                        // message.
                        override fun onError(exception: Throwable) {
                            Timber.e(exception, "Error updating email address")
                            view?.hideProgress()
                            view?.reportFatalUpdateError()
                        }

                        // A status with a warning keeps the screen open and shows the warning
                        // text. Only a status without a warning records analytics and finishes.
                        // Progress is hidden first in both cases.
                        override fun onNext(repositoryStatus: RepositoryStatus) {
                            view?.hideProgress()
                            if (repositoryStatus.hasWarning()) {
                                view?.reportUpdateError(repositoryStatus.warning)
                            }
                            else {
                                profileAnalytics.saveEmailUpdated()
                                view?.finishSuccessfully()
                            }
                        }
                    })
            manageActionSubscription(subscription)
        }
        else { // validation failed: release the bounce guard so the user can retry
            bounceCop.actionCompleted()
        }
    }

    /**
     * The close click was wrapped by bounceCop, so the guard is released before closing.
     */
    override fun exit() {
        bounceCop.actionCompleted()
        view?.exit()
    }

    /**
     * The && means the format check runs only on a non-empty email, so at most one email error
     * appears. For example, "" shows "required", and a non-empty value that isValidEmail rejects
     * shows "invalid".
     */
    private fun validateEmail(newEmail: String): Boolean {

        return InputValidator.check(newEmail, object: Predicate<String> {
            override fun test(value: String): Boolean {

                return !value.isEmpty()
            }
        }, Runnable { view?.showEmailError(R.string.email_address_required) })
                && InputValidator.check(newEmail, { accountValidator.isValidEmail(newEmail) }, Runnable { view?.showEmailError(R.string.invalid_email_address) })
    }

    /**
     * The only check is that the password is not empty, so " " passes here.
     */
    private fun validatePasswordExists(currentPassword: String): Boolean {

        return InputValidator.check(currentPassword, object: Predicate<String> {
            override fun test(value: String): Boolean {

                return !value.isEmpty()
            }
        }, Runnable { view?.showPasswordRequiredError() })
    }

    /**
     * The overview analytics event is sent on every resume, not only the first.
     */
    override fun viewResumed() {
        super.viewResumed()

        profileAnalytics.updateEmailOverview()
    }
}
