/*
 * Provides the notifications account screen presenter to the dependency graph. The ActivityModule
 * and nine dependency providers are stored at construction. Each get() resolves all nine in a
 * fixed order, from the subscription manager through to the push notification analytics, and
 * passes them to the static providesNotificationScreenPresenter. That method delegates to the
 * module's method of the same name and throws if the module returns null. The static method can
 * also be used on its own when the dependencies are already resolved.
 */
package com.sollavel.android.app;

import com.sollavel.android.account.NotificationsAccountScreenContract;
import com.sollavel.android.account.ProfileAnalytics;
import com.sollavel.android.authentication.AccountValidator;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CommunicationPreferencesRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.notifications.PushNotificationAnalytics;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the notifications screen presenter. It holds no presenter instance itself, so each
 * get() goes back to the module.
 */
public final class ActivityModule_ProvidesNotificationScreenPresenterFactory implements Factory<NotificationsAccountScreenContract.Presenter> {
  /**
   * Module whose providesNotificationScreenPresenter constructs the presenter. It is passed to the
   * static method as its first argument.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<ProfileAnalytics> profileAnalyticsProvider;

  private final Provider<CommunicationPreferencesRepository> communicationPreferencesRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<AccountValidator> accountValidatorProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  /**
   * Stores the module and the nine providers as given, without checking them. A null provider
   * fails only when get() calls it.
   */
  public ActivityModule_ProvidesNotificationScreenPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<ProfileAnalytics> profileAnalyticsProvider,
      Provider<CommunicationPreferencesRepository> communicationPreferencesRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<AccountValidator> accountValidatorProvider, Provider<BounceCop> bounceCopProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.profileAnalyticsProvider = profileAnalyticsProvider;
    this.communicationPreferencesRepositoryProvider = communicationPreferencesRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.accountValidatorProvider = accountValidatorProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
  }

  /**
   * Static factory method equivalent to the constructor, taking the same ten arguments in the same
   * order.
   */
  public static ActivityModule_ProvidesNotificationScreenPresenterFactory create(
      ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<ProfileAnalytics> profileAnalyticsProvider,
      Provider<CommunicationPreferencesRepository> communicationPreferencesRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<AccountValidator> accountValidatorProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider) {
    return new ActivityModule_ProvidesNotificationScreenPresenterFactory(module, subscriptionManagerProvider, mainThreadSchedulerProvider, profileAnalyticsProvider, communicationPreferencesRepositoryProvider, customerRepositoryProvider, accountValidatorProvider, bounceCopProvider, configurationRepositoryProvider, pushNotificationAnalyticsProvider);
  }

  /**
   * Forwards resolved dependencies to the module in the same positional order. Any change to the
   * module method's parameters must be mirrored here, in get(), create and the constructor.
   */
  public static NotificationsAccountScreenContract.Presenter providesNotificationScreenPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      MainThreadScheduler mainThreadScheduler, ProfileAnalytics profileAnalytics,
      CommunicationPreferencesRepository communicationPreferencesRepository,
      CustomerRepository customerRepository, AccountValidator accountValidator,
      BounceCop bounceCop, ConfigurationRepository configurationRepository,
      PushNotificationAnalytics pushNotificationAnalytics) {
    // checkNotNullFromProvides makes a null return from the module fail immediately with
    // NullPointerException rather than later, inside whoever receives the presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationScreenPresenter(subscriptionManager, mainThreadScheduler, profileAnalytics, communicationPreferencesRepository, customerRepository, accountValidator, bounceCop, configurationRepository, pushNotificationAnalytics));
  }

  @Override
  public NotificationsAccountScreenContract.Presenter get() {
    // Resolves all nine providers left to right on every call and passes them straight to the
    // static method above. Providers that create new objects therefore do so once per presenter
    // request.
    return providesNotificationScreenPresenter(module, subscriptionManagerProvider.get(), mainThreadSchedulerProvider.get(), profileAnalyticsProvider.get(), communicationPreferencesRepositoryProvider.get(), customerRepositoryProvider.get(), accountValidatorProvider.get(), bounceCopProvider.get(), configurationRepositoryProvider.get(), pushNotificationAnalyticsProvider.get());
  }
}
