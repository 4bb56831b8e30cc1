/*
 * Adds nothing beyond BasePresenter, which receives the subscription manager.
 */
package com.sollavel.android.home.eam

import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.SubscriptionManager

class HomeEamPresenter(subscriptionManager: SubscriptionManager)
  : BasePresenter<HomeEamContract.View>(subscriptionManager), HomeEamContract.Presenter
