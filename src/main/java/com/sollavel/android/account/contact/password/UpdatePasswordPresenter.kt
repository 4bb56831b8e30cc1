/*
 * Handles the password change. setPassword caches the latest new password and its validity from
 * the view. updatePasswordClicked checks that state and the current password, then calls
 * customerRepository.updatePassword and observes the result on the main thread. A status without a
 * warning counts as success: the encrypted new password is stored when biometrics are available,
 * analytics are logged, and the view finishes. Warnings and errors keep the screen open for
 * another attempt.
 */
package com.sollavel.android.account.contact.password

import android.content.SharedPreferences

import com.sollavel.android.account.ProfileAnalytics
import com.sollavel.android.authentication.utils.KeyStoreUtil
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.BaseSubscriber
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.BounceCop

import timber.log.Timber

class UpdatePasswordPresenter(subscriptionManager: SubscriptionManager,
                              private val customerRepository: CustomerRepository,
                              private val mainThreadScheduler: MainThreadScheduler,
                              private val bounceCop: BounceCop,
                              private val profileAnalytics: ProfileAnalytics,
                              private val emailPreferences: SharedPreferences,
                              private val keyStoreUtil: KeyStoreUtil,
                              private val configurationRepository: ConfigurationRepository)
    : BasePresenter<UpdatePasswordContract.View>(subscriptionManager), UpdatePasswordContract.Presenter {

    /**
     * This is only read when newPasswordValid is true. Only setPassword sets that flag, in the
     * same call that assigns this, so it is assigned before any read.
     */
    private lateinit var newPassword: String
    private var newPasswordValid = false

    override fun viewResumed() {
        super.viewResumed()
        profileAnalytics.updatePasswordOverview()
    }

    override fun setPassword(isValid: Boolean, password: CharSequence) {
        newPasswordValid = isValid
        newPassword = password.toString()
    }

    override fun updatePasswordClicked(oldPassword: String) {
        // Both conditions must hold. For example, a valid new password with a blank current
        // password like "  " falls to the else branch.
        if (newPasswordValid && !StringsUtil.isNullOrBlank(oldPassword)) {
            profileAnalytics.updatePasswordClicked()
            view?.showProgress()
            manageActionSubscription(
                    customerRepository.updatePassword(newPassword, oldPassword)
                            .observeOn(mainThreadScheduler.scheduler)
                            .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                            .subscribe(object : BaseSubscriber<RepositoryStatus>() {
                                override fun onNext(repositoryStatus: RepositoryStatus) {
                                    // Progress is hidden before branching, so both outcomes
                                    // restore the button.
                                    view?.hideProgress()
                                    // A warning counts as failure even though the call completed.
                                    if (repositoryStatus.hasWarning()) {
                                        view?.reportUpdateError(repositoryStatus.warning)
                                    } else {
                                        // Keep the stored biometric login credential in sync with the new password
                                        if (view?.isBiometricsAvailable == true) {
                                            // apply() writes the preference asynchronously. The
                                            // value is the keystore-encrypted newPassword.
                                            emailPreferences.edit()
                                                    .putString("AUTH_PASS", keyStoreUtil.encryptData(newPassword)).apply()
                                        }
                                        profileAnalytics.savePasswordUpdated()
                                        view?.onSuccess()
                                    }
                                }

                                // Errors are logged with the throwable. The user only gets the
                                // generic failure message.
                                override fun onError(e: Throwable) {
                                    Timber.e(e, "Error updating password")
                                    view?.hideProgress()
                                    view?.reportFatalUpdateError()
                                }
                            })
            )
        } else {
            // The two checks are independent, so a blank current password and an invalid new
            // password show both errors at once.
            if (StringsUtil.isNullOrBlank(oldPassword)) view?.showCurrentPasswordIsRequired()
            if (!newPasswordValid) view?.reportNewPasswordIncomplete()
            // This releases the click guard directly because no request was started.
            bounceCop.actionCompleted()
        }
    }



    override fun resetPasswordClicked(){
        // The configuration read at click time decides between the in-app flow and the web page.
        if (configurationRepository.currentConfiguration.isPasswordResetEnabled){
            view.launchNativeResetPassword()
        } else {
            view.launchWebResetPassword()
        }
    }
}
