package com.sollavel.android.analytics;

import com.sollavel.android.analytics.firebase.FirebaseTracker;
import com.sollavel.android.analytics.rx.AnalyticsSubscriber;
import com.sollavel.android.monitoring.CrashReporting;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for the Firebase analytics subscriber. get() resolves a FirebaseTracker and a
 * CrashReporting from their providers on every call. It then passes them to the static helper,
 * which delegates to the module and throws NullPointerException if the module returns null. create
 * and the constructor only store the module and the providers.
 */
public final class AnalyticsModule_ProvidesFirebaseAnalyticsSubscriberFactory implements Factory<AnalyticsSubscriber> {
  private final AnalyticsModule module;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  public AnalyticsModule_ProvidesFirebaseAnalyticsSubscriberFactory(AnalyticsModule module,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<CrashReporting> crashReportingProvider) {
    this.module = module;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.crashReportingProvider = crashReportingProvider;
  }

  @Override
  public AnalyticsSubscriber get() {
    // Resolving the tracker provider may in turn build a Firebase tracker and request the screen
    // tracker, since the module builds the tracker from that.
    return providesFirebaseAnalyticsSubscriber(module, firebaseTrackerProvider.get(), crashReportingProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsSubscriberFactory create(
      AnalyticsModule module, Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<CrashReporting> crashReportingProvider) {
    return new AnalyticsModule_ProvidesFirebaseAnalyticsSubscriberFactory(module, firebaseTrackerProvider, crashReportingProvider);
  }

  public static AnalyticsSubscriber providesFirebaseAnalyticsSubscriber(AnalyticsModule instance,
      FirebaseTracker firebaseTracker, CrashReporting crashReporting) {
    AnalyticsSubscriber subscriber = instance.providesFirebaseAnalyticsSubscriber(firebaseTracker, crashReporting);
    // Rejects a null subscriber so the failure surfaces at injection time rather than later when
    // events are logged.
    Preconditions.checkNotNullFromProvides(subscriber);
    return subscriber;
  }
}
