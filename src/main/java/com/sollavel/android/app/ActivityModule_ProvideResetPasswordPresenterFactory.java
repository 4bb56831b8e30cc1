/*
 * Supplies ResetPasswordContract.Presenter to Dagger from ActivityModule. The factory stores the
 * module and eight providers: subscription manager, account validator, BounceCop, customer and
 * configuration repositories, main thread scheduler, sign-in event factory and customer analytics.
 * get() resolves all eight, and the static method hands them to the module and throws if it
 * returned null. No presenter is retained, so repeated calls build again through the module.
 */
package com.sollavel.android.app;

import com.sollavel.android.authentication.AccountValidator;
import com.sollavel.android.authentication.password.reset.ResetPasswordContract;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerAnalytics;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.events.signin.SignInEventFactory;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Being a Dagger Factory, this is a Provider of the presenter type.
 */
public final class ActivityModule_ProvideResetPasswordPresenterFactory implements Factory<ResetPasswordContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<AccountValidator> accountValidatorProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  /**
   * Typed SignInEventFactory; the static method names the same value eventFactory, and the module
   * receives it seventh.
   */
  private final Provider<SignInEventFactory> eventFactoryProvider;

  private final Provider<CustomerAnalytics> customerAnalyticsProvider;

  /**
   * Assigns the nine arguments to fields and calls nothing, so creating the factory has no effect
   * on the dependencies.
   */
  public ActivityModule_ProvideResetPasswordPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AccountValidator> accountValidatorProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<SignInEventFactory> eventFactoryProvider,
      Provider<CustomerAnalytics> customerAnalyticsProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.accountValidatorProvider = accountValidatorProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.customerAnalyticsProvider = customerAnalyticsProvider;
  }

  @Override
  public ResetPasswordContract.Presenter get() {
    // The eight providers are queried in this order on every call, from subscription manager to
    // customer analytics. If one throws, the module method is never reached.
    return provideResetPasswordPresenter(
        module,
        subscriptionManagerProvider.get(),
        accountValidatorProvider.get(),
        bounceCopProvider.get(),
        customerRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        mainThreadSchedulerProvider.get(),
        eventFactoryProvider.get(),
        customerAnalyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine arguments.
   */
  public static ActivityModule_ProvideResetPasswordPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AccountValidator> accountValidatorProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<SignInEventFactory> eventFactoryProvider,
      Provider<CustomerAnalytics> customerAnalyticsProvider) {
    return new ActivityModule_ProvideResetPasswordPresenterFactory(
        module,
        subscriptionManagerProvider,
        accountValidatorProvider,
        bounceCopProvider,
        customerRepositoryProvider,
        configurationRepositoryProvider,
        mainThreadSchedulerProvider,
        eventFactoryProvider,
        customerAnalyticsProvider);
  }

  /**
   * Takes resolved objects rather than providers. The configuration value is named
   * configRepository here, while its field is configurationRepositoryProvider.
   */
  public static ResetPasswordContract.Presenter provideResetPasswordPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      AccountValidator accountValidator, BounceCop bounceCop,
      CustomerRepository customerRepository, ConfigurationRepository configRepository,
      MainThreadScheduler mainThreadScheduler, SignInEventFactory eventFactory,
      CustomerAnalytics customerAnalytics) {
    // The argument order must match the module method's parameters. The presenter is returned as
    // the module made it, and anything dagger.internal.Preconditions.checkNotNullFromProvides returns is ignored.
    ResetPasswordContract.Presenter presenter = instance.provideResetPasswordPresenter(subscriptionManager, accountValidator,
        bounceCop, customerRepository, configRepository, mainThreadScheduler, eventFactory, customerAnalytics);
    // Throws NullPointerException if the module returned null, so callers of get() never receive a
    // null presenter.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
