/*
 * Supplies an OutageContract.Presenter from the module's providesOutagePresenter, which needs only
 * a subscription manager and outage analytics. get() resolves those two providers in that order.
 * The static method then calls the module and refuses a null result with a NullPointerException,
 * and no presenter is kept between calls.
 */
package com.sollavel.android.app;

import com.sollavel.android.outage.OutageAnalytics;
import com.sollavel.android.outage.ui.OutageContract;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesOutagePresenterFactory implements dagger.internal.Factory<OutageContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<OutageAnalytics> outageAnalyticsProvider;

  public ActivityModule_ProvidesOutagePresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<OutageAnalytics> outageAnalyticsProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.outageAnalyticsProvider = outageAnalyticsProvider;
  }

  public static ActivityModule_ProvidesOutagePresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<OutageAnalytics> outageAnalyticsProvider) {
    return new ActivityModule_ProvidesOutagePresenterFactory(module, subscriptionManagerProvider, outageAnalyticsProvider);
  }

  public static OutageContract.Presenter providesOutagePresenter(ActivityModule instance,
      SubscriptionManager subscriptionManager, OutageAnalytics outageAnalytics) {
    OutageContract.Presenter presenter = instance.providesOutagePresenter(subscriptionManager, outageAnalytics);
    // A null returned by the module stops here rather than reaching the point where the presenter
    // is injected.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  @Override
  public OutageContract.Presenter get() {
    return providesOutagePresenter(module, subscriptionManagerProvider.get(), outageAnalyticsProvider.get());
  }
}
