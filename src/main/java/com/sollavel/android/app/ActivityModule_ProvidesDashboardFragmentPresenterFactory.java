/*
 * Builds the dashboard presenter on request by handing ActivityModule six dependencies taken from
 * providers. get resolves each provider in argument order and passes the values through the static
 * providesDashboardFragmentPresenter. That method calls the module and throws if the module
 * returns null. No result is kept, so repeated get calls each reach the module again.
 */
package com.sollavel.android.app;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.inbox.InboxRepository;
import com.sollavel.android.menu.dashboard.DashboardAnalytics;
import com.sollavel.android.menu.dashboard.DashboardContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityModule_ProvidesDashboardFragmentPresenterFactory implements Provider<DashboardContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Holds the main-thread scheduler and is passed as the module method's scheduler argument.
   */
  private final Provider<MainThreadScheduler> schedulerProvider;

  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<DashboardAnalytics> dashboardAnalyticsProvider;

  private final Provider<BounceCop> bounceCopProvider;

  public ActivityModule_ProvidesDashboardFragmentPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> schedulerProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DashboardAnalytics> dashboardAnalyticsProvider,
      Provider<BounceCop> bounceCopProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dashboardAnalyticsProvider = dashboardAnalyticsProvider;
    this.bounceCopProvider = bounceCopProvider;
  }

  /**
   * Stores the module and providers as given, without checks; a null only shows up when get
   * dereferences it.
   */
  public static ActivityModule_ProvidesDashboardFragmentPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> schedulerProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DashboardAnalytics> dashboardAnalyticsProvider,
      Provider<BounceCop> bounceCopProvider) {
    return new ActivityModule_ProvidesDashboardFragmentPresenterFactory(module, subscriptionManagerProvider, schedulerProvider, inboxRepositoryProvider, configurationRepositoryProvider, dashboardAnalyticsProvider, bounceCopProvider);
  }

  /**
   * Static entry point that works on resolved values. The module's return value is checked for
   * null before it is handed back, and no provider is consulted.
   */
  public static DashboardContract.Presenter providesDashboardFragmentPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      MainThreadScheduler scheduler, InboxRepository inboxRepository,
      ConfigurationRepository configurationRepository, DashboardAnalytics dashboardAnalytics,
      BounceCop bounceCop) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // presenter reaching the caller.
    return Objects.requireNonNull(instance.providesDashboardFragmentPresenter(subscriptionManager, scheduler, inboxRepository, configurationRepository, dashboardAnalytics, bounceCop), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DashboardContract.Presenter get() {
    // Each get performs six provider lookups before the module runs. If the module returns a new
    // presenter each time, two get calls yield two distinct presenters.
    return providesDashboardFragmentPresenter(module, subscriptionManagerProvider.get(), schedulerProvider.get(), inboxRepositoryProvider.get(), configurationRepositoryProvider.get(), dashboardAnalyticsProvider.get(), bounceCopProvider.get());
  }
}
