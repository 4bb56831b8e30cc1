package com.sollavel.android.analytics;

import com.sollavel.android.analytics.rx.AnalyticsSubscriber;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.leanplum.LeanplumUserAttributes;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.rx.IOThreadScheduler;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for the Leanplum analytics subscriber, the one with the most dependencies in this
 * group. get() resolves user attributes, Leanplum analytics, crash reporting and the
 * IOThreadScheduler wrapper from four providers on every call. The static helper passes them to
 * the module, which unwraps the scheduler before building the subscriber. The helper then throws
 * NullPointerException if the result is null. create and the constructor only store the module and
 * the providers.
 */
public final class AnalyticsModule_ProvidesLeanplumAnalyticsSubscriberFactory implements Factory<AnalyticsSubscriber> {
  private final AnalyticsModule module;

  private final Provider<LeanplumUserAttributes> leanplumUserAttributesProvider;

  private final Provider<LeanplumAnalytics> leanplumAnalyticsProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  /**
   * Holds the wrapper type, not a raw scheduler; extracting the scheduler is left to the module
   * method.
   */
  private final Provider<IOThreadScheduler> ioThreadSchedulerProvider;

  public AnalyticsModule_ProvidesLeanplumAnalyticsSubscriberFactory(AnalyticsModule module,
      Provider<LeanplumUserAttributes> leanplumUserAttributesProvider,
      Provider<LeanplumAnalytics> leanplumAnalyticsProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<IOThreadScheduler> ioThreadSchedulerProvider) {
    this.module = module;
    this.leanplumUserAttributesProvider = leanplumUserAttributesProvider;
    this.leanplumAnalyticsProvider = leanplumAnalyticsProvider;
    this.crashReportingProvider = crashReportingProvider;
    this.ioThreadSchedulerProvider = ioThreadSchedulerProvider;
  }

  @Override
  public AnalyticsSubscriber get() {
    // Arguments are resolved left to right in the same order as the module method's parameters, so
    // reordering them here must match that signature.
    return providesLeanplumAnalyticsSubscriber(module, leanplumUserAttributesProvider.get(), leanplumAnalyticsProvider.get(), crashReportingProvider.get(), ioThreadSchedulerProvider.get());
  }

  public static AnalyticsModule_ProvidesLeanplumAnalyticsSubscriberFactory create(
      AnalyticsModule module,
      Provider<LeanplumUserAttributes> leanplumUserAttributesProvider,
      Provider<LeanplumAnalytics> leanplumAnalyticsProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<IOThreadScheduler> ioThreadSchedulerProvider) {
    return new AnalyticsModule_ProvidesLeanplumAnalyticsSubscriberFactory(module, leanplumUserAttributesProvider, leanplumAnalyticsProvider, crashReportingProvider, ioThreadSchedulerProvider);
  }

  public static AnalyticsSubscriber providesLeanplumAnalyticsSubscriber(AnalyticsModule instance,
      LeanplumUserAttributes leanplumUserAttributes, LeanplumAnalytics analytics,
      CrashReporting crashReporting, IOThreadScheduler ioThreadScheduler) {
    AnalyticsSubscriber subscriber = instance.providesLeanplumAnalyticsSubscriber(leanplumUserAttributes, analytics, crashReporting, ioThreadScheduler);
    // Fails fast with NullPointerException when the module returns null, instead of handing a null
    // subscriber to the analytics bus set.
    Preconditions.checkNotNullFromProvides(subscriber);
    return subscriber;
  }
}
