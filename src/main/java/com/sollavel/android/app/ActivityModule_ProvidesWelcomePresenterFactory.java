/*
 * Assembles the welcome screen presenter from eighteen injected collaborators: the factory keeps
 * the ActivityModule plus one Provider per collaborator. get() resolves all eighteen in a fixed
 * order, passes them to ActivityModule.providesWelcomePresenter, and returns the non-null result.
 * The static providesWelcomePresenter lets already resolved values go through the same module call
 * and null check without a factory. No result is cached, so every get() resolves every provider
 * again and builds through the module again. A failure in any provider stops construction before
 * the module is called.
 */
package com.sollavel.android.app;

import android.content.SharedPreferences;

import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerAnalytics;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.device.CustomerDeviceRepository;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.notifications.PushNotifications;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreModelRestorer;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.upgrade.UpgradeCheck;
import com.sollavel.android.utils.PermissionsChecker;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.welcome.WelcomeActivityStatusSubscriber;
import com.sollavel.android.welcome.WelcomeContract;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so it can stand anywhere a javax.inject.Provider of the
 * presenter is expected.
 */
public final class ActivityModule_ProvidesWelcomePresenterFactory implements dagger.internal.Factory<WelcomeContract.Presenter> {
  /**
   * Module instance whose providesWelcomePresenter does the actual construction; it is shared by
   * every get() call.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Read in get() and passed as the mainScheduler argument of the module method.
   */
  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<UpgradeCheck> upgradeCheckProvider;

  /**
   * Yields a WelcomeActivityStatusSubscriber.Factory rather than a subscriber; that factory object
   * is passed on unchanged.
   */
  private final Provider<WelcomeActivityStatusSubscriber.Factory> subscriberFactoryProvider;

  private final Provider<StoreModelRestorer> storeModelRestorerProvider;

  /**
   * SessionTracker resolves from this same package, which is why it has no import.
   */
  private final Provider<SessionTracker> sessionTrackerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider;

  private final Provider<CustomerDeviceRepository> customerDeviceRepositoryProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  /**
   * Bound by the plain type SharedPreferences with no qualifier on this field, so it receives
   * whatever unqualified SharedPreferences binding the graph supplies.
   */
  private final Provider<SharedPreferences> generalPreferencesProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<CustomerAnalytics> customerAnalyticsProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  /**
   * Stores all nineteen arguments unchecked; a null provider fails only when get() calls it.
   */
  public ActivityModule_ProvidesWelcomePresenterFactory(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<BounceCop> bounceCopProvider, Provider<UpgradeCheck> upgradeCheckProvider, Provider<WelcomeActivityStatusSubscriber.Factory> subscriberFactoryProvider, Provider<StoreModelRestorer> storeModelRestorerProvider, Provider<SessionTracker> sessionTrackerProvider, Provider<CartRepository> cartRepositoryProvider, Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider, Provider<CustomerDeviceRepository> customerDeviceRepositoryProvider, Provider<CrashReporting> crashReportingProvider, Provider<SharedPreferences> generalPreferencesProvider, Provider<PermissionsChecker> permissionsCheckerProvider, Provider<CustomerAnalytics> customerAnalyticsProvider, Provider<PushNotifications> pushNotificationsProvider, Provider<StoreRepository> storeRepositoryProvider) {
    this.module = module;
    this.subscriptionManagerProvider =subscriptionManagerProvider;
    this.mainThreadSchedulerProvider =mainThreadSchedulerProvider;
    this.configurationRepositoryProvider =configurationRepositoryProvider;
    this.customerRepositoryProvider =customerRepositoryProvider;
    this.bounceCopProvider =bounceCopProvider;
    this.upgradeCheckProvider =upgradeCheckProvider;
    this.subscriberFactoryProvider =subscriberFactoryProvider;
    this.storeModelRestorerProvider =storeModelRestorerProvider;
    this.sessionTrackerProvider =sessionTrackerProvider;
    this.cartRepositoryProvider =cartRepositoryProvider;
    this.sessionExpirationPreferencesProvider =sessionExpirationPreferencesProvider;
    this.customerDeviceRepositoryProvider =customerDeviceRepositoryProvider;
    this.crashReportingProvider =crashReportingProvider;
    this.generalPreferencesProvider =generalPreferencesProvider;
    this.permissionsCheckerProvider =permissionsCheckerProvider;
    this.customerAnalyticsProvider =customerAnalyticsProvider;
    this.pushNotificationsProvider =pushNotificationsProvider;
    // Last provider assigned; its position matches the final parameter of
    // providesWelcomePresenter.
    this.storeRepositoryProvider =storeRepositoryProvider;
  }

