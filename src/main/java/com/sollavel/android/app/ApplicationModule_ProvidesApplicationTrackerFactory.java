/*
 * Produces a SessionTracker from ApplicationModule out of three injected dependencies: a
 * TimeHelper, a SharedPreferences and a Context. get() resolves each provider and passes the
 * results to the static helper, which calls the module and rejects a null result.
 */
package com.sollavel.android.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesApplicationTrackerFactory implements Factory<SessionTracker> {
  private final ApplicationModule module;

  private final Provider<TimeHelper> timeHelperProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesApplicationTrackerFactory(ApplicationModule module,
      Provider<TimeHelper> timeHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.timeHelperProvider = timeHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionTracker get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order
    // TimeHelper, SharedPreferences, Context on every call, and each call builds through the
    // module again.
    return providesApplicationTracker(module, timeHelperProvider.get(), sharedPreferencesProvider.get(), contextProvider.get());
  }

  /**
   * The providers are stored, not resolved, so nothing is fetched until get() runs.
   */
  public static ApplicationModule_ProvidesApplicationTrackerFactory create(ApplicationModule module,
      Provider<TimeHelper> timeHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesApplicationTrackerFactory(module, timeHelperProvider, sharedPreferencesProvider, contextProvider);
  }

  public static SessionTracker providesApplicationTracker(ApplicationModule instance,
      TimeHelper timeHelper, SharedPreferences sharedPreferences, Context context) {
    SessionTracker tracker = instance.providesApplicationTracker(timeHelper, sharedPreferences, context);
    // A null tracker from the module ends in a NullPointerException here.
    dagger.internal.Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
