/*
 * Provides LoyaltyAnalytics by resolving one Analytics provider on each get() and passing it to
 * the module's providesLoyaltyAnalytics, with a non-null check on the result. LoyaltyAnalytics is
 * also a parameter of the loyalty history and loyalty tutorial presenter factories.
 */
package com.sollavel.android.app;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.loyalty.LoyaltyAnalytics;

import javax.inject.Provider;

public final class ActivityModule_ProvidesLoyaltyAnalyticsFactory implements dagger.internal.Factory<LoyaltyAnalytics> {
  private final ActivityModule module;

  /**
   * Not resolved at construction; only read inside get().
   */
  private final Provider<Analytics> analyticsProvider;

  public ActivityModule_ProvidesLoyaltyAnalyticsFactory(ActivityModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoyaltyAnalytics get() {
    // Analytics is resolved here per call; nothing is cached in this factory, so each get()
    // reaches the module again.
    return providesLoyaltyAnalytics(module, analyticsProvider.get());
  }

  public static ActivityModule_ProvidesLoyaltyAnalyticsFactory create(ActivityModule module,
      Provider<Analytics> analyticsProvider) {
    return new ActivityModule_ProvidesLoyaltyAnalyticsFactory(module, analyticsProvider);
  }

  /**
   * The module's result passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned, as in the sibling
   * factories.
   */
  public static LoyaltyAnalytics providesLoyaltyAnalytics(ActivityModule instance,
      Analytics analytics) {
    LoyaltyAnalytics loyaltyAnalytics = instance.providesLoyaltyAnalytics(analytics);
    dagger.internal.Preconditions.checkNotNullFromProvides(loyaltyAnalytics);
    return loyaltyAnalytics;
  }
}
