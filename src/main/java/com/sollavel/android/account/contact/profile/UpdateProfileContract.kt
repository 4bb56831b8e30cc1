/*
 * Defines both sides of the profile-update MVP pair. The View takes rendering commands and the
 * Presenter takes user input. Input flows from the View through the setter and select calls, then
 * updateProfileClicked. The Presenter answers with progress toggles, per-field errors,
 * finishSuccessfully or an error report.
 */
package com.sollavel.android.account.contact.profile

import androidx.annotation.StringRes
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.views.models.StringSpinnerItem

interface UpdateProfileContract {

    interface View : MvpView<Presenter> {

        /**
         * The View wires its fields and buttons to the Presenter only when this is called.
         */
        fun setInputListeners()

        fun showProgress()

        fun hideProgress()

        fun setName(
            firstName: String,
            lastName: String
        )

        fun setPhone(phoneNumber: String)

        /**
         * messageRes is a string resource id that the View resolves to text; UpdateProfileActivity
         * clears the error when that field is next edited.
         */
        fun showFirstNameError(@StringRes messageRes: Int)

        fun showLastNameError(@StringRes messageRes: Int)

        fun showPhoneNumberError(@StringRes messageRes: Int)

        /**
         * The default item is passed apart from the list, and previousBirthDay is the item
         * selected once the list is loaded.
         */
        fun setBirthdayDays(
            birthdayDays: List<StringSpinnerItem>,
            defaultBirthDay: StringSpinnerItem,
            previousBirthDay: StringSpinnerItem
        )

        fun setBirthdayMonths(
            birthdayMonths: List<StringSpinnerItem>,
            defaultBirthMonth: StringSpinnerItem,
            previousBirthMonth: StringSpinnerItem
        )

        fun finishSuccessfully()

        /**
         * Takes finished text, where the field-error methods take resource ids.
         */
        fun reportUpdateError(warning: String)

        /**
         * Informs the user that an unrecoverable error occurred during submission.
         */
        fun reportFatalUpdateError()
    }

    interface Presenter : MvpPresenter<View> {

        fun updateProfileClicked()

        fun setFirstName(firstName: String)

        fun setLastName(lastName: String)

        fun setPhoneNumber(phoneNumber: String)

        /**
         * The parameter is nullable, though UpdateProfileActivity only ever passes the non-null
         * cast spinner item.
         */
        fun selectBirthMonth(stringSpinnerItem: StringSpinnerItem?)

        fun selectBirthDay(stringSpinnerItem: StringSpinnerItem?)

        /**
         * UpdateProfileActivity binds this to its close button.
         */
        fun exit()
    }
}
