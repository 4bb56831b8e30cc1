/*
 * Builds the guest-info presenter for checkout by resolving ten collaborators from providers and
 * passing them, with the held ActivityModule, to the module's provideCustomerInfoPresenter. The
 * get call resolves each provider at call time and forwards to a static helper that rejects a null
 * presenter. The CheckoutCustomerInformation it takes is the same type
 * ActivityModule_ProvideCheckoutModelFactory supplies, so whether this presenter sees the same
 * customer object as other checkout code depends on how that binding is scoped. No presenter is
 * cached here.
 */
package com.sollavel.android.app;

import com.sollavel.android.authentication.AccountValidator;
import com.sollavel.android.checkout.CheckoutAnalytics;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.events.checkout.CheckoutYourInfoEventFactory;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.order.customer.GuestInfoContract;
import com.sollavel.android.order.model.CheckoutCustomerInformation;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

/**
 * Named for customer info but produces a GuestInfoContract.Presenter; the module method, not this
 * class, picks the concrete presenter it returns.
 */
public final class ActivityModule_ProvideCustomerInfoPresenterFactory implements dagger.internal.Factory<GuestInfoContract.Presenter> {
   private final ActivityModule module;
   private final Provider<SubscriptionManager> subscriptionManagerProvider;
   private final Provider<AccountValidator> accountValidatorProvider;
   private final Provider<CustomerRepository> customerRepositoryProvider;
   /**
    * Resolves the checkout customer object by type; each get call asks this provider again rather
    * than reusing an earlier value.
    */
   private final Provider<CheckoutCustomerInformation> checkoutCustomerInformationProvider;
   private final Provider<BounceCop> bounceCopProvider;
   private final Provider<CheckoutYourInfoEventFactory> eventFactoryProvider;
   private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
   private final Provider<DestinationRepository> destinationRepositoryProvider;
   private final Provider<ConfigurationRepository> configurationRepositoryProvider;
   /**
    * Its value is handed to the helper below under the parameter name analytic and passed last to
    * the module method.
    */
   private final Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

   /**
    * Stores the module and the ten providers unresolved. Nulls are not checked here and only fail
    * once get dereferences them.
    */
   public ActivityModule_ProvideCustomerInfoPresenterFactory(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<AccountValidator> accountValidatorProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<CheckoutCustomerInformation> checkoutCustomerInformationProvider, Provider<BounceCop> bounceCopProvider, Provider<CheckoutYourInfoEventFactory> eventFactoryProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<DestinationRepository> destinationRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<CheckoutAnalytics> checkoutAnalyticsProvider) {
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

   @Override public GuestInfoContract.Presenter get() {    
     // Providers are resolved left to right before the module method is called. An exception from
     // any provider stops construction before the presenter is built.
     return provideCustomerInfoPresenter(module, subscriptionManagerProvider.get(), accountValidatorProvider.get(), customerRepositoryProvider.get(), checkoutCustomerInformationProvider.get(), bounceCopProvider.get(), eventFactoryProvider.get(), mainThreadSchedulerProvider.get(), destinationRepositoryProvider.get(), configurationRepositoryProvider.get(), checkoutAnalyticsProvider.get());
   }

   /**
    * Static counterpart of the constructor; nothing is resolved until get runs.
    */
   public static ActivityModule_ProvideCustomerInfoPresenterFactory create(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<AccountValidator> accountValidatorProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<CheckoutCustomerInformation> checkoutCustomerInformationProvider, Provider<BounceCop> bounceCopProvider, Provider<CheckoutYourInfoEventFactory> eventFactoryProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<DestinationRepository> destinationRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<CheckoutAnalytics> checkoutAnalyticsProvider) {    
     return new ActivityModule_ProvideCustomerInfoPresenterFactory(module, subscriptionManagerProvider, accountValidatorProvider, customerRepositoryProvider, checkoutCustomerInformationProvider, bounceCopProvider, eventFactoryProvider, mainThreadSchedulerProvider, destinationRepositoryProvider, configurationRepositoryProvider, checkoutAnalyticsProvider);
   }

  /**
   * Direct entry for callers that already hold every dependency; it passes them to the module in
   * the same order get resolves them.
   */
  public static GuestInfoContract.Presenter provideCustomerInfoPresenter(ActivityModule instance, SubscriptionManager subscriptionManager, AccountValidator accountValidator, CustomerRepository customerRepository, CheckoutCustomerInformation checkoutCustomerInformation, BounceCop bounceCop, CheckoutYourInfoEventFactory eventFactory, MainThreadScheduler mainThreadScheduler, DestinationRepository destinationRepository, ConfigurationRepository configurationRepository, CheckoutAnalytics analytic) {
	   GuestInfoContract.Presenter presenter = instance.provideCustomerInfoPresenter(subscriptionManager, accountValidator, customerRepository, checkoutCustomerInformation, bounceCop, eventFactory, mainThreadScheduler, destinationRepository, configurationRepository, analytic);
	   // null check on the provided value
	   dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
	   // A null from the module method stops at Dagger's checkNotNullFromProvides with
	   // NullPointerException, so callers never receive a null presenter.
	   return presenter;
   }
}