  /**
   * Positional twin of the constructor: each parameter is forwarded in the same slot, and a new
   * factory is returned on every call.
   */
  public static ActivityModule_ProvidesWelcomePresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<UpgradeCheck> upgradeCheckProvider,
      Provider<WelcomeActivityStatusSubscriber.Factory> subscriberFactoryProvider,
      Provider<StoreModelRestorer> storeModelRestorerProvider,
      Provider<SessionTracker> sessionTrackerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider,
      Provider<CustomerDeviceRepository> customerDeviceRepositoryProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<SharedPreferences> generalPreferencesProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<CustomerAnalytics> customerAnalyticsProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    // Arguments pass straight through in declaration order; nothing is resolved until get() runs.
    return new ActivityModule_ProvidesWelcomePresenterFactory(module, subscriptionManagerProvider, mainThreadSchedulerProvider, configurationRepositoryProvider, customerRepositoryProvider, bounceCopProvider, upgradeCheckProvider, subscriberFactoryProvider, storeModelRestorerProvider, sessionTrackerProvider, cartRepositoryProvider, sessionExpirationPreferencesProvider, customerDeviceRepositoryProvider, crashReportingProvider, generalPreferencesProvider, permissionsCheckerProvider, customerAnalyticsProvider, pushNotificationsProvider, storeRepositoryProvider);
  }

  /**
   * Parameter order mirrors the module method's; mainScheduler receives the value held by
   * mainThreadSchedulerProvider.
   */
  public static WelcomeContract.Presenter providesWelcomePresenter(ActivityModule instance, SubscriptionManager subscriptionManager, MainThreadScheduler mainScheduler, ConfigurationRepository configurationRepository, CustomerRepository customerRepository, BounceCop bounceCop, UpgradeCheck upgradeCheck, WelcomeActivityStatusSubscriber.Factory subscriberFactory, StoreModelRestorer storeModelRestorer, SessionTracker sessionTracker, CartRepository cartRepository, SessionExpirationPreferences sessionExpirationPreferences, CustomerDeviceRepository customerDeviceRepository, CrashReporting crashReporting, SharedPreferences generalPreferences, PermissionsChecker permissionsChecker, CustomerAnalytics customerAnalytics, PushNotifications pushNotifications, StoreRepository storeRepository) {
    // The module method decides how the presenter is built and whether an existing instance comes
    // back; this method only forwards and checks.
    WelcomeContract.Presenter result = instance.providesWelcomePresenter(subscriptionManager, mainScheduler, configurationRepository, customerRepository, bounceCop, upgradeCheck, subscriberFactory, storeModelRestorer, sessionTracker, cartRepository, sessionExpirationPreferences, customerDeviceRepository, crashReporting, generalPreferences, permissionsChecker, customerAnalytics, pushNotifications, storeRepository);
    // Throws NullPointerException when the module returns null, so a WelcomeContract.Presenter
    // from this factory is never null.
    dagger.internal.Preconditions.checkNotNullFromProvides(result);
    return result;
  }

  @Override
  public WelcomeContract.Presenter get() {
    // All eighteen providers are called left to right in argument order before the module runs, so
    // any side effects in them happen in this sequence. If one throws, the later providers are
    // skipped and no presenter is built. Every call repeats this whole chain.
    return providesWelcomePresenter(module,subscriptionManagerProvider.get(),mainThreadSchedulerProvider.get(),configurationRepositoryProvider.get(),customerRepositoryProvider.get(),bounceCopProvider.get(),upgradeCheckProvider.get(),subscriberFactoryProvider.get(),storeModelRestorerProvider.get(),sessionTrackerProvider.get(),cartRepositoryProvider.get(),sessionExpirationPreferencesProvider.get(),customerDeviceRepositoryProvider.get(),crashReportingProvider.get(),generalPreferencesProvider.get(),permissionsCheckerProvider.get(),customerAnalyticsProvider.get(),pushNotificationsProvider.get(),storeRepositoryProvider.get());
  }
}
