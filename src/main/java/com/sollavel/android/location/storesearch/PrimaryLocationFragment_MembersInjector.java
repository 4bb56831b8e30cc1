/*
 * Fills the injectable fields of a PrimaryLocationFragment from four Dagger providers. The
 * constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs. injectMembers calls get() on each provider once per injection, so each binding's scope
 * decides whether fragments share instances. The two base-class fields go through the base
 * fragment's injector first. The presenter and analytics fields are then assigned directly, which
 * needs those fields to be visible in this package.
 */
package com.sollavel.android.location.storesearch;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimaryLocationFragment_MembersInjector implements MembersInjector<PrimaryLocationFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<PrimaryLocationContract.Presenter> presenterProvider;

  private final Provider<StoreSearchAnalytics> storeAnalyticsProvider;

  public PrimaryLocationFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<PrimaryLocationContract.Presenter> presenterProvider,
      Provider<StoreSearchAnalytics> storeAnalyticsProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.storeAnalyticsProvider = storeAnalyticsProvider;
  }

  /**
   * Static factory equivalent to the constructor; the providers are kept as given, with no null
   * check.
   */
  public static MembersInjector<PrimaryLocationFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<PrimaryLocationContract.Presenter> presenterProvider,
      Provider<StoreSearchAnalytics> storeAnalyticsProvider) {
    return new PrimaryLocationFragment_MembersInjector(
        screenTrackerProvider, userNotifierProvider, presenterProvider, storeAnalyticsProvider);
  }

  @Override
  public void injectMembers(PrimaryLocationFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(
        instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(
        instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectStoreAnalytics(instance, storeAnalyticsProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null presenter is stored as is; it can be
   * called without going through a provider.
   */
  public static void injectPresenter(
      PrimaryLocationFragment instance, PrimaryLocationContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStoreAnalytics(
      PrimaryLocationFragment instance, StoreSearchAnalytics storeAnalytics) {
    instance.storeAnalytics = storeAnalytics;
  }
}
