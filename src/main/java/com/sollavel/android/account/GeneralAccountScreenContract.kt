/*
 * Sets out how the general account screen's presenter and view talk: the presenter takes taps,
 * deletion choices and theme choices, and the view shows or hides deletion and applies themes.
 */
package com.sollavel.android.account

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface GeneralAccountScreenContract {
    interface Presenter : MvpPresenter<View> {
        fun giftCardsSelected()
        fun rewardTermsSelected()
        fun confirmDeleteSelected(url: String)
        fun aboutUsTapped()
        fun termsOfUseTapped()
        fun deleteConfirmationCancelled()
        /**
         * restart tells whether applying the mode needs an app restart. isDarkModeOn is whether
         * the system is currently in night mode.
         */
        fun setThemePreference(value: Int, restart: Boolean, isDarkModeOn: Boolean)
    }

    interface View : MvpView<Presenter> {
        fun showDeleteAccount(url: String, message: String)
        fun reportFatalError()
        fun launchBrowser(url: String)
        fun hideDeleteAccount()
        fun setThemeAndRestart(mode: Int, restart: Boolean)
    }
}
