/*
 * Supplies ProductItemAnalytics instances to Dagger from four providers, one per dependency.
 * create wraps the providers in a factory, get resolves them on each call, and newInstance builds
 * the object from values already resolved, so callers holding plain instances can skip the
 * providers.
 */
package com.sollavel.android.menu;

import dagger.internal.Factory;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.facebook.event.FacebookAnalytics;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.leanplum.events.specials.SpecialsEventFactory;

import javax.inject.Provider;

public final class ProductItemAnalytics_Factory implements Factory<ProductItemAnalytics> {
  private final Provider<FacebookAnalytics> facebookAnalyticsProvider;

  private final Provider<MenuEventFactory> menuEventFactoryProvider;

  private final Provider<SpecialsEventFactory> specialsEventFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public ProductItemAnalytics_Factory(Provider<FacebookAnalytics> facebookAnalyticsProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<SpecialsEventFactory> specialsEventFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.facebookAnalyticsProvider = facebookAnalyticsProvider;
    this.menuEventFactoryProvider = menuEventFactoryProvider;
    this.specialsEventFactoryProvider = specialsEventFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProductItemAnalytics get() {
    // Each call asks every provider for a value and returns a fresh object; nothing is cached
    // here, so any scoping comes from the providers themselves.
    return newInstance(facebookAnalyticsProvider.get(), menuEventFactoryProvider.get(), specialsEventFactoryProvider.get(), analyticsProvider.get());
  }

  public static ProductItemAnalytics_Factory create(
      Provider<FacebookAnalytics> facebookAnalyticsProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<SpecialsEventFactory> specialsEventFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new ProductItemAnalytics_Factory(facebookAnalyticsProvider, menuEventFactoryProvider, specialsEventFactoryProvider, analyticsProvider);
  }

  /**
   * Static so it can be called without a factory; get delegates here so construction lives in one
   * place.
   */
  public static ProductItemAnalytics newInstance(FacebookAnalytics facebookAnalytics,
      MenuEventFactory menuEventFactory, SpecialsEventFactory specialsEventFactory,
      Analytics analytics) {
    return new ProductItemAnalytics(menuEventFactory, specialsEventFactory, analytics);
  }
}
