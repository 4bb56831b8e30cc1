package com.sollavel.android.analytics;

import android.content.Context;

import com.sollavel.android.braze.BrazeAnalytics;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for ScreenTracker. get() resolves a context and a BrazeAnalytics on every call
 * and passes them to the static helper. That helper calls the module method and throws
 * NullPointerException if it returns null. The constructor and create only store the module and
 * the two providers.
 */
public final class AnalyticsModule_ProvidesScreenTrackerFactory implements Factory<ScreenTracker> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BrazeAnalytics> brazeAnalyticsProvider;

  public AnalyticsModule_ProvidesScreenTrackerFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<BrazeAnalytics> brazeAnalyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.brazeAnalyticsProvider = brazeAnalyticsProvider;
  }

  @Override
  public ScreenTracker get() {
    // The context provider's value becomes the module's application context argument.
    return providesScreenTracker(module, contextProvider.get(), brazeAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvidesScreenTrackerFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<BrazeAnalytics> brazeAnalyticsProvider) {
    return new AnalyticsModule_ProvidesScreenTrackerFactory(module, contextProvider, brazeAnalyticsProvider);
  }

  public static ScreenTracker providesScreenTracker(AnalyticsModule instance, Context appCtx,
      BrazeAnalytics brazeAnalytics) {
    ScreenTracker screenTracker = instance.providesScreenTracker(appCtx, brazeAnalytics);
    // Guards the non-null contract of provides methods.
    Preconditions.checkNotNullFromProvides(screenTracker);
    return screenTracker;
  }
}
