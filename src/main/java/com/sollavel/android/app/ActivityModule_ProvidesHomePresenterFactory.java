/*
 * Supplies a HomeContract.Presenter built by ActivityModule.providesHomePresenter from twelve
 * dependencies. These include several repositories, a SharedPreferences, NotificationPreferences,
 * analytics, a main-thread scheduler and a LeanplumDataStructure. The constructor or create()
 * stores the module and all providers untouched. Each get() resolves every provider in declaration
 * order and forwards the values through the static proxy, which turns a null result into a
 * NullPointerException. Because the factory caches nothing, every get() call rebuilds the argument
 * list and asks the module again; whether the same presenter comes back depends on the module
 * method and on any wrapper around this factory.
 */
package com.sollavel.android.app;

import android.content.SharedPreferences;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.home.HomeContract;
import com.sollavel.android.home.HomeScreenAnalytics;
import com.sollavel.android.leanplum.LeanplumDataStructure;
import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.notifications.NotificationPreferences;
import com.sollavel.android.pastorders.PastOrdersRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;

import javax.inject.Provider;

public final class ActivityModule_ProvidesHomePresenterFactory implements dagger.internal.Factory<HomeContract.Presenter> {
  /**
   * The module whose providesHomePresenter method creates each presenter; it is set once in the
   * constructor.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<PastOrdersRepository> pastOrdersRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  /**
   * Named analyticsProvider but typed to HomeScreenAnalytics, and passed to the module as its
   * fifth dependency argument.
   */
  private final Provider<HomeScreenAnalytics> analyticsProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * Typed as plain android.content.SharedPreferences. The value is passed to the module as the
   * customerPreferences argument, between the customer repository and the loyalty repository.
   */
  private final Provider<SharedPreferences> customerPreferencesProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<NotificationPreferences> notificationPreferencesProvider;

  /**
   * Last provider in every parameter list here, so it is the last one resolved in get().
   */
  private final Provider<LeanplumDataStructure> leanplumDataStructureProvider;

  /**
   * Parameter order matches the field order and create(). This order determines both the order in
   * which get() resolves the providers and the argument positions passed to the module.
   */
  public ActivityModule_ProvidesHomePresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<PastOrdersRepository> pastOrdersRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<HomeScreenAnalytics> analyticsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SharedPreferences> customerPreferencesProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<NotificationPreferences> notificationPreferencesProvider,
      Provider<LeanplumDataStructure> leanplumDataStructureProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.pastOrdersRepositoryProvider = pastOrdersRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.customerPreferencesProvider = customerPreferencesProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.notificationPreferencesProvider = notificationPreferencesProvider;
    this.leanplumDataStructureProvider = leanplumDataStructureProvider;
  }

  /**
   * Arguments are evaluated left to right, so twelve provider calls run from the subscription
   * manager to the LeanplumDataStructure. If the loyalty repository provider throws, for example,
   * the store, configuration, notification and LeanplumDataStructure providers are never asked,
   * and no presenter is built.
   */
  @Override
  public HomeContract.Presenter get() {
    return providesHomePresenter(
        module,
        subscriptionManagerProvider.get(),
        menuRepositoryProvider.get(),
        pastOrdersRepositoryProvider.get(),
        mainThreadSchedulerProvider.get(),
        analyticsProvider.get(),
        customerRepositoryProvider.get(),
        customerPreferencesProvider.get(),
        loyaltyRepositoryProvider.get(),
        storeRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        notificationPreferencesProvider.get(),
        leanplumDataStructureProvider.get());
  }

  /**
   * Returns a new factory on each call, equivalent to the constructor, with all twelve providers
   * forwarded in place.
   */
  public static ActivityModule_ProvidesHomePresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<PastOrdersRepository> pastOrdersRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<HomeScreenAnalytics> analyticsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SharedPreferences> customerPreferencesProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<NotificationPreferences> notificationPreferencesProvider,
      Provider<LeanplumDataStructure> leanplumDataStructureProvider) {
    return new ActivityModule_ProvidesHomePresenterFactory(
        module,
        subscriptionManagerProvider,
        menuRepositoryProvider,
        pastOrdersRepositoryProvider,
        mainThreadSchedulerProvider,
        analyticsProvider,
        customerRepositoryProvider,
        customerPreferencesProvider,
        loyaltyRepositoryProvider,
        storeRepositoryProvider,
        configurationRepositoryProvider,
        notificationPreferencesProvider,
        leanplumDataStructureProvider);
  }

  /** Proxies {@link ActivityModule#providesHomePresenter}. */
  public static HomeContract.Presenter providesHomePresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      MenuRepository menuRepository,
      PastOrdersRepository pastOrdersRepository,
      MainThreadScheduler mainThreadScheduler,
      HomeScreenAnalytics analytics,
      CustomerRepository customerRepository,
      SharedPreferences customerPreferences,
      LoyaltyRepository loyaltyRepository,
      StoreRepository storeRepository,
      ConfigurationRepository configurationRepository,
      NotificationPreferences notificationPreferences,
      LeanplumDataStructure leanplumDataStructure) {
    // The module method receives the twelve resolved values unchanged, in the same order as this
    // proxy's parameters.
    HomeContract.Presenter presenter =
        instance.providesHomePresenter(
            subscriptionManager,
            menuRepository,
            pastOrdersRepository,
            mainThreadScheduler,
            analytics,
            customerRepository,
            customerPreferences,
            loyaltyRepository,
            storeRepository,
            configurationRepository,
            notificationPreferences,
            leanplumDataStructure);
    // No replacement object is made; the presenter handed to dagger.internal.Preconditions.checkNotNullFromProvides is returned as is.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    // Reached only when the module returned non-null, so get() cannot return null.
    return presenter;
  }
}
