/*
 * Supplies the communication preferences presenter by delegating to ActivityModule. The factory
 * keeps the module and nine providers. get resolves each provider and passes the results to the
 * static providesCommunicationPreferencesPresenter, which calls the module's method and rejects a
 * null result. Nothing is cached here, so every get call queries all nine providers and asks the
 * module for a presenter again.
 */
package com.sollavel.android.app;

import android.content.SharedPreferences;

import com.sollavel.android.account.ProfileAnalytics;
import com.sollavel.android.account.communication.CommunicationPreferencesContract;
import com.sollavel.android.authentication.AccountValidator;
import com.sollavel.android.customer.CommunicationPreferencesRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.notifications.PushNotifications;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Implementing Provider lets this factory be passed wherever a Provider of the presenter is
 * expected, and each call to get yields the module's result for that call.
 */
public final class ActivityModule_ProvidesCommunicationPreferencesPresenterFactory implements Provider<CommunicationPreferencesContract.Presenter> {
  /**
   * The module whose method actually builds the presenter; it is used on every get call, not only
   * the first.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CommunicationPreferencesRepository> communicationPreferencesRepositoryProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<AccountValidator> accountValidatorProvider;

  private final Provider<ProfileAnalytics> profileAnalyticsProvider;

  private final Provider<SharedPreferences> customerPreferencesProvider;

  public ActivityModule_ProvidesCommunicationPreferencesPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CommunicationPreferencesRepository> communicationPreferencesRepositoryProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<AccountValidator> accountValidatorProvider,
      Provider<ProfileAnalytics> profileAnalyticsProvider,
      Provider<SharedPreferences> customerPreferencesProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.communicationPreferencesRepositoryProvider = communicationPreferencesRepositoryProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.accountValidatorProvider = accountValidatorProvider;
    this.profileAnalyticsProvider = profileAnalyticsProvider;
    this.customerPreferencesProvider = customerPreferencesProvider;
  }

  /**
   * Same as the constructor: the arguments are stored unchecked, so a null module or provider
   * surfaces as a NullPointerException on the first get rather than here.
   */
  public static ActivityModule_ProvidesCommunicationPreferencesPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CommunicationPreferencesRepository> communicationPreferencesRepositoryProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<AccountValidator> accountValidatorProvider,
      Provider<ProfileAnalytics> profileAnalyticsProvider,
      Provider<SharedPreferences> customerPreferencesProvider) {
    return new ActivityModule_ProvidesCommunicationPreferencesPresenterFactory(module, subscriptionManagerProvider, mainThreadSchedulerProvider, customerRepositoryProvider, communicationPreferencesRepositoryProvider, pushNotificationsProvider, bounceCopProvider, accountValidatorProvider, profileAnalyticsProvider, customerPreferencesProvider);
  }

  /**
   * Takes already resolved values instead of providers, so a caller that holds the dependencies
   * can build the presenter without a factory instance or any provider lookups.
   */
  public static CommunicationPreferencesContract.Presenter providesCommunicationPreferencesPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      MainThreadScheduler mainThreadScheduler, CustomerRepository customerRepository,
      CommunicationPreferencesRepository communicationPreferencesRepository,
      PushNotifications pushNotifications, BounceCop bounceCop,
      AccountValidator accountValidator, ProfileAnalytics profileAnalytics,
      SharedPreferences customerPreferences) {
    // requireNonNull turns a null presenter from the module into a NullPointerException carrying
    // this message. A null is caught where the presenter is created instead of later, wherever it
    // is used.
    return Objects.requireNonNull(instance.providesCommunicationPreferencesPresenter(subscriptionManager, mainThreadScheduler, customerRepository, communicationPreferencesRepository, pushNotifications, bounceCop, accountValidator, profileAnalytics, customerPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommunicationPreferencesContract.Presenter get() {
    // Java evaluates arguments left to right, so the providers are queried in the order written.
    // If one of them throws, the later ones are never called and the module is not reached.
    return providesCommunicationPreferencesPresenter(module, subscriptionManagerProvider.get(), mainThreadSchedulerProvider.get(), customerRepositoryProvider.get(), communicationPreferencesRepositoryProvider.get(), pushNotificationsProvider.get(), bounceCopProvider.get(), accountValidatorProvider.get(), profileAnalyticsProvider.get(), customerPreferencesProvider.get());
  }
}
