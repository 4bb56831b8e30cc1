/*
 * Builds the loyalty-history presenter from eight dependencies, resolving each Provider on every
 * get() and passing the values, with the ActivityModule, to the module's
 * providesLoyaltyHistoryPresenter. The constructor and create only store references, so lookup
 * happens at get() time. The static providesLoyaltyHistoryPresenter holds the module call and the
 * non-null check that get() reuses, and nothing is cached here between calls. Its LoyaltyAnalytics
 * input is a type ActivityModule also provides through providesLoyaltyAnalytics.
 */
package com.sollavel.android.app;

import android.content.SharedPreferences;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.loyalty.LoyaltyAnalytics;
import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.menu.loyalty.history.LoyaltyHistoryContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesLoyaltyHistoryPresenterFactory implements dagger.internal.Factory<LoyaltyHistoryContract.Presenter> {
  /**
   * Same module object for every get(); its instance method does the construction.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider;

  /**
   * The type alone does not pick the preferences file; the provider passed to the constructor or
   * create decides, and its value reaches the module as generalPreferences.
   */
  private final Provider<SharedPreferences> generalPreferencesProvider;

  /**
   * Last argument in every call, both to the static method and on to the module.
   */
  private final Provider<TimeHelper> timeHelperProvider;

  public ActivityModule_ProvidesLoyaltyHistoryPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider,
      Provider<SharedPreferences> generalPreferencesProvider,
      Provider<TimeHelper> timeHelperProvider) {
    // References only, no null checks; a null module or provider shows up as a
    // NullPointerException once get() runs.
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.loyaltyAnalyticsProvider = loyaltyAnalyticsProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
    this.timeHelperProvider = timeHelperProvider;
  }

  @Override
  public LoyaltyHistoryContract.Presenter get() {
    // Arguments are evaluated left to right, so the providers are resolved in this order; an
    // exception from one stops the rest, and the module method is not called.
    return providesLoyaltyHistoryPresenter(module, subscriptionManagerProvider.get(), loyaltyRepositoryProvider.get(), customerRepositoryProvider.get(), mainThreadSchedulerProvider.get(), configurationRepositoryProvider.get(), loyaltyAnalyticsProvider.get(), generalPreferencesProvider.get(), timeHelperProvider.get());
  }

  public static ActivityModule_ProvidesLoyaltyHistoryPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider,
      Provider<SharedPreferences> generalPreferencesProvider,
      Provider<TimeHelper> timeHelperProvider) {
    // Same effect as the constructor; provider order must match its parameter list, which the
    // compiler enforces here since each provider has a distinct type.
    return new ActivityModule_ProvidesLoyaltyHistoryPresenterFactory(module, subscriptionManagerProvider, loyaltyRepositoryProvider, customerRepositoryProvider, mainThreadSchedulerProvider, configurationRepositoryProvider, loyaltyAnalyticsProvider, generalPreferencesProvider, timeHelperProvider);
  }

  /**
   * Static form for callers that already hold the dependencies. The result passes through dagger.internal.Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static LoyaltyHistoryContract.Presenter providesLoyaltyHistoryPresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      LoyaltyRepository loyaltyRepository,
      CustomerRepository customerRepository,
      MainThreadScheduler mainThreadScheduler,
      ConfigurationRepository configurationRepository,
      LoyaltyAnalytics loyaltyAnalytics,
      SharedPreferences generalPreferences,
      TimeHelper timeHelper) {
    LoyaltyHistoryContract.Presenter presenter = instance.providesLoyaltyHistoryPresenter(subscriptionManager, loyaltyRepository, customerRepository, mainThreadScheduler, configurationRepository, loyaltyAnalytics, generalPreferences, timeHelper);
    // A null result from the module throws a NullPointerException here instead of reaching the
    // caller.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
