/*
 * Sets out the two-way MVP contract for the email update screen. The presenter takes submissions
 * and exit requests, and the view shows field errors, progress and failures, and can close itself.
 */
package com.sollavel.android.account.contact.email

import androidx.annotation.StringRes
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface UpdateEmailContract {
    interface View: MvpView<Presenter> {
        fun showEmailError(@StringRes messageId: Int)
        fun showPasswordRequiredError()
        fun showProgress()
        fun hideProgress()
        fun reportFatalUpdateError()
        fun finishSuccessfully()
        fun exit()
        /**
         * The warning text is shown as given, whereas reportFatalUpdateError uses a fixed message.
         */
        fun reportUpdateError(warning: String)
    }

    interface Presenter: MvpPresenter<View> {
        fun updateEmailClicked(newEmail: String, currentPassword: String)
        fun exit()
    }
}
