/*
 * Ties the store search view type to the base presenter by passing the subscription manager
 * through, and adds no behavior of its own.
 */
package com.sollavel.android.location.storesearch

import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.SubscriptionManager

class StoreSearchPresenter(subscriptionManager: SubscriptionManager) :
    BasePresenter<StoreSearchContract.View>(subscriptionManager),
    StoreSearchContract.Presenter
