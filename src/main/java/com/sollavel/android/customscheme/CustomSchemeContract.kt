/*
 * MVP contract tying the custom-scheme view and presenter types together.
 */
package com.sollavel.android.customscheme

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface CustomSchemeContract {

    interface View: MvpView<Presenter>

    interface Presenter : MvpPresenter<View>

}
