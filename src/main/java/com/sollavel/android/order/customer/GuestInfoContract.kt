/*
 * Defines the MVP contract between the guest information screen and its presenter, along with the
 * request code and the extra key. KEY_DATA carries the customer information both into the screen
 * and back out as its result. The View extends the sign-in view. The Presenter extends the sign-in
 * presenter plus the password change and terms tap listeners, so the activity can hand the
 * presenter straight to those widgets.
 */
package com.sollavel.android.order.customer

import com.sollavel.android.customer.SignInContract
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.order.model.CheckoutCustomerInformation
import com.sollavel.android.views.PasswordChangeListener
import com.sollavel.android.views.tncTapListener

@Suppress("TooManyFunctions")
interface GuestInfoContract {


    companion object {
        const val REQUEST_CODE_ADD_GUEST_INFO = 1234;
        /**
         * The same key is used for the launching intent extra and for the result intent extra.
         */
        const val KEY_DATA = "data"
    }

    interface View : MvpView<Presenter>, SignInContract.View {
        fun launchBrowser(url: String)

        fun setSaveButtonEnable(isEnabled: Boolean)

        fun sendResultBack(checkoutCustomerInformation: CheckoutCustomerInformation)

        fun showFirstNameTooManyDigitsError()

        fun showLastNameTooManyDigitsError()

        fun showFirstNameError()

        fun showLastNameError()

        fun showEmailError()

        fun showPhoneNumberError()

        fun showProgressIndicator()

        fun stopProgressIndicator()

        fun reportFatalSignUpError()

        fun setCreateAccountUI(isSignupOn: Boolean)

        fun reportSignUpError(message: String)

        fun setSignupTnc(headerMessage: String)

        fun notifyPasswordError()

    }

    interface Presenter : MvpPresenter<View>, SignInContract.Presenter, PasswordChangeListener,
        tncTapListener {
        /**
         * The set methods receive trimmed text after every edit. The "typed" methods below receive
         * raw text only when the field loses focus.
         */
        fun setLastName(trim: String)

        fun setFirstName(trim: String)

        fun isNameInvalid(name: String?): Boolean

        fun setEmail(trim: String)

        fun isEmailInvalid(): Boolean

        fun isPhoneNumberInvalid(): Boolean

        fun setPhoneNumber(trim: String)

        fun firstNameTyped(name: String?)

        fun lastNameTyped(name: String?)

        fun emailTyped(name: String?)

        fun phoneNumberTyped(name: String?)
        /**
         * Called from the save button, whose label reads either save or sign up depending on
         * setCreateAccountUI.
         */
        fun editCustomerInformation()

        fun setCustomerInformation(it: CheckoutCustomerInformation)

        fun tncToggled(checked: Boolean)

        fun verifyAndCompleteSection()
    }
}
