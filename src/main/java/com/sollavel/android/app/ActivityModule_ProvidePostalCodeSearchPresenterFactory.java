/*
 * Supplies a CarryoutPostalCodeSearchContract.Presenter by delegating to
 * ActivityModule.providePostalCodeSearchPresenter. The module and six Providers are kept from
 * construction. Each get reads one value from every Provider in order and passes them through the
 * static providePostalCodeSearchPresenter, which calls the module and throws on a null result. No
 * presenter is kept between get calls.
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.leanplum.events.carryout.CarryoutLocationEventFactory;
import com.sollavel.android.location.carryout.CarryoutPostalCodeSearchContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvidePostalCodeSearchPresenterFactory implements Factory<CarryoutPostalCodeSearchContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<BounceCop> bounceCopProvider;

  /**
   * This eventFactoryProvider supplies a CarryoutLocationEventFactory, a different type from the
   * same-named field in the delivery-choice factory, which holds a SavedLocationsEventFactory.
   */
  private final Provider<CarryoutLocationEventFactory> eventFactoryProvider;

  private final Provider<StoreSearchRepository> storeSearchRepositoryProvider;

  /**
   * Keeps the arguments as given, with no checks; they are first used when get runs.
   */
  public ActivityModule_ProvidePostalCodeSearchPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<CarryoutLocationEventFactory> eventFactoryProvider,
      Provider<StoreSearchRepository> storeSearchRepositoryProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.storeSearchRepositoryProvider = storeSearchRepositoryProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns a new factory on
   * each call.
   */
  public static ActivityModule_ProvidePostalCodeSearchPresenterFactory create(
      ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<CarryoutLocationEventFactory> eventFactoryProvider,
      Provider<StoreSearchRepository> storeSearchRepositoryProvider) {
    return new ActivityModule_ProvidePostalCodeSearchPresenterFactory(module,
        subscriptionManagerProvider, mainThreadSchedulerProvider, configurationRepositoryProvider,
        bounceCopProvider, eventFactoryProvider, storeSearchRepositoryProvider);
  }

  /**
   * Direct entry point for callers that already hold the six dependencies; it applies the same
   * non-null rule as get.
   */
  public static CarryoutPostalCodeSearchContract.Presenter providePostalCodeSearchPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      MainThreadScheduler mainThreadScheduler,
      ConfigurationRepository configurationRepository, BounceCop bounceCop,
      CarryoutLocationEventFactory eventFactory, StoreSearchRepository storeSearchRepository) {
    // A null from the module method becomes a NullPointerException with this message instead of a
    // null presenter.
    return Preconditions.checkNotNull(instance.providePostalCodeSearchPresenter(subscriptionManager, mainThreadScheduler, configurationRepository, bounceCop, eventFactory, storeSearchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CarryoutPostalCodeSearchContract.Presenter get() {
    // Each call fetches all six dependencies from their Providers, left to right, and asks the
    // module for a presenter. If any Provider throws, the module is never called.
    return providePostalCodeSearchPresenter(module, subscriptionManagerProvider.get(), mainThreadSchedulerProvider.get(), configurationRepositoryProvider.get(), bounceCopProvider.get(), eventFactoryProvider.get(), storeSearchRepositoryProvider.get());
  }
}
