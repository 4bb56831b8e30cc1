/*
 * Pairs the home presenter, which handles sign-in and recent-order requests, with the view it
 * drives to show a greeting and to open sign-in or a past order.
 */
package com.sollavel.android.bottombar.home

import androidx.annotation.StringRes

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface BottomBarHomeContract {
    interface Presenter : MvpPresenter<View> {
        fun showSignIn()
        fun showRecentOrder()
    }

    interface View : MvpView<Presenter> {
        fun updateGreetingInfo(@StringRes greetingRes: Int, firstName: String?, timeOfDayIcon: String)
        fun launchSignIn()
        fun launchPastOrder(id: Long)
    }
}
