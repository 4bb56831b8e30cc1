/*
 * Supplies a SignInActivityContract.Presenter to Dagger by delegating to
 * ActivityModule.provideSignInPresenter. The constructor or create stores the module and eleven
 * providers. Each get() takes one instance from every provider and passes them in a fixed order to
 * the static provideSignInPresenter, which calls the module and rejects a null result before
 * returning it. The factory keeps no result of its own, so whether callers share one presenter
 * depends on the module method and on any scoping around this factory.
 */
package com.sollavel.android.app;

import android.content.SharedPreferences;

import com.sollavel.android.authentication.AccountValidator;
import com.sollavel.android.authentication.SignInActivityContract;
import com.sollavel.android.authentication.utils.KeyStoreUtil;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerAnalytics;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.events.signin.SignInEventFactory;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvideSignInPresenterFactory
    implements dagger.internal.Factory<SignInActivityContract.Presenter> {
  /**
   * Module whose provideSignInPresenter does the real construction. The same instance is used on
   * every get() and is not checked for null here.
   */
  private final ActivityModule module;

  /**
   * Each provider is asked for a value only inside get(), never at construction. A provider's own
   * cost or failure therefore shows up at the first get() call rather than when the factory is
   * built.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<AccountValidator> accountValidatorProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<DestinationRepository> destinationRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<SignInEventFactory> eventFactoryProvider;

  private final Provider<SharedPreferences> emailPreferencesProvider;

  private final Provider<CustomerAnalytics> customerAnalyticsProvider;

  private final Provider<KeyStoreUtil> keyStoreUtilProvider;

  public ActivityModule_ProvideSignInPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AccountValidator> accountValidatorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<SignInEventFactory> eventFactoryProvider,
      Provider<SharedPreferences> emailPreferencesProvider,
      Provider<CustomerAnalytics> customerAnalyticsProvider,
      Provider<KeyStoreUtil> keyStoreUtilProvider) {
    // Stores references only and checks no argument, so a null provider surfaces as a
    // NullPointerException the first time get() dereferences it.
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.accountValidatorProvider = accountValidatorProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.destinationRepositoryProvider = destinationRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.emailPreferencesProvider = emailPreferencesProvider;
    this.customerAnalyticsProvider = customerAnalyticsProvider;
    this.keyStoreUtilProvider = keyStoreUtilProvider;
  }

  /**
   * Every call repeats the whole chain of provider lookups and the module call.
   */
  @Override
  public SignInActivityContract.Presenter get() {
    // Java evaluates the provider calls left to right, so subscriptionManagerProvider is asked
    // first and keyStoreUtilProvider last. If one throws, the providers after it and the module
    // are never called. The argument order must match the parameter list of the static
    // provideSignInPresenter.
    return provideSignInPresenter(module, subscriptionManagerProvider.get(), accountValidatorProvider.get(), customerRepositoryProvider.get(), configurationRepositoryProvider.get(), destinationRepositoryProvider.get(), mainThreadSchedulerProvider.get(), bounceCopProvider.get(), eventFactoryProvider.get(), emailPreferencesProvider.get(), customerAnalyticsProvider.get(), keyStoreUtilProvider.get());
  }

  public static ActivityModule_ProvideSignInPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AccountValidator> accountValidatorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<SignInEventFactory> eventFactoryProvider,
      Provider<SharedPreferences> emailPreferencesProvider,
      Provider<CustomerAnalytics> customerAnalyticsProvider,
      Provider<KeyStoreUtil> keyStoreUtilProvider) {
    // Builds a new factory on every call, exactly as the constructor does, and likewise checks
    // nothing.
    return new ActivityModule_ProvideSignInPresenterFactory(module, subscriptionManagerProvider, accountValidatorProvider, customerRepositoryProvider, configurationRepositoryProvider, destinationRepositoryProvider, mainThreadSchedulerProvider, bounceCopProvider, eventFactoryProvider, emailPreferencesProvider, customerAnalyticsProvider, keyStoreUtilProvider);
  }

  /**
   * Static, so a caller that holds plain instances can build the presenter without wrapping each
   * one in a Provider. A null module fails with a NullPointerException at the module call, before
   * dagger.internal.Preconditions.checkNotNullFromProvides is reached.
   */
  public static SignInActivityContract.Presenter provideSignInPresenter(ActivityModule instance,
      SubscriptionManager subscriptionManager, AccountValidator accountValidator,
      CustomerRepository customerRepository, ConfigurationRepository configurationRepository,
      DestinationRepository destinationRepository, MainThreadScheduler mainThreadScheduler,
      BounceCop bounceCop, SignInEventFactory eventFactory, SharedPreferences emailPreferences,
      CustomerAnalytics customerAnalytics, KeyStoreUtil keyStoreUtil) {
    // Dependencies pass straight through in the order received. What kind of Presenter comes back
    // is decided wholly by the module.
    SignInActivityContract.Presenter presenter = instance.provideSignInPresenter(subscriptionManager, accountValidator, customerRepository, configurationRepository, destinationRepository, mainThreadScheduler, bounceCop, eventFactory, emailPreferences, customerAnalytics, keyStoreUtil);
    // Throws a NullPointerException if the module returned null, so neither get() nor a direct
    // caller ever receives null from this factory.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
