package com.sollavel.android.order.promo;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills the injected fields of a CartCheckoutPromoFragment from five Dagger providers. The
 * fragment holds two different presenters: promoWorkerPresenter, typed as PromoContract.Presenter,
 * and presenter, typed as CartCheckoutPromoContract.Presenter. injectMembers sets the screen
 * tracker and user notifier through the base fragment's injector first, then the promo worker
 * presenter, the bounce cop and finally the cart checkout presenter. The static inject methods
 * each set one field, so they can be called on their own.
 */
public final class CartCheckoutPromoFragment_MembersInjector implements MembersInjector<CartCheckoutPromoFragment> {
    private final Provider<BounceCop> bounceCopProvider;
    private final Provider<CartCheckoutPromoContract.Presenter> presenterProvider;
    private final Provider<PromoContract.Presenter> promoWorkerPresenterProvider;
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<UserNotifier> userNotifierProvider;

    /**
     * The constructor takes the providers in this order: tracker, notifier, promo worker
     * presenter, bounce cop, checkout presenter. The two presenter providers have different
     * generic types, so swapping them fails to compile.
     */
    public CartCheckoutPromoFragment_MembersInjector(Provider<ScreenTracker> provider, Provider<UserNotifier> provider2, Provider<PromoContract.Presenter> provider3, Provider<BounceCop> provider4, Provider<CartCheckoutPromoContract.Presenter> provider5) {
        this.screenTrackerProvider = provider;
        this.userNotifierProvider = provider2;
        this.promoWorkerPresenterProvider = provider3;
        this.bounceCopProvider = provider4;
        this.presenterProvider = provider5;
    }

    public static MembersInjector<CartCheckoutPromoFragment> create(Provider<ScreenTracker> provider, Provider<UserNotifier> provider2, Provider<PromoContract.Presenter> provider3, Provider<BounceCop> provider4, Provider<CartCheckoutPromoContract.Presenter> provider5) {
        return new CartCheckoutPromoFragment_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    public static void injectBounceCop(CartCheckoutPromoFragment cartCheckoutPromoFragment, BounceCop bounceCop) {
        cartCheckoutPromoFragment.bounceCop = bounceCop;
    }

    public static void injectPresenter(CartCheckoutPromoFragment cartCheckoutPromoFragment, CartCheckoutPromoContract.Presenter presenter) {
        cartCheckoutPromoFragment.presenter = presenter;
    }

    public static void injectPromoWorkerPresenter(CartCheckoutPromoFragment cartCheckoutPromoFragment, PromoContract.Presenter presenter) {
        cartCheckoutPromoFragment.promoWorkerPresenter = presenter;
    }

    /**
     * Each call asks every provider for an instance once. Whether that instance is shared or new
     * depends on the provider's scope.
     */
    public void injectMembers(CartCheckoutPromoFragment cartCheckoutPromoFragment) {
        BaseInjectionFragment_MembersInjector.injectScreenTracker(cartCheckoutPromoFragment, this.screenTrackerProvider.get());
        BaseInjectionFragment_MembersInjector.injectUserNotifier(cartCheckoutPromoFragment, this.userNotifierProvider.get());
        injectPromoWorkerPresenter(cartCheckoutPromoFragment, this.promoWorkerPresenterProvider.get());
        injectBounceCop(cartCheckoutPromoFragment, this.bounceCopProvider.get());
        injectPresenter(cartCheckoutPromoFragment, this.presenterProvider.get());
    }
}
