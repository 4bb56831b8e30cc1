/*
 * Supplies the general account screen presenter from
 * ActivityModule.providesGeneralAccountScreenPresenter. It passes that method a subscription
 * manager, dashboard analytics, configuration repository, main-thread scheduler, a
 * SharedPreferences instance, customer analytics and customer repository. Construction, whether
 * direct or through create, only saves the module and the seven providers. Each get() queries the
 * providers in that order and passes the values to the static
 * providesGeneralAccountScreenPresenter, which invokes the module method and rejects a null
 * result. The static method may also be called directly with prepared arguments.
 */
package com.sollavel.android.app;

import android.content.SharedPreferences;

import com.sollavel.android.account.GeneralAccountScreenContract;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerAnalytics;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.menu.dashboard.DashboardAnalytics;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesGeneralAccountScreenPresenterFactory implements dagger.internal.Factory<GeneralAccountScreenContract.Presenter> {
  /**
   * Receiver of the module method, fixed for the factory's lifetime.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<DashboardAnalytics> dashboardAnalyticsProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  /**
   * The only Android framework dependency in this factory; whatever this provider's get() returns
   * is passed unchanged as the customerPreferences argument.
   */
  private final Provider<SharedPreferences> customerPreferencesProvider;

  private final Provider<CustomerAnalytics> customerAnalyticsProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public ActivityModule_ProvidesGeneralAccountScreenPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<DashboardAnalytics> dashboardAnalyticsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<SharedPreferences> customerPreferencesProvider,
      Provider<CustomerAnalytics> customerAnalyticsProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    // Stores references only; no provider is called here.
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.dashboardAnalyticsProvider = dashboardAnalyticsProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.customerPreferencesProvider = customerPreferencesProvider;
    this.customerAnalyticsProvider = customerAnalyticsProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  /**
   * Queries all seven providers on each call and invokes the module method once; this class keeps
   * no presenter between calls.
   */
  @Override
  public GeneralAccountScreenContract.Presenter get() {
    // Arguments are evaluated left to right, so the SharedPreferences provider is read fifth,
    // after the scheduler. An exception from any provider stops the later providers and the module
    // call.
    return providesGeneralAccountScreenPresenter(
        module,
        subscriptionManagerProvider.get(),
        dashboardAnalyticsProvider.get(),
        configurationRepositoryProvider.get(),
        mainThreadSchedulerProvider.get(),
        customerPreferencesProvider.get(),
        customerAnalyticsProvider.get(),
        customerRepositoryProvider.get());
  }

  /**
   * Takes the same seven providers in the same order as the constructor and adds nothing to it.
   */
  public static ActivityModule_ProvidesGeneralAccountScreenPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<DashboardAnalytics> dashboardAnalyticsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<SharedPreferences> customerPreferencesProvider,
      Provider<CustomerAnalytics> customerAnalyticsProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new ActivityModule_ProvidesGeneralAccountScreenPresenterFactory(
        module,
        subscriptionManagerProvider,
        dashboardAnalyticsProvider,
        configurationRepositoryProvider,
        mainThreadSchedulerProvider,
        customerPreferencesProvider,
        customerAnalyticsProvider,
        customerRepositoryProvider);
  }

  /** Proxies {@link ActivityModule#providesGeneralAccountScreenPresenter}. */
  public static GeneralAccountScreenContract.Presenter providesGeneralAccountScreenPresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      DashboardAnalytics dashboardAnalytics,
      ConfigurationRepository configurationRepository,
      MainThreadScheduler mainThreadScheduler,
      SharedPreferences customerPreferences,
      CustomerAnalytics customerAnalytics,
      CustomerRepository customerRepository) {
    // Both get() and direct static callers reach this line, so every presenter returned goes
    // through dagger.internal.Preconditions.checkNotNullFromProvides.
    GeneralAccountScreenContract.Presenter presenter =
        instance.providesGeneralAccountScreenPresenter(
            subscriptionManager,
            dashboardAnalytics,
            configurationRepository,
            mainThreadScheduler,
            customerPreferences,
            customerAnalytics,
            customerRepository);
    // Throws NullPointerException here if the module method returned null, so get() never yields
    // null.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
