/*
 * Declares an empty view and presenter pair for the pager, plus the argument key for its items.
 */
package com.sollavel.android.home.eam

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface HomeEamContract {
  interface View : MvpView<Presenter>
  interface Presenter : MvpPresenter<View>

  companion object {
    const val EAM_ITEMS = "eam_items"
  }
}
