/*
 * Supplies TermsContract.Presenter instances to Dagger from an ActivityModule and seven dependency
 * providers: SubscriptionManager, CustomerRepository, ConfigurationRepository,
 * MainThreadScheduler, BounceCop, TermsAnalytics and DestinationRepository. get resolves each
 * provider and sends the values through the static providesTermsPresenter, which calls the
 * module's method of the same name and fails fast on a null result. No presenter is cached here,
 * so every get reaches the module again.
 */
package com.sollavel.android.app;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.terms.TermsAnalytics;
import com.sollavel.android.terms.TermsContract;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvidesTermsPresenterFactory implements dagger.internal.Factory<TermsContract.Presenter> {
  /**
   * Held for the factory's lifetime and passed as the receiver to every build.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<TermsAnalytics> termsAnalyticsProvider;

  private final Provider<DestinationRepository> destinationRepositoryProvider;

  /**
   * Fields keep the same order as these parameters, and get and the module method use that order
   * too. Keeping all three aligned is what makes a new dependency land in the right slot.
   */
  public ActivityModule_ProvidesTermsPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<BounceCop> bounceCopProvider, Provider<TermsAnalytics> termsAnalyticsProvider,
      Provider<DestinationRepository> destinationRepositoryProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.termsAnalyticsProvider = termsAnalyticsProvider;
    this.destinationRepositoryProvider = destinationRepositoryProvider;
  }

  @Override
  public TermsContract.Presenter get() {
    // All seven providers are resolved before the module is called. If one of them throws, the
    // module method never runs and no presenter is made.
    return providesTermsPresenter(module, subscriptionManagerProvider.get(), customerRepositoryProvider.get(), configurationRepositoryProvider.get(), mainThreadSchedulerProvider.get(), bounceCopProvider.get(), termsAnalyticsProvider.get(), destinationRepositoryProvider.get());
  }

  public static ActivityModule_ProvidesTermsPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<BounceCop> bounceCopProvider, Provider<TermsAnalytics> termsAnalyticsProvider,
      Provider<DestinationRepository> destinationRepositoryProvider) {
    // Static twin of the constructor; it adds no checks or caching.
    return new ActivityModule_ProvidesTermsPresenterFactory(module, subscriptionManagerProvider, customerRepositoryProvider, configurationRepositoryProvider, mainThreadSchedulerProvider, bounceCopProvider, termsAnalyticsProvider, destinationRepositoryProvider);
  }

  /**
   * Static, so callers that already hold the seven values can build the presenter without a
   * factory. get delegates here, so the dagger.internal.Preconditions.checkNotNullFromProvides step is shared.
   */
  public static TermsContract.Presenter providesTermsPresenter(ActivityModule instance,
      SubscriptionManager subscriptionManager, CustomerRepository customerRepository,
      ConfigurationRepository configurationRepository, MainThreadScheduler mainThreadScheduler,
      BounceCop bounceCop, TermsAnalytics analytics,
      DestinationRepository destinationRepository) {
    // Any exception thrown inside the module method propagates unchanged to the caller of get.
    TermsContract.Presenter presenter = instance.providesTermsPresenter(subscriptionManager, customerRepository, configurationRepository, mainThreadScheduler, bounceCop, analytics, destinationRepository);
    // A null from the module becomes a NullPointerException here, before the presenter leaves this
    // class.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    // Returned as the module built it, with no wrapping.
    return presenter;
  }
}
