/*
 * Creates the past-orders presenter through ActivityModule. The factory holds the module and five
 * providers. get resolves the providers and passes the values to the static
 * providesPastOrderFragmentPresenter, which forwards them to the module and throws if it returns
 * null. The same steps repeat in full on every get call.
 */
package com.sollavel.android.app;

import com.sollavel.android.account.pastorders.PastOrderFragmentContract;
import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.menu.dashboard.DashboardAnalytics;
import com.sollavel.android.pastorders.PastOrdersRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityModule_ProvidesPastOrderFragmentPresenterFactory implements Provider<PastOrderFragmentContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<PastOrdersRepository> pastOrdersRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  /**
   * Two analytics bindings are taken, the dashboard analytics and the general Analytics, and both
   * are passed through to the module unchanged.
   */
  private final Provider<DashboardAnalytics> dashboardAnalyticsProvider;

  private final Provider<Analytics> analyticsProvider;

  public ActivityModule_ProvidesPastOrderFragmentPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PastOrdersRepository> pastOrdersRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<DashboardAnalytics> dashboardAnalyticsProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.pastOrdersRepositoryProvider = pastOrdersRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.dashboardAnalyticsProvider = dashboardAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Equivalent to the constructor; no argument is checked here.
   */
  public static ActivityModule_ProvidesPastOrderFragmentPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PastOrdersRepository> pastOrdersRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<DashboardAnalytics> dashboardAnalyticsProvider,
      Provider<Analytics> analyticsProvider) {
    return new ActivityModule_ProvidesPastOrderFragmentPresenterFactory(module, subscriptionManagerProvider, pastOrdersRepositoryProvider, mainThreadSchedulerProvider, dashboardAnalyticsProvider, analyticsProvider);
  }

  public static PastOrderFragmentContract.Presenter providesPastOrderFragmentPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      PastOrdersRepository pastOrdersRepository, MainThreadScheduler mainThreadScheduler,
      DashboardAnalytics dashboardAnalytics, Analytics analytics) {
    // A null return from the module throws a NullPointerException with this message, so callers
    // never receive a null presenter from this factory.
    return Objects.requireNonNull(instance.providesPastOrderFragmentPresenter(subscriptionManager, pastOrdersRepository, mainThreadScheduler, dashboardAnalytics, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PastOrderFragmentContract.Presenter get() {
    // Arguments are resolved left to right, from the subscription manager to the general
    // analytics; an exception from any provider stops the rest and skips the module call.
    return providesPastOrderFragmentPresenter(module, subscriptionManagerProvider.get(), pastOrdersRepositoryProvider.get(), mainThreadSchedulerProvider.get(), dashboardAnalyticsProvider.get(), analyticsProvider.get());
  }
}
