/*
 * Pairs the contact information screen with its presenter. The view reports card taps, and the
 * presenter answers by populating customer details or asking the view to open an update screen.
 */
package com.sollavel.android.account.contact

import com.sollavel.android.customer.CustomerModel
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

open interface ContactInfoContract {
    open interface Presenter: MvpPresenter<View> {
        fun userCardTapped()
        fun emailCardTapped()
    }

    open interface View: MvpView<Presenter> {
        fun populateUserDetails(customerModel: CustomerModel)
        fun launchUpdateProfileActivity()
        fun launchUpdateEmailActivity()
    }
}
