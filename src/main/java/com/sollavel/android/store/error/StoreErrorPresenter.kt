/*
 * Presenter for the store error screen that adds nothing to BasePresenter and its
 * SubscriptionManager.
 */
package com.sollavel.android.store.error

import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.SubscriptionManager

class StoreErrorPresenter(subscriptionManager: SubscriptionManager) :
        BasePresenter<StoreErrorContract.View>(subscriptionManager), StoreErrorContract.Presenter {
}
