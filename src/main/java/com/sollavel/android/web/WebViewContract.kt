/*
 * Links the web page screen to its presenter: the presenter holds the title and handles close
 * clicks, and the view renders the title and closes.
 */
package com.sollavel.android.web

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface WebViewContract {
  interface View : MvpView<Presenter> {
    fun showTitle(title: String)
    fun closeView()
  }

  interface Presenter : MvpPresenter<View> {
    fun setTitle(title: String?)
    fun closeButtonClicked()
  }
}
