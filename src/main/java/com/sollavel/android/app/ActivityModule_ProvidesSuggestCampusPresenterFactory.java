/*
 * Supplies SuggestCampusContract.Presenter instances to Dagger. The constructor, or create, stores
 * the ActivityModule and six dependency providers. Each get resolves all six in parameter order
 * and passes them to the static providesSuggestCampusPresenter, which asks the module for the
 * presenter and rejects a null result. The factory keeps no presenter of its own, so the module
 * method decides whether callers get fresh or shared instances.
 */
package com.sollavel.android.app;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.location.DeliveryAddressValidator;
import com.sollavel.android.location.storesearch.StoreSearchAnalytics;
import com.sollavel.android.location.storesearch.delivery.campus.suggest.SuggestCampusContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;

import javax.inject.Provider;

public final class ActivityModule_ProvidesSuggestCampusPresenterFactory implements dagger.internal.Factory<SuggestCampusContract.Presenter> {
  /**
   * The same module instance is reused for every presenter this factory builds, so any state it
   * holds is shared across them.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;

  private final Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider;

  /**
   * Nothing is null-checked here. A null provider fails, with a NullPointerException, only when
   * get first calls it.
   */
  public ActivityModule_ProvidesSuggestCampusPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider,
      Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.deliveryAddressValidatorProvider = deliveryAddressValidatorProvider;
    this.storeSearchAnalyticsProvider = storeSearchAnalyticsProvider;
  }

  @Override
  public SuggestCampusContract.Presenter get() {
    // Each provider is called once per get, left to right, in the same order as the module
    // method's parameters. Whether the values are shared between presenters is up to each
    // provider.
    return providesSuggestCampusPresenter(module, subscriptionManagerProvider.get(), configurationRepositoryProvider.get(), storeRepositoryProvider.get(), mainThreadSchedulerProvider.get(), deliveryAddressValidatorProvider.get(), storeSearchAnalyticsProvider.get());
  }

  public static ActivityModule_ProvidesSuggestCampusPresenterFactory create(
      ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider,
      Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider) {
    // Equivalent to the public constructor, with the same argument order.
    return new ActivityModule_ProvidesSuggestCampusPresenterFactory(module, subscriptionManagerProvider, configurationRepositoryProvider, storeRepositoryProvider, mainThreadSchedulerProvider, deliveryAddressValidatorProvider, storeSearchAnalyticsProvider);
  }

  /**
   * Static, so a presenter can be built from plain values without a factory instance. get routes
   * through here, so both paths share the dagger.internal.Preconditions.checkNotNullFromProvides step.
   */
  public static SuggestCampusContract.Presenter providesSuggestCampusPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      ConfigurationRepository configurationRepository, StoreRepository storeRepository,
      MainThreadScheduler mainThreadScheduler, DeliveryAddressValidator addressValidator,
      StoreSearchAnalytics analytics) {
    // The module method does the actual construction; this class only gathers its arguments.
    SuggestCampusContract.Presenter presenter = instance.providesSuggestCampusPresenter(subscriptionManager, configurationRepository, storeRepository, mainThreadScheduler, addressValidator, analytics);
    // checkNotNullFromProvides throws a NullPointerException if the module method returned null,
    // so callers never receive a null presenter. Its return value is ignored because presenter
    // already holds the same reference.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
