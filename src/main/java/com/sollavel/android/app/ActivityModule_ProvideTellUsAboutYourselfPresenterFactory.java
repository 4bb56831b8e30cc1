/*
 * Supplies the checkout "tell us about yourself" presenter by passing ten dependencies to
 * ActivityModule's provideTellUsAboutYourselfPresenter and rejecting a null result. A caller
 * builds the factory through create or the constructor, giving the module plus one Provider per
 * dependency. get then resolves each Provider and sends the values through the static
 * provideTellUsAboutYourselfPresenter, which makes the module call and does the null check. That
 * static method can also be called directly when the dependencies are already in hand. No
 * presenter is cached here, so every get call asks the module again.
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sollavel.android.authentication.AccountValidator;
import com.sollavel.android.checkout.CheckoutAnalytics;
import com.sollavel.android.checkout.TellUsAboutYourselfContract;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.events.checkout.CheckoutYourInfoEventFactory;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.order.model.CheckoutCustomerInformation;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvideTellUsAboutYourselfPresenterFactory
    implements Factory<TellUsAboutYourselfContract.Presenter> {
  /**
   * The module whose provideTellUsAboutYourselfPresenter builds the presenter; get passes it
   * unchanged as the first argument of the static helper.
   */
  private final ActivityModule module;
  /**
   * This Provider field and the nine after it are resolved only inside get, never in the
   * constructor, so each dependency is looked up at the moment a presenter is requested rather
   * than when the factory is built.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<AccountValidator> accountValidatorProvider;
  private final Provider<CustomerRepository> customerRepositoryProvider;
  private final Provider<CheckoutCustomerInformation> checkoutCustomerInformationProvider;
  private final Provider<BounceCop> bounceCopProvider;
  private final Provider<CheckoutYourInfoEventFactory> eventFactoryProvider;
  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
  private final Provider<DestinationRepository> destinationRepositoryProvider;
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;
  private final Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

  /**
   * Only keeps the module and the providers as given; nothing is resolved or checked here, so a
   * problem with a dependency shows up first when get runs.
   */
  public ActivityModule_ProvideTellUsAboutYourselfPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AccountValidator> accountValidatorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CheckoutCustomerInformation> checkoutCustomerInformationProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<CheckoutYourInfoEventFactory> eventFactoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.accountValidatorProvider = accountValidatorProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.checkoutCustomerInformationProvider = checkoutCustomerInformationProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.destinationRepositoryProvider = destinationRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.checkoutAnalyticsProvider = checkoutAnalyticsProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are called in the listed order: the
   * subscription manager first and checkout analytics last. That fixes the order in which any
   * provider with side effects runs. Every call fetches new values from the providers, so the
   * result is only as shared as those providers make it.
   */
  @Override
  public TellUsAboutYourselfContract.Presenter get() {
    return provideTellUsAboutYourselfPresenter(
        module,
        subscriptionManagerProvider.get(),
        accountValidatorProvider.get(),
        customerRepositoryProvider.get(),
        checkoutCustomerInformationProvider.get(),
        bounceCopProvider.get(),
        eventFactoryProvider.get(),
        mainThreadSchedulerProvider.get(),
        destinationRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        checkoutAnalyticsProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor; its parameters are in the same order as
   * the constructor's, which is also the order in which get passes the resolved values on.
   */
  public static ActivityModule_ProvideTellUsAboutYourselfPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AccountValidator> accountValidatorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CheckoutCustomerInformation> checkoutCustomerInformationProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<CheckoutYourInfoEventFactory> eventFactoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider) {
    return new ActivityModule_ProvideTellUsAboutYourselfPresenterFactory(
        module,
        subscriptionManagerProvider,
        accountValidatorProvider,
        customerRepositoryProvider,
        checkoutCustomerInformationProvider,
        bounceCopProvider,
        eventFactoryProvider,
        mainThreadSchedulerProvider,
        destinationRepositoryProvider,
        configurationRepositoryProvider,
        checkoutAnalyticsProvider);
  }

  /**
   * Calls the module with the same ten dependencies in the same order. Preconditions.checkNotNull
   * returns a non-null result unchanged and throws NullPointerException on null, so a null
   * presenter fails here, at the point of the request, instead of reaching whoever asked for it.
   */
  public static TellUsAboutYourselfContract.Presenter provideTellUsAboutYourselfPresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      AccountValidator accountValidator,
      CustomerRepository customerRepository,
      CheckoutCustomerInformation checkoutCustomerInformation,
      BounceCop bounceCop,
      CheckoutYourInfoEventFactory eventFactory,
      MainThreadScheduler mainThreadScheduler,
      DestinationRepository destinationRepository,
      ConfigurationRepository configurationRepository,
      CheckoutAnalytics checkoutAnalytics) {
    // The module's result is passed to Preconditions.checkNotNull together with a message stating that a non-@Nullable
    // @Provides method must not return null.
    return Preconditions.checkNotNull(
        instance.provideTellUsAboutYourselfPresenter(
            subscriptionManager,
            accountValidator,
            customerRepository,
            checkoutCustomerInformation,
            bounceCop,
            eventFactory,
            mainThreadScheduler,
            destinationRepository,
            configurationRepository,
            checkoutAnalytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
