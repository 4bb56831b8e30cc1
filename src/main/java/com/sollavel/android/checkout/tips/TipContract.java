/*
 * Defines both sides of the checkout tip screen. The View, which TipFragment implements, shows
 * quick tips and a custom tip field. The Presenter drives that View, listens to the custom field's
 * text, and exposes RxJava subjects and a cart Subscription that can be disabled and set up again.
 */
package com.sollavel.android.checkout.tips;

import com.sollavel.android.cart.CartModel;
import com.sollavel.android.cart.PaymentLineItem;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.views.AfterTextChangedTextWatcher;

import java.math.BigDecimal;
import java.util.List;

import rx.Subscription;
import rx.subjects.PublishSubject;

public interface TipContract {

    interface View extends MvpView<Presenter> {
        void renderQuickTips();

        void showOnlyCustomTipEntryField();

        void clearTips();

        void hideCustomTipEntryField();

        void showInvalidEntry();

        void hideKeyboard();

        boolean isCustomTip();

        void reapplyTips();

        void invalidateTipError();
    }

    /**
     * TipFragment passes the presenter to an AfterTextChangedTextWatcher, so every edit of the
     * custom tip field reaches it through the inherited listener method.
     */
    interface Presenter extends MvpPresenter<View>, AfterTextChangedTextWatcher.AfterTextChangedListener {
        QuickTipAdapter getQuickTipAdapter();

        Subscription getCartSubscription();

        BigDecimal getOrderSubtotal(List<PaymentLineItem> lineItems);

        void onUpdateTipOptions(CartModel cartModel);

        void reinitializeCartSubscription();

        void disableCartSubscription();

        void invalidCustomTipEntry();

        void setTipStateListener(TipStateListener tipStateListener);

        void setQuickAdapter(QuickTipAdapter previousTipAdapt);

        PublishSubject<Boolean> getCustomTipObservable();

        PublishSubject<Boolean> getBooleanObservable();

        void pushAnalyticsEvent();

        void reapplyTips();
    }
}
