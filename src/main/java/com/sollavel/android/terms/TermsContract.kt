/*
 * Defines the two-way link between the terms screen and its presenter. The presenter receives user
 * actions (deny, continue, checkbox toggles, link taps and sign-out). It drives the view back
 * through progress, screen text, errors and navigation callbacks. The MvpView and MvpPresenter
 * type arguments bind each side to the other's type.
 */
package com.sollavel.android.terms

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface TermsContract {
    interface View: MvpView<Presenter> {
        fun onTermsAccepted()
        fun onTermsDenied()
        fun showContinueProgress(show: Boolean)
        fun showDenyProgress(show: Boolean)
        fun reportError(reason: String)
        fun reportFatalError()
        fun finishSuccessfully()
        fun showTermsAccepted(accepted: Boolean)
        fun setContinueButtonState(enabled: Boolean)
        /**
         * Every field is nullable because loaded terms may lack any of them. Implementations
         * decide what a null means.
         */
        fun populateScreenText(
            title: String?,
            description: String?,
            disclaimer: String?,
            link: String?,
        )
        /**
         * The presenter calls this with the terms URL after logging the link-opened event.
         */
        fun launchBrowser(url: String)
    }

    interface Presenter: MvpPresenter<TermsContract.View> {
        fun denyClicked()
        fun continueClicked()
        fun acceptToggled(accepted: Boolean)
        fun signOut()
        fun termsLinkClicked(termsLink: String)
    }
}
