/*
 * Fills OrderAlertService's seven @Inject fields. A Provider for each field is stored at
 * construction. injectMembers calls get on every Provider and hands the result to the matching
 * static inject method, which writes the field directly. Those direct writes work because the
 * service's fields are package-visible and this class shares its package. Each injectMembers call
 * asks every Provider afresh, so whether instances are shared depends on how each Provider is
 * bound.
 */
package com.sollavel.android.notifications;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.rx.ImmediateThreadScheduler;
import com.sollavel.android.service.api.ConfigurationApi;
import com.sollavel.android.service.api.OrderApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OrderAlertService_MembersInjector implements MembersInjector<OrderAlertService> {
  /**
   * One Provider per injected field; nothing is obtained from them until injectMembers runs.
   */
  private final Provider<OrderApi> orderApiProvider;

  private final Provider<ConfigurationApi> configurationApiProvider;

  private final Provider<ImmediateThreadScheduler> immediateThreadSchedulerProvider;

  private final Provider<OrderAlertPreferences> orderAlertPreferencesProvider;

  private final Provider<NotificationPreferences> notificationPreferencesProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Parameters follow the field order of OrderAlertService; the constructor only stores them.
   */
  public OrderAlertService_MembersInjector(Provider<OrderApi> orderApiProvider,
      Provider<ConfigurationApi> configurationApiProvider,
      Provider<ImmediateThreadScheduler> immediateThreadSchedulerProvider,
      Provider<OrderAlertPreferences> orderAlertPreferencesProvider,
      Provider<NotificationPreferences> notificationPreferencesProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.orderApiProvider = orderApiProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.immediateThreadSchedulerProvider = immediateThreadSchedulerProvider;
    this.orderAlertPreferencesProvider = orderAlertPreferencesProvider;
    this.notificationPreferencesProvider = notificationPreferencesProvider;
    this.crashReportingProvider = crashReportingProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  /**
   * Static factory that passes the same seven Providers, in the same order, to the constructor.
   */
  public static MembersInjector<OrderAlertService> create(Provider<OrderApi> orderApiProvider,
      Provider<ConfigurationApi> configurationApiProvider,
      Provider<ImmediateThreadScheduler> immediateThreadSchedulerProvider,
      Provider<OrderAlertPreferences> orderAlertPreferencesProvider,
      Provider<NotificationPreferences> notificationPreferencesProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new OrderAlertService_MembersInjector(orderApiProvider, configurationApiProvider, immediateThreadSchedulerProvider, orderAlertPreferencesProvider, notificationPreferencesProvider, crashReportingProvider, cartRepositoryProvider);
  }

  /**
   * Each static inject method sets exactly one field and checks nothing, so a null argument leaves
   * that field null.
   */
  public static void injectCartRepository(OrderAlertService instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectConfigurationApi(OrderAlertService instance,
      ConfigurationApi configurationApi) {
    instance.configurationApi = configurationApi;
  }

  public static void injectCrashReporting(OrderAlertService instance,
      CrashReporting crashReporting) {
    instance.crashReporting = crashReporting;
  }

  public static void injectImmediateThreadScheduler(OrderAlertService instance,
      ImmediateThreadScheduler immediateThreadScheduler) {
    instance.immediateThreadScheduler = immediateThreadScheduler;
  }

  public static void injectNotificationPreferences(OrderAlertService instance,
      NotificationPreferences notificationPreferences) {
    instance.notificationPreferences = notificationPreferences;
  }

  public static void injectOrderAlertPreferences(OrderAlertService instance,
      OrderAlertPreferences orderAlertPreferences) {
    instance.orderAlertPreferences = orderAlertPreferences;
  }

  public static void injectOrderApi(OrderAlertService instance, OrderApi orderApi) {
    instance.orderApi = orderApi;
  }

  /**
   * Calls get once on each of the seven Providers per call and assigns in field-declaration order;
   * if one get throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(OrderAlertService instance) {
    injectOrderApi(instance, orderApiProvider.get());
    injectConfigurationApi(instance, configurationApiProvider.get());
    injectImmediateThreadScheduler(instance, immediateThreadSchedulerProvider.get());
    injectOrderAlertPreferences(instance, orderAlertPreferencesProvider.get());
    injectNotificationPreferences(instance, notificationPreferencesProvider.get());
    injectCrashReporting(instance, crashReportingProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
  }
}
