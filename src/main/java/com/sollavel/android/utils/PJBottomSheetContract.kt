/*
 * MVP contract for the bottom sheet: the presenter handles the accept click, and the view can
 * dismiss itself.
 */
package com.sollavel.android.utils

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface PJBottomSheetContract {
    interface View : MvpView<Presenter> {
        fun dismiss()
    }

    interface Presenter : MvpPresenter<View> {
        fun onAcceptButtonClicked()
    }
}
