/*
 * Supplies a PapaTrackContract.Presenter built by ActivityModule.providesPapaTrackPresenter from
 * eight dependencies, among them a MainThreadScheduler and an Android SharedPreferences. The
 * constructor or create captures the module and the eight providers. get() asks each provider
 * once, in the module method's parameter order, and passes the values to the static
 * providesPapaTrackPresenter. That helper makes the module call and the null check, so get() and
 * direct callers behave the same. No presenter or dependency is kept between calls.
 */
package com.sollavel.android.app;

import android.content.SharedPreferences;

import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackAnalytics;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackContract;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.events.orderconfirmation.OrderConfirmationEventFactory;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.ServerConfiguration;
import com.sollavel.android.store.StoreRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ActivityModule_ProvidesPapaTrackPresenterFactory
    implements Factory<PapaTrackContract.Presenter> {
  /**
   * Passed as instance to the static helper on every get(); a null module fails there only after
   * all eight providers have been asked.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<ServerConfiguration> serverConfigurationProvider;

  private final Provider<OrderConfirmationEventFactory> eventFactoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<PapaTrackAnalytics> papaTrackAnalyticsProvider;

  /**
   * Provider of the SharedPreferences that the module receives as customerPreferences; this class
   * only forwards whatever the provider returns.
   */
  private final Provider<SharedPreferences> customerPreferencesProvider;

  /**
   * All nine arguments are stored unchecked; a null provider fails only when get() calls it.
   */
  public ActivityModule_ProvidesPapaTrackPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<ServerConfiguration> serverConfigurationProvider,
      Provider<OrderConfirmationEventFactory> eventFactoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<PapaTrackAnalytics> papaTrackAnalyticsProvider,
      Provider<SharedPreferences> customerPreferencesProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.serverConfigurationProvider = serverConfigurationProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.papaTrackAnalyticsProvider = papaTrackAnalyticsProvider;
    this.customerPreferencesProvider = customerPreferencesProvider;
  }

  @Override
  public PapaTrackContract.Presenter get() {
    // Providers are asked left to right, from the subscription manager to customerPreferences. If
    // the store repository provider throws, the last five are never asked and the module call is
    // skipped.
    return providesPapaTrackPresenter(
        module,
        subscriptionManagerProvider.get(),
        mainThreadSchedulerProvider.get(),
        storeRepositoryProvider.get(),
        serverConfigurationProvider.get(),
        eventFactoryProvider.get(),
        customerRepositoryProvider.get(),
        papaTrackAnalyticsProvider.get(),
        customerPreferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor with the identical parameter order; it returns a new
   * factory on every call.
   */
  public static ActivityModule_ProvidesPapaTrackPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<ServerConfiguration> serverConfigurationProvider,
      Provider<OrderConfirmationEventFactory> eventFactoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<PapaTrackAnalytics> papaTrackAnalyticsProvider,
      Provider<SharedPreferences> customerPreferencesProvider) {
    return new ActivityModule_ProvidesPapaTrackPresenterFactory(
        module,
        subscriptionManagerProvider,
        mainThreadSchedulerProvider,
        storeRepositoryProvider,
        serverConfigurationProvider,
        eventFactoryProvider,
        customerRepositoryProvider,
        papaTrackAnalyticsProvider,
        customerPreferencesProvider);
  }

  /**
   * Static so the presenter can be built from ready instances without any providers. The arguments
   * keep the module method's parameter order. The presenter goes through Preconditions.checkNotNullFromProvides, and the same
   * reference is returned.
   */
  public static PapaTrackContract.Presenter providesPapaTrackPresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      MainThreadScheduler mainThreadScheduler,
      StoreRepository storeRepository,
      ServerConfiguration serverConfiguration,
      OrderConfirmationEventFactory eventFactory,
      CustomerRepository customerRepository,
      PapaTrackAnalytics papaTrackAnalytics,
      SharedPreferences customerPreferences) {
    // Any exception thrown while the module builds the presenter propagates unchanged to the
    // caller, because nothing here catches it.
    PapaTrackContract.Presenter presenter =
        instance.providesPapaTrackPresenter(
            subscriptionManager,
            mainThreadScheduler,
            storeRepository,
            serverConfiguration,
            eventFactory,
            customerRepository,
            papaTrackAnalytics,
            customerPreferences);
    // Throws a NullPointerException when the module returned null, turning a missing presenter
    // into a failure at injection time rather than a later null dereference.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
