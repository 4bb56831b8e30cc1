/*
 * Supplies a SignupContract.Presenter by delegating to ActivityModule.provideSignUpPresenter with
 * nine dependencies. Construction or create stores the module and the nine providers without
 * reading them. get() reads each provider once, in argument order, and hands the values to the
 * static provideSignUpPresenter, which calls the module and applies the null check noted there.
 * Nothing is cached here, so repeated get() calls repeat the full lookup and module call.
 */
package com.sollavel.android.app;

import android.content.SharedPreferences;

import com.sollavel.android.authentication.signup.SignupContract;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerAnalytics;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.events.signup.SignUpEventFactory;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvideSignUpPresenterFactory
    implements dagger.internal.Factory<SignupContract.Presenter> {
  /**
   * The same module instance serves every get(). A null module is not detected until get() calls
   * into it and a NullPointerException is thrown.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<SignUpEventFactory> eventFactoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<DestinationRepository> destinationRepositoryProvider;

  private final Provider<CustomerAnalytics> customerAnalyticsProvider;

  private final Provider<BounceCop> bounceCopProvider;

  /**
   * Typed only as SharedPreferences. Whichever SharedPreferences instance is wired to this
   * provider is what the module receives.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ActivityModule_ProvideSignUpPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SignUpEventFactory> eventFactoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<CustomerAnalytics> customerAnalyticsProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    // Assignments only, with no validation; the providers are not called until get().
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.destinationRepositoryProvider = destinationRepositoryProvider;
    this.customerAnalyticsProvider = customerAnalyticsProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * Each call yields what the module returns at that moment. Two calls give two presenters unless
   * the module or an outside scope reuses one.
   */
  @Override
  public SignupContract.Presenter get() {
    // Argument order must match provideSignUpPresenter's parameter list, which is also the field
    // and constructor order. Provider calls run left to right, and an exception from one skips the
    // providers after it and the module.
    return provideSignUpPresenter(module, subscriptionManagerProvider.get(), eventFactoryProvider.get(), customerRepositoryProvider.get(), mainThreadSchedulerProvider.get(), destinationRepositoryProvider.get(), customerAnalyticsProvider.get(), bounceCopProvider.get(), sharedPreferencesProvider.get(), configurationRepositoryProvider.get());
  }

  public static ActivityModule_ProvideSignUpPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SignUpEventFactory> eventFactoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<CustomerAnalytics> customerAnalyticsProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    // Returns a fresh factory on each call, equivalent to the constructor.
    return new ActivityModule_ProvideSignUpPresenterFactory(module, subscriptionManagerProvider, eventFactoryProvider, customerRepositoryProvider, mainThreadSchedulerProvider, destinationRepositoryProvider, customerAnalyticsProvider, bounceCopProvider, sharedPreferencesProvider, configurationRepositoryProvider);
  }

  /**
   * Usable without a factory instance: pass the module and the nine values directly. get() is just
   * this method fed from the providers.
   */
  public static SignupContract.Presenter provideSignUpPresenter(ActivityModule instance,
      SubscriptionManager subscriptionManager, SignUpEventFactory eventFactory,
      CustomerRepository customerRepository, MainThreadScheduler mainThreadScheduler,
      DestinationRepository destinationRepository, CustomerAnalytics customerAnalytics,
      BounceCop bounceCop, SharedPreferences sharedPreferences,
      ConfigurationRepository configurationRepository) {
    // The presenter is the module's return value as is; this method adds no wrapping or scoping.
    SignupContract.Presenter presenter = instance.provideSignUpPresenter(subscriptionManager, eventFactory, customerRepository, mainThreadScheduler, destinationRepository, customerAnalytics, bounceCop, sharedPreferences, configurationRepository);
    // The presenter passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned, as in every factory here.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    // Reached only when the module returned a non-null presenter.
    return presenter;
  }
}
