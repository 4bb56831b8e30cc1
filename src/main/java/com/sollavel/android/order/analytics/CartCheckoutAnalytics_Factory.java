/*
 * Supplies CartCheckoutAnalytics instances for dependency injection. It holds one Provider per
 * constructor dependency and pulls a value from each one whenever get is called. create wraps the
 * providers, newInstance builds an instance from already-resolved values, and get joins the two.
 * The factory keeps no instance of its own, so whether results are shared depends on the providers
 * it is given.
 */
package com.sollavel.android.order.analytics;

import dagger.internal.Factory;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.facebook.event.FacebookAnalytics;
import com.sollavel.android.leanplum.events.purchase.PurchaseEventFactory;
import com.sollavel.android.leanplum.events.toppings.CheckoutToppingEventFactory;
import com.sollavel.android.menu.MenuRepository;

import javax.inject.Provider;

public final class CartCheckoutAnalytics_Factory implements Factory<CartCheckoutAnalytics> {
  /**
   * The providers are stored unresolved. Nothing is obtained from them until get runs.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CheckoutToppingEventFactory> checkoutToppingEventFactoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<PurchaseEventFactory> purchaseEventFactoryProvider;

  private final Provider<FacebookAnalytics> facebookAnalyticsProvider;

  public CartCheckoutAnalytics_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<CheckoutToppingEventFactory> checkoutToppingEventFactoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<PurchaseEventFactory> purchaseEventFactoryProvider,
      Provider<FacebookAnalytics> facebookAnalyticsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.checkoutToppingEventFactoryProvider = checkoutToppingEventFactoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.purchaseEventFactoryProvider = purchaseEventFactoryProvider;
    this.facebookAnalyticsProvider = facebookAnalyticsProvider;
  }

  /**
   * A static entry point that only calls the constructor. Its parameter order must match the
   * constructor's.
   */
  public static CartCheckoutAnalytics_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<CheckoutToppingEventFactory> checkoutToppingEventFactoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<PurchaseEventFactory> purchaseEventFactoryProvider,
      Provider<FacebookAnalytics> facebookAnalyticsProvider) {
    return new CartCheckoutAnalytics_Factory(
        analyticsProvider,
        checkoutToppingEventFactoryProvider,
        menuRepositoryProvider,
        purchaseEventFactoryProvider,
        facebookAnalyticsProvider);
  }

  /**
   * The argument order must match CartCheckoutAnalytics' constructor: analytics, topping event
   * factory, menu repository, purchase event factory, then facebookAnalytics.
   */
  public static CartCheckoutAnalytics newInstance(Analytics analytics,
      CheckoutToppingEventFactory checkoutToppingEventFactory, MenuRepository menuRepository,
      PurchaseEventFactory purchaseEventFactory, FacebookAnalytics facebookAnalytics) {
    return new CartCheckoutAnalytics(analytics, checkoutToppingEventFactory, menuRepository, purchaseEventFactory, facebookAnalytics);
  }

  @Override
  public CartCheckoutAnalytics get() {
    // Each provider is called once per get, in field order. Every call therefore builds a new
    // CartCheckoutAnalytics from whatever those providers return at that moment.
    return newInstance(analyticsProvider.get(), checkoutToppingEventFactoryProvider.get(), menuRepositoryProvider.get(), purchaseEventFactoryProvider.get(), facebookAnalyticsProvider.get());
  }
}
