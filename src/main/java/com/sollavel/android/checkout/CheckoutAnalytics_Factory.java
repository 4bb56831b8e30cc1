/*
 * Dagger factory that builds CheckoutAnalytics from five dependencies, each held as a provider.
 * get() asks every provider for a value and hands the results to newInstance, which calls the
 * CheckoutAnalytics constructor directly. newInstance can also be called with ready-made
 * dependencies when no providers are involved. The argument order across create, the constructor
 * and newInstance must match the CheckoutAnalytics constructor; several of them are distinct
 * types, so a swap would not compile, but the order still has to stay aligned when parameters are
 * added.
 */
package com.sollavel.android.checkout;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.braze.BrazeAnalytics;
import com.sollavel.android.leanplum.events.purchase.PurchaseEventFactory;
import com.sollavel.android.leanplum.events.toppings.CheckoutToppingEventFactory;
import com.sollavel.android.menu.MenuRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckoutAnalytics_Factory implements Factory<CheckoutAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CheckoutToppingEventFactory> checkoutToppingEventFactoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<PurchaseEventFactory> purchaseEventFactoryProvider;

  private final Provider<BrazeAnalytics> brazeAnalyticsProvider;

  public CheckoutAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<CheckoutToppingEventFactory> checkoutToppingEventFactoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<PurchaseEventFactory> purchaseEventFactoryProvider,
      Provider<BrazeAnalytics> brazeAnalyticsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.checkoutToppingEventFactoryProvider = checkoutToppingEventFactoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.purchaseEventFactoryProvider = purchaseEventFactoryProvider;
    this.brazeAnalyticsProvider = brazeAnalyticsProvider;
  }

  /**
   * Static entry point that only wraps the constructor; no provider is queried until get() is
   * called.
   */
  public static CheckoutAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<CheckoutToppingEventFactory> checkoutToppingEventFactoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<PurchaseEventFactory> purchaseEventFactoryProvider,
      Provider<BrazeAnalytics> brazeAnalyticsProvider) {
    return new CheckoutAnalytics_Factory(analyticsProvider, checkoutToppingEventFactoryProvider, menuRepositoryProvider, purchaseEventFactoryProvider, brazeAnalyticsProvider);
  }

  /**
   * Builds the object with `new` on every call, so two calls never share an instance.
   */
  public static CheckoutAnalytics newInstance(Analytics analytics,
      CheckoutToppingEventFactory checkoutToppingEventFactory, MenuRepository menuRepository,
      PurchaseEventFactory purchaseEventFactory, BrazeAnalytics brazeAnalytics) {
    return new CheckoutAnalytics(analytics, checkoutToppingEventFactory, menuRepository, purchaseEventFactory, brazeAnalytics);
  }

  @Override
  public CheckoutAnalytics get() {
    return newInstance(analyticsProvider.get(), checkoutToppingEventFactoryProvider.get(), menuRepositoryProvider.get(), purchaseEventFactoryProvider.get(), brazeAnalyticsProvider.get());
  }
}
