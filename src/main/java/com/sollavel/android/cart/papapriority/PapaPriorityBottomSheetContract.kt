/*
 * Pairs the Papa Priority bottom sheet view, which shows a description built from a price, with
 * its presenter.
 */
package com.sollavel.android.cart.papapriority

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface PapaPriorityBottomSheetContract {
    interface View : MvpView<Presenter> {
        fun setDescriptionText(displayPrice: String)
    }

    interface Presenter : MvpPresenter<View>
}
