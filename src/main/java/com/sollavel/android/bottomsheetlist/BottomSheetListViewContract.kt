/*
 * Declares the presenter and view pair for the bottom sheet list. The adapter asks the presenter
 * for loyalty status and crust price differences and reports taps to it. The view receives a
 * selection with the same pair of items.
 */
package com.sollavel.android.bottomsheetlist

import com.sollavel.android.menu.product.Crust
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.views.models.SpinnerItem

/**
 * Defines the [View] and [Presenter] implementations for the [BottomSheetListViewFragment].
 */
interface BottomSheetListViewContract {

    interface Presenter : MvpPresenter<View> {

        fun isLoyaltyUser(): Boolean

        /**
         * selectedItem is the tapped row and unSelectedItem is the row that was selected before
         * the tap.
         */
        fun onItemSelected(selectedItem: SpinnerItem, unSelectedItem: SpinnerItem)

        fun getPriceDifference(crust: Crust): String?
    }

    interface View : MvpView<Presenter> {
        fun onItemSelected(selectedItem: SpinnerItem, unSelectedItem: SpinnerItem)
    }
}
