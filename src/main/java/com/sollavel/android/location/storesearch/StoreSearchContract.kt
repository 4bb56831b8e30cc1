/*
 * Declares an empty presenter and view pair for store search, plus a shared argument key constant.
 */
package com.sollavel.android.location.storesearch

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface StoreSearchContract {
    interface Presenter : MvpPresenter<View>

    interface View : MvpView<Presenter>

    companion object {
        const val KEY_IS_DELIVERY = "isDelivery"
    }
}
