/*
 * Fills the injected fields of a SavedLocationsFragment as a Dagger MembersInjector, using four
 * Providers held from construction. injectMembers asks each provider for one value. It hands the
 * screen tracker and user notifier to the base fragment's injector, then sets the presenter and
 * analytics fields itself. The static inject methods set one field each, without needing
 * providers.
 */
package com.sollavel.android.location.storesearch;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedLocationsFragment_MembersInjector implements MembersInjector<SavedLocationsFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<SavedLocationsContract.Presenter> presenterProvider;

  private final Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider;

  public SavedLocationsFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<SavedLocationsContract.Presenter> presenterProvider,
      Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.storeSearchAnalyticsProvider = storeSearchAnalyticsProvider;
  }

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public static MembersInjector<SavedLocationsFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<SavedLocationsContract.Presenter> presenterProvider,
      Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider) {
    return new SavedLocationsFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, storeSearchAnalyticsProvider);
  }

  @Override
  public void injectMembers(SavedLocationsFragment instance) {
    // Superclass members are filled first through the base fragment's injector, then this
    // fragment's own fields.
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectStoreSearchAnalytics(instance, storeSearchAnalyticsProvider.get());
  }

  public static void injectPresenter(SavedLocationsFragment instance,
      SavedLocationsContract.Presenter presenter) {
    // Writes the field directly, so the fragment's field must be visible within this package and
    // not private.
    instance.presenter = presenter;
  }

  public static void injectStoreSearchAnalytics(SavedLocationsFragment instance,
      StoreSearchAnalytics storeSearchAnalytics) {
    // Overwrites any earlier value; a null argument is stored as is.
    instance.storeSearchAnalytics = storeSearchAnalytics;
  }
}
