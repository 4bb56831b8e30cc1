/*
 * Implements five callback interfaces on one object, so a single kind and target pair can be
 * handed to RxJava, a pager, a presenter, a filter or OkHttp. Only call and getView read kind.
 * create(), test and create(Call) ignore it and use the target alone, so only the target's type
 * decides whether those succeed.
 */
package com.sollavel.android.app;

import androidx.fragment.app.Fragment;

import com.sollavel.android.braze.BrazeAnalyticsSubscriber;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.checkout.confirmation.CheckoutConfirmationPagerAdapter;
import com.sollavel.android.checkout.confirmation.CompletedOrderDetails;
import com.sollavel.android.menu.specials.upsell.UpsellBottomSheetPresenter;
import com.sollavel.android.mvp.ViewProvider;
import com.sollavel.android.order.OrderPresenter;
import com.sollavel.android.payment.Payment;
import com.sollavel.android.payment.PaymentType;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.store.PaymentMethodProvider;
import com.sollavel.android.utils.Predicate;
import com.sollavel.android.views.pager.TabProvider;
import com.sollavel.android.welcome.WelcomePresenter;

import okhttp3.Call;
import okhttp3.EventListener;

import rx.functions.Action1;

public final class MixedDispatcher implements Action1, TabProvider, ViewProvider, Predicate, EventListener.Factory {
    public final int kind;
    public final Object target;

    public MixedDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // rx.functions.Action1
    public void call(Object value) {
        // Kind 0 handles a site outage event and kind 1 logs an analytics error. Every other kind,
        // including 2, goes to the welcome presenter.
        switch (this.kind) {
            case 0:
                BaseInjectionActivity.handleSiteOutageEvent((BaseInjectionActivity) this.target, (SiteOutageBus.OutageEvent) value);
                return;
            case 1:
                BrazeAnalyticsSubscriber.logUserPropertiesError((BrazeAnalyticsSubscriber) this.target, (Throwable) value);
                return;
            default:
                WelcomePresenter.showTermsIfRequired((WelcomePresenter) this.target, (RepositoryStatus) value);
                return;
        }
    }

    @Override // com.sollavel.android.views.pager.TabProvider
    public Fragment create() {
        return CheckoutConfirmationPagerAdapter.createOverviewFragment((CompletedOrderDetails) this.target);
    }

    @Override // com.sollavel.android.mvp.ViewProvider
    public Object getView() {
        // Here kind 1 selects the upsell sheet and every other kind, including 0, falls to the
        // order presenter, so kind numbers mean different things than in call.
        switch (this.kind) {
            case 1:
                return UpsellBottomSheetPresenter.provideView((UpsellBottomSheetPresenter) this.target);
            default:
                return OrderPresenter.getExtraCheeseView((OrderPresenter) this.target);
        }
    }

    @Override // com.sollavel.android.utils.Predicate
    public boolean test(Object value) {
        // Matches a payment against the stored PaymentType; the comparison itself is done by
        // PaymentMethodProvider.
        return PaymentMethodProvider.isPaymentOfType((PaymentType) this.target, (Payment) value);
    }

    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        // Hands back the same stored listener for every Call, so all calls made through this
        // factory share one EventListener instance.
        return (EventListener) this.target;
    }
}
