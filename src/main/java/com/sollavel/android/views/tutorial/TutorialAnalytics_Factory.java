/*
 * Builds TutorialAnalytics instances for Dagger: get fetches an Analytics from the stored provider
 * and passes it to newInstance, so each get call constructs a new TutorialAnalytics; newInstance
 * can also be called directly with an Analytics already in hand.
 */
package com.sollavel.android.views.tutorial;

import com.sollavel.android.analytics.Analytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TutorialAnalytics_Factory implements Factory<TutorialAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TutorialAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutorialAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static TutorialAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TutorialAnalytics_Factory(analyticsProvider);
  }

  public static TutorialAnalytics newInstance(Analytics analytics) {
    return new TutorialAnalytics(analytics);
  }
}
