/*
 * Builds AppRatingPreferences from a SharedPreferences provider and a TimeHelper provider,
 * resolving both on every get() and passing them to the static newInstance.
 */
package com.sollavel.android.checkout.confirmation.ratings;

import android.content.SharedPreferences;

import com.sollavel.android.app.TimeHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppRatingPreferences_Factory implements Factory<AppRatingPreferences> {
  /**
   * The AppRatingPreferences constructor expects the SharedPreferences qualified by the
   * APP_RATING_PREFERENCES name, so whatever supplies this provider must hand over that file; any
   * other file would keep the rating decision and the last-shown time somewhere else.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TimeHelper> timeHelperProvider;

  public AppRatingPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimeHelper> timeHelperProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timeHelperProvider = timeHelperProvider;
  }

  @Override
  public AppRatingPreferences get() {
    return newInstance(sharedPreferencesProvider.get(), timeHelperProvider.get());
  }

  public static AppRatingPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimeHelper> timeHelperProvider) {
    return new AppRatingPreferences_Factory(sharedPreferencesProvider, timeHelperProvider);
  }

  public static AppRatingPreferences newInstance(SharedPreferences sharedPreferences,
      TimeHelper timeHelper) {
    return new AppRatingPreferences(sharedPreferences, timeHelper);
  }
}
