/*
 * Supplies the cart checkout promo presenter. Each get() call fetches a subscription manager,
 * main-thread scheduler, cart repository and BounceCop from their providers. It passes them to the
 * stored ActivityModule's provides method and returns the result after a null check. The static
 * proxy does the same for callers that hold the four values already.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.order.promo.CartCheckoutPromoContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesCartCheckoutPromoPresenterFactory
    implements Factory<CartCheckoutPromoContract.Presenter> {
  private final ActivityModule module;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * The stored providers are not called here; the constructor parameter order matches the module
   * method, and the four distinct types make a misordered argument a compile error.
   */
  public ActivityModule_ProvidesCartCheckoutPromoPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<CartRepository> cartRepositoryProvider, Provider<BounceCop> bounceCopProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.bounceCopProvider = bounceCopProvider;
  }

  public static ActivityModule_ProvidesCartCheckoutPromoPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<CartRepository> cartRepositoryProvider, Provider<BounceCop> bounceCopProvider) {
    return new ActivityModule_ProvidesCartCheckoutPromoPresenterFactory(module, subscriptionManagerProvider, mainThreadSchedulerProvider, cartRepositoryProvider, bounceCopProvider);
  }

  /**
   * Proxies {@link ActivityModule#providesCartCheckoutPromoPresenter(SubscriptionManager, MainThreadScheduler, CartRepository, BounceCop)}.
   */
  public static CartCheckoutPromoContract.Presenter providesCartCheckoutPromoPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager, MainThreadScheduler mainThreadScheduler, CartRepository cartRepository, BounceCop bounceCop) {
    CartCheckoutPromoContract.Presenter provided =
        instance.providesCartCheckoutPromoPresenter(subscriptionManager, mainThreadScheduler, cartRepository, bounceCop);
    // Throws NullPointerException if the module returned null, rather than passing a null
    // presenter on.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }

  @Override public CartCheckoutPromoContract.Presenter get() {
    // Arguments are evaluated left to right, so the four providers are asked in that order before
    // the module method runs. Nothing is cached, so each call may produce a new presenter and
    // fresh dependencies.
    return providesCartCheckoutPromoPresenter(module, subscriptionManagerProvider.get(), mainThreadSchedulerProvider.get(), cartRepositoryProvider.get(), bounceCopProvider.get());
  }
}
