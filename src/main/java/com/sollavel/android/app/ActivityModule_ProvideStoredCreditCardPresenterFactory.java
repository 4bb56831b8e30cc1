/*
 * Supplies a StoredCreditCardContract.Presenter by handing five dependencies to
 * ActivityModule.provideStoredCreditCardPresenter. Construction stores the module and the
 * providers. get() reads each provider in parameter order and calls the static method, which calls
 * the module and throws a NullPointerException if it returned null. No presenter is kept, so each
 * get() repeats the work.
 */
package com.sollavel.android.app;

import com.sollavel.android.checkout.payment.credit.StoredCreditCardContract;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvideStoredCreditCardPresenterFactory
    implements dagger.internal.Factory<StoredCreditCardContract.Presenter> {
  /**
   * Used on every get(). A null module fails only when the static method calls it.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<BounceCop> bounceCopProvider;

  public ActivityModule_ProvideStoredCreditCardPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<BounceCop> bounceCopProvider) {
    // Stores without checks; the providers stay unread until get().
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.bounceCopProvider = bounceCopProvider;
  }

  /**
   * Each call yields whatever the module returns at that moment.
   */
  @Override
  public StoredCreditCardContract.Presenter get() {
    // Providers are read left to right, subscriptionManager first and bounceCop last. An exception
    // from one leaves the rest and the module uncalled.
    return provideStoredCreditCardPresenter(module, subscriptionManagerProvider.get(), customerRepositoryProvider.get(), configurationRepositoryProvider.get(), mainThreadSchedulerProvider.get(), bounceCopProvider.get());
  }

  public static ActivityModule_ProvideStoredCreditCardPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<BounceCop> bounceCopProvider) {
    // Fresh factory per call, same as the constructor.
    return new ActivityModule_ProvideStoredCreditCardPresenterFactory(module, subscriptionManagerProvider, customerRepositoryProvider, configurationRepositoryProvider, mainThreadSchedulerProvider, bounceCopProvider);
  }

  /**
   * Lets a caller with the module and five plain values build the presenter without providers.
   */
  public static StoredCreditCardContract.Presenter provideStoredCreditCardPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      CustomerRepository customerRepository, ConfigurationRepository configurationRepository,
      MainThreadScheduler mainThreadScheduler, BounceCop bounceCop) {
    // The module receives the values unchanged and in order.
    StoredCreditCardContract.Presenter presenter = instance.provideStoredCreditCardPresenter(subscriptionManager, customerRepository, configurationRepository, mainThreadScheduler, bounceCop);
    // Turns a null result into a NullPointerException, so no null presenter is returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
