/*
 * Defines the contract for the user-info sign-up page. The presenter takes each field through a
 * setter, checks it with a Boolean validate method, records offer toggles and handles nextButton,
 * while the view shows errors per field.
 */
package com.sollavel.android.authentication.signup

import android.widget.CompoundButton
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface SignupUserInfoContract {

    /**
     * It is also a CompoundButton.OnCheckedChangeListener, so it can be attached directly to
     * checkable widgets.
     */
    interface Presenter : MvpPresenter<View>, CompoundButton.OnCheckedChangeListener {

        fun setFirstName(firstName: String)

        fun setLastName(lastName: String)

        fun setEmail(email: String)

        fun setMobilePhoneNumber(phoneNumber: String)
        
        fun setPhoneNumber(phoneNumber: String)

        fun validateFirstName(): Boolean

        fun validateLastName(): Boolean

        fun validateEmail(): Boolean

        fun validateMobilePhone(): Boolean

        fun validatePhone(): Boolean

        fun receiveSmsOffers(isChecked: Boolean)

        fun receiveEmailOffers(isChecked: Boolean)

        fun getSMSShortCodeNumber(): String

        fun nextButton()
    }

    interface View : MvpView<Presenter> {

        fun showFirstNameError(resourceId: Int)

        fun showLastNameError(resourceId: Int)

        fun showEmailError(resourceId: Int)

        /**
         * Mobile-phone errors are split into invalid and empty, and neither takes a resource id,
         * unlike the other fields.
         */
        fun showMobilePhoneNumberInvalidError()

        fun showMobilePhoneNumberEmptyError()

        fun showPhoneNumberError(resourceId: Int)
    }
}
