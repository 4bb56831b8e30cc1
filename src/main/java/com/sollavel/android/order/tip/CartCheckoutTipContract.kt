/*
 * Defines the MVP pair for tip entry. The presenter owns the quick-tip adapter, receives bubble
 * taps as a TipBubbleClickListener and exposes publish subjects for custom-tip and boolean state.
 * The view renders quick tips, shows or hides the custom entry field, and shows or clears the
 * invalid-entry error.
 */
package com.sollavel.android.order.tip

import com.sollavel.android.cart.CartModel
import com.sollavel.android.cart.OrderType
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import rx.Subscription
import rx.subjects.PublishSubject

interface CartCheckoutTipContract {

    /**
     * Because the presenter also implements TipBubbleClickListener, it can itself serve as the
     * adapter's click listener.
     */
    interface Presenter: MvpPresenter<View>, TipBubbleClickListener {

        val cartSubscription: Subscription?
        val quickTipAdapter: CartCheckoutTipAdapter
        fun reApplyTips()
        fun applyTipClicked(tipAmount: String)
        fun onUpdateTipOptions(cart: CartModel)
        fun setTipStateListener(listener: CartCheckoutTipStateListener)
        fun getCustomTipObservable(): PublishSubject<Boolean>
        fun getBooleanObservable(): PublishSubject<Boolean>
        fun tipInteracted()
        fun setQuickAdapter(quickTipAdapter: CartCheckoutTipAdapter)
        fun invalidCustomTipEntry()
        fun reinitializeCartSubscription()
        fun resetTip()
        fun hasTipBeenInteractedWith() : Boolean
        fun disableCartSubscription()
        fun pushAnalyticsEvent(isCustomTip: Boolean)
    }

    /**
     * Contract implemented by the view that will be attached by the presenter
     */
    interface View : MvpView<Presenter> {
        fun renderQuickTips()
        fun showOnlyCustomTipEntryField()
        fun setTipTitle(type: OrderType?)
        fun hideCustomTipEntryField()
        fun clearTips()
        fun isCustomTip(): Boolean
        fun showInvalidEntry()
        fun invalidateTipError()
        /**
         * Takes the amount as a string, which matches the string amounts the adapter compares in
         * refreshTipAmountBubble.
         */
        fun refreshTipAmount(tip: String)
    }
}
