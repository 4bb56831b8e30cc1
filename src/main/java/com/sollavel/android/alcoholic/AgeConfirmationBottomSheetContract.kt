/*
 * Defines the bottom-sheet view and presenter pair for a yes/no answer to an age question.
 */
package com.sollavel.android.alcoholic

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface AgeConfirmationBottomSheetContract {

    interface View : MvpView<Presenter> {
        fun dismiss()
    }

    interface Presenter : MvpPresenter<View> {
        fun canDrinkAlcohol()
        fun cannotDrinkAlcohol()
    }
}
