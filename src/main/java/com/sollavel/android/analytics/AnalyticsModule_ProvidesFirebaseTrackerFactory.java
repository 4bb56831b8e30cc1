package com.sollavel.android.analytics;

import android.content.Context;

import com.sollavel.android.analytics.firebase.FirebaseTracker;
import com.sollavel.android.monitoring.CrashReporting;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for FirebaseTracker. get() resolves a context, a CrashReporting and a
 * ScreenTracker from three providers on every call. It feeds them to the static
 * providesFirebaseTracker, which calls the module method and throws NullPointerException when the
 * result is null. The constructor and create only keep the module and the providers.
 */
public final class AnalyticsModule_ProvidesFirebaseTrackerFactory implements Factory<FirebaseTracker> {
  private final AnalyticsModule module;

  /**
   * Whichever Context this provider yields is passed to the module as its application context
   * parameter.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  public AnalyticsModule_ProvidesFirebaseTrackerFactory(AnalyticsModule module,
      Provider<Context> appContextProvider, Provider<CrashReporting> crashReportingProvider,
      Provider<ScreenTracker> screenTrackerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.crashReportingProvider = crashReportingProvider;
    this.screenTrackerProvider = screenTrackerProvider;
  }

  @Override
  public FirebaseTracker get() {
    // Providers are read in constructor order: context, crash reporting, then screen tracker.
    return providesFirebaseTracker(module, appContextProvider.get(), crashReportingProvider.get(), screenTrackerProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseTrackerFactory create(AnalyticsModule module,
      Provider<Context> appContextProvider, Provider<CrashReporting> crashReportingProvider,
      Provider<ScreenTracker> screenTrackerProvider) {
    return new AnalyticsModule_ProvidesFirebaseTrackerFactory(module, appContextProvider, crashReportingProvider, screenTrackerProvider);
  }

  public static FirebaseTracker providesFirebaseTracker(AnalyticsModule instance, Context appCtx,
      CrashReporting crashReporting, ScreenTracker screenTracker) {
    FirebaseTracker firebaseTracker = instance.providesFirebaseTracker(appCtx, crashReporting, screenTracker);
    // Guards the non-null contract of provides methods.
    Preconditions.checkNotNullFromProvides(firebaseTracker);
    return firebaseTracker;
  }
}
