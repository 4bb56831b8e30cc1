package com.sollavel.android.analytics;

import com.sollavel.android.analytics.rx.AnalyticsSubscriber;
import com.sollavel.android.braze.BrazeAnalytics;
import com.sollavel.android.monitoring.CrashReporting;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for the Braze analytics subscriber. get() pulls a BrazeAnalytics and a
 * CrashReporting from their providers on every call. It hands them to the static
 * providesBrazeAnalyticsSubscriber, which calls the module method and fails with
 * NullPointerException on a null result. The constructor and create only store the module and the
 * two providers.
 */
public final class AnalyticsModule_ProvidesBrazeAnalyticsSubscriberFactory implements Factory<AnalyticsSubscriber> {
  private final AnalyticsModule module;

  private final Provider<BrazeAnalytics> brazeAnalyticsProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  public AnalyticsModule_ProvidesBrazeAnalyticsSubscriberFactory(AnalyticsModule module,
      Provider<BrazeAnalytics> brazeAnalyticsProvider,
      Provider<CrashReporting> crashReportingProvider) {
    this.module = module;
    this.brazeAnalyticsProvider = brazeAnalyticsProvider;
    this.crashReportingProvider = crashReportingProvider;
  }

  @Override
  public AnalyticsSubscriber get() {
    // Providers are resolved in argument order, Braze first and then crash reporting, and each
    // call yields whatever subscriber the module builds then.
    return providesBrazeAnalyticsSubscriber(module, brazeAnalyticsProvider.get(), crashReportingProvider.get());
  }

  public static AnalyticsModule_ProvidesBrazeAnalyticsSubscriberFactory create(AnalyticsModule module,
      Provider<BrazeAnalytics> brazeAnalyticsProvider,
      Provider<CrashReporting> crashReportingProvider) {
    return new AnalyticsModule_ProvidesBrazeAnalyticsSubscriberFactory(module, brazeAnalyticsProvider, crashReportingProvider);
  }

  public static AnalyticsSubscriber providesBrazeAnalyticsSubscriber(AnalyticsModule instance,
      BrazeAnalytics brazeAnalytics, CrashReporting crashReporting) {
    AnalyticsSubscriber subscriber = instance.providesBrazeAnalyticsSubscriber(brazeAnalytics, crashReporting);
    // Enforces the non-null contract of provides methods before the subscriber reaches the
    // injection graph.
    Preconditions.checkNotNullFromProvides(subscriber);
    return subscriber;
  }
}
