/*
 * Pairs a view and a presenter interface; each extends its MVP base and its SignOutContract
 * counterpart, so sign-out members come along with the account members.
 */
package com.sollavel.android.account

import com.sollavel.android.cart.OrderType
import com.sollavel.android.customer.SignOutContract
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface AccountContract {

    interface View : MvpView<Presenter>, SignOutContract.View{

        fun startLogIn()

        fun startSignUp()

        fun launchInbox()

        fun launchProfileManagement()

        fun updateUnreadMessageCount(unreadMessageCount: Int)

        fun updatePastOrderCount(pastOrderCount: Int)

        /**
         * The order type is nullable, so an implementation must handle a null value.
         */
        fun updateStoreSearchButton(orderType: OrderType?)

        fun dismissLogoutProgressDialog()
    }

    interface Presenter : MvpPresenter<View>, SignOutContract.Presenter {

        fun loginClicked()

        fun signUpClicked()

        fun inboxCardTapped()

        fun editAccountInformation()
    }

    companion object {
        const val MAX_COUNT_LIMIT = 100
    }
}
