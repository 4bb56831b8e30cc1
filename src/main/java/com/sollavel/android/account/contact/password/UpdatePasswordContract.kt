/*
 * Declares both halves of the password-update screen. The View offers display, error and
 * navigation callbacks plus a device biometric check. The Presenter takes the user's actions:
 * submitting, receiving each new password edit, and asking for a reset.
 */
package com.sollavel.android.account.contact.password

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface UpdatePasswordContract {

    interface View : MvpView<Presenter> {

        /**
         * This is exposed as a property so the presenter can ask about the device without Android
         * access.
         */
        val isBiometricsAvailable: Boolean
        fun showProgress()
        fun hideProgress()
        fun reportFatalUpdateError()
        fun showCurrentPasswordIsRequired()
        fun reportNewPasswordIncomplete()
        fun onSuccess()

        fun reportUpdateError(warning: String)

        fun launchNativeResetPassword()

        fun launchWebResetPassword()
    }

    interface Presenter : MvpPresenter<View> {

        fun updatePasswordClicked(editTextString: String)

        fun setPassword(valid: Boolean, password: CharSequence)

        fun resetPasswordClicked()
    }
}
