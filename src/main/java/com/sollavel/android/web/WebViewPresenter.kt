/*
 * Stores the title the activity supplies and passes it to the view when setView attaches one.
 * Close clicks are passed straight back to the view's closeView.
 */
package com.sollavel.android.web

import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.SubscriptionManager

class WebViewPresenter constructor(subscriptionManager: SubscriptionManager) :
  BasePresenter<WebViewContract.View>(subscriptionManager),
  WebViewContract.Presenter {

  override fun closeButtonClicked() {
    view.closeView()
  }

  override fun setTitle(title: String?) {
    this.title = title
  }

  private var title: String? = null
  override fun setView(view: WebViewContract.View?) {
    super.setView(view)
    // Copied into a local so the null check can smart-cast the mutable property.
    val title = this.title
    if (title != null && view != null) {
      view.showTitle(title)
    }
  }
}
