/*
 * Creates the loyalty presenter from eleven dependencies, the widest set among these factories, by
 * resolving a provider for each and calling ActivityModule.providesLoyaltyPresenter. The
 * constructor or create captures the module and providers, get() resolves them in parameter order,
 * and the static method refuses a null presenter. Two of the dependencies share the
 * SharedPreferences type and are told apart only by their position. No instance is cached here;
 * each get() goes back to the module.
 */
package com.sollavel.android.app;

import android.content.SharedPreferences;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.loyalty.LoyaltyAnalytics;
import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.menu.LoyaltyContract;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityModule_ProvidesLoyaltyPresenterFactory implements Provider<LoyaltyContract.Presenter> {
  /**
   * Receives every resolved dependency on each get() and decides how the presenter is built.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider;

  /**
   * Occupies the first of the two SharedPreferences slots. Because it has the same type as
   * generalPreferencesProvider, swapping the two anywhere in the constructor, create, get or the
   * static method still compiles but hands the presenter the wrong preferences.
   */
  private final Provider<SharedPreferences> offersPreferencesProvider;

  /**
   * Second SharedPreferences slot, always passed immediately after the offers preferences.
   */
  private final Provider<SharedPreferences> generalPreferencesProvider;

  /**
   * Last parameter in every signature here, so the time helper is resolved last in get().
   */
  private final Provider<TimeHelper> timeHelperProvider;

  /**
   * Assigns each provider by position with no validation; a null provider surfaces only as a
   * NullPointerException when get() runs.
   */
  public ActivityModule_ProvidesLoyaltyPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider,
      Provider<SharedPreferences> offersPreferencesProvider,
      Provider<SharedPreferences> generalPreferencesProvider,
      Provider<TimeHelper> timeHelperProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.loyaltyAnalyticsProvider = loyaltyAnalyticsProvider;
    this.offersPreferencesProvider = offersPreferencesProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
    this.timeHelperProvider = timeHelperProvider;
  }

  /**
   * Lets a caller that already holds all eleven dependencies build the presenter without
   * providers. The module's result goes through Objects.requireNonNull, so a null return throws
   * NullPointerException with the message below rather than reaching the screen.
   */
  public static LoyaltyContract.Presenter providesLoyaltyPresenter(ActivityModule module,
      SubscriptionManager subscriptionManager, LoyaltyRepository loyaltyRepository,
      CustomerRepository customerRepository, StoreRepository storeRepository,
      MenuRepository menuRepository, MainThreadScheduler mainThreadScheduler,
      ConfigurationRepository configurationRepository, LoyaltyAnalytics loyaltyAnalytics,
      SharedPreferences offersPreferences, SharedPreferences generalPreferences,
      TimeHelper timeHelper) {
    LoyaltyContract.Presenter presenter = module.providesLoyaltyPresenter(subscriptionManager, loyaltyRepository, customerRepository, storeRepository, menuRepository, mainThreadScheduler, configurationRepository, loyaltyAnalytics, offersPreferences, generalPreferences, timeHelper);
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public LoyaltyContract.Presenter get() {
    // Resolves all eleven providers once per call, left to right in the order above; if any one
    // throws, the later ones are not resolved and the module method is not called.
    return providesLoyaltyPresenter(module, subscriptionManagerProvider.get(), loyaltyRepositoryProvider.get(), customerRepositoryProvider.get(), storeRepositoryProvider.get(), menuRepositoryProvider.get(), mainThreadSchedulerProvider.get(), configurationRepositoryProvider.get(), loyaltyAnalyticsProvider.get(), offersPreferencesProvider.get(), generalPreferencesProvider.get(), timeHelperProvider.get());
  }

  /**
   * Same effect as the constructor; the argument order, including the two SharedPreferences
   * providers, must match it exactly.
   */
  public static ActivityModule_ProvidesLoyaltyPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider,
      Provider<SharedPreferences> offersPreferencesProvider,
      Provider<SharedPreferences> generalPreferencesProvider,
      Provider<TimeHelper> timeHelperProvider) {
    return new ActivityModule_ProvidesLoyaltyPresenterFactory(module, subscriptionManagerProvider, loyaltyRepositoryProvider, customerRepositoryProvider, storeRepositoryProvider, menuRepositoryProvider, mainThreadSchedulerProvider, configurationRepositoryProvider, loyaltyAnalyticsProvider, offersPreferencesProvider, generalPreferencesProvider, timeHelperProvider);
  }
}
