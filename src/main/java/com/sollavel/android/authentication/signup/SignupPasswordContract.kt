/*
 * Defines the password page's MVP contract: its presenter also serves as the terms tap listener
 * and password-change listener for the fragment's views.
 */
package com.sollavel.android.authentication.signup

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.views.PasswordChangeListener
import com.sollavel.android.views.tncTapListener

interface SignupPasswordContract {
    interface Presenter : MvpPresenter<View>, tncTapListener, PasswordChangeListener {
        fun onSignupClicked()
    }

    interface View : MvpView<Presenter> {
        fun notifyPasswordError()
        fun showProgress()
    }
}
