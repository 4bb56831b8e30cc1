/*
 * Supplies CartAnalytics instances through Dagger's Factory interface. It keeps one javax.inject
 * Provider for each constructor dependency. Each get() pulls a current value from all five
 * providers and builds a new CartAnalytics through newInstance. create() only wraps the given
 * providers, while newInstance takes ready-made dependencies and skips the providers.
 */
package com.sollavel.android.cart;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.leanplum.events.cart.CartEventFactory;
import com.sollavel.android.leanplum.events.orderreview.OrderReviewEventFactory;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.monitoring.CrashReporting;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CartAnalytics_Factory implements Factory<CartAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<OrderReviewEventFactory> orderReviewEventFactoryProvider;

  private final Provider<CartEventFactory> cartEventFactoryProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  public CartAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<OrderReviewEventFactory> orderReviewEventFactoryProvider,
      Provider<CartEventFactory> cartEventFactoryProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.orderReviewEventFactoryProvider = orderReviewEventFactoryProvider;
    this.cartEventFactoryProvider = cartEventFactoryProvider;
    this.crashReportingProvider = crashReportingProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public CartAnalytics get() {
    // Providers are read in constructor-argument order on every call, so each get() returns a new
    // CartAnalytics, even when some providers hand back shared values.
    return newInstance(analyticsProvider.get(), orderReviewEventFactoryProvider.get(), cartEventFactoryProvider.get(), crashReportingProvider.get(), menuRepositoryProvider.get());
  }

  public static CartAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<OrderReviewEventFactory> orderReviewEventFactoryProvider,
      Provider<CartEventFactory> cartEventFactoryProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    return new CartAnalytics_Factory(analyticsProvider, orderReviewEventFactoryProvider, cartEventFactoryProvider, crashReportingProvider, menuRepositoryProvider);
  }

  /**
   * Passes the arguments straight to the CartAnalytics constructor in the same order, with no
   * checks.
   */
  public static CartAnalytics newInstance(Analytics analytics,
      OrderReviewEventFactory orderReviewEventFactory, CartEventFactory cartEventFactory,
      CrashReporting crashReporting, MenuRepository menuRepository) {
    return new CartAnalytics(analytics, orderReviewEventFactory, cartEventFactory, crashReporting, menuRepository);
  }
}
