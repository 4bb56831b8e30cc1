/*
 * Defines the MVP contract between the sign-up activity and its presenter. The presenter holds the
 * shared SignUpInformation and SMS number, and it receives page-completion, create-account,
 * back-key and link events. The view reports errors, moves pages, opens the browser and hides
 * progress.
 */
package com.sollavel.android.authentication.signup

import com.sollavel.android.customer.SignUpInformation
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface SignupContract {
    interface Presenter : MvpPresenter<View> {
        val smsNumber: String
        val signUpInformation: SignUpInformation

        fun signupPageCompleted(pageNumber: Int)
        fun createAccountClicked()
        fun trackBackKeyWhenUserIsOnPasswordScreen()
        fun linkTapped(url: String)
    }

    interface View : MvpView<Presenter> {
        fun reportSignUpError(errorMessage: String)
        fun reportFatalSignUpError()
        fun finishSuccessfully()
        fun moveViewpagerToPage(page: Int)
        fun launchBrowser(url: String)
        fun hideProgressOnPageTwo()
        fun reportDupeMobileError()
    }
}
