/*
 * Presenter for the custom-scheme contract with no behaviour of its own; it only hands the
 * subscription manager to BasePresenter.
 */
package com.sollavel.android.customscheme

import com.sollavel.android.customscheme.CustomSchemeContract.Presenter
import com.sollavel.android.customscheme.CustomSchemeContract.View
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.SubscriptionManager

class CustomSchemePresenter (
    subscriptionManager: SubscriptionManager
) : BasePresenter<View>(subscriptionManager), Presenter
