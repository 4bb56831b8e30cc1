/*
 * Supplies a DeliveryChoiceContract.Presenter to Dagger by delegating to
 * ActivityModule.provideDeliveryChoicePresenter. The constructor or create stores the module and
 * eleven Providers. On each call, get pulls one value from every Provider in parameter order and
 * hands them, with the module, to the static provideDeliveryChoicePresenter. That method calls the
 * module and rejects a null result. Nothing is cached, so each get call runs the module method
 * again.
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sollavel.android.account.locations.LocationManagementAnalytics;
import com.sollavel.android.account.locations.LocationRepository;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.events.locations.SavedLocationsEventFactory;
import com.sollavel.android.location.LocationAnalytics;
import com.sollavel.android.location.delivery.DeliveryChoiceContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so the graph can obtain the presenter
 * through get alone.
 */
public final class ActivityModule_ProvideDeliveryChoicePresenterFactory implements Factory<DeliveryChoiceContract.Presenter> {
  /**
   * The module whose provideDeliveryChoicePresenter builds the presenter; it is kept for the life
   * of the factory and used as the receiver on every get.
   */
  private final ActivityModule module;

  /**
   * Each Provider field is read only inside get, so no dependency is requested until a presenter
   * is asked for. Whether repeated requests share one object depends on how the Provider was
   * bound, not on this class.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<LocationAnalytics> locationAnalyticsProvider;

  private final Provider<SavedLocationsEventFactory> eventFactoryProvider;

  private final Provider<StoreSearchRepository> storeSearchRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<LocationManagementAnalytics> locationManagementAnalyticsProvider;

  /**
   * Stores its arguments without checking them, so a null Provider shows up only as a
   * NullPointerException when get dereferences it.
   */
  public ActivityModule_ProvideDeliveryChoicePresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BounceCop> bounceCopProvider, Provider<LocationAnalytics> locationAnalyticsProvider,
      Provider<SavedLocationsEventFactory> eventFactoryProvider,
      Provider<StoreSearchRepository> storeSearchRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationManagementAnalytics> locationManagementAnalyticsProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.locationAnalyticsProvider = locationAnalyticsProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.storeSearchRepositoryProvider = storeSearchRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.locationManagementAnalyticsProvider = locationManagementAnalyticsProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static ActivityModule_ProvideDeliveryChoicePresenterFactory create(
      ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BounceCop> bounceCopProvider, Provider<LocationAnalytics> locationAnalyticsProvider,
      Provider<SavedLocationsEventFactory> eventFactoryProvider,
      Provider<StoreSearchRepository> storeSearchRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationManagementAnalytics> locationManagementAnalyticsProvider) {
    return new ActivityModule_ProvideDeliveryChoicePresenterFactory(module,
        subscriptionManagerProvider, mainThreadSchedulerProvider, customerRepositoryProvider,
        storeRepositoryProvider, configurationRepositoryProvider, bounceCopProvider,
        locationAnalyticsProvider, eventFactoryProvider, storeSearchRepositoryProvider,
        locationRepositoryProvider, locationManagementAnalyticsProvider);
  }

  /**
   * Lets a caller that already holds the eleven dependencies get a presenter without Providers,
   * under the same null check as get.
   */
  public static DeliveryChoiceContract.Presenter provideDeliveryChoicePresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      MainThreadScheduler mainThreadScheduler, CustomerRepository customerRepository,
      StoreRepository storeRepository, ConfigurationRepository configurationRepository,
      BounceCop bounceCop, LocationAnalytics locationAnalytics,
      SavedLocationsEventFactory eventFactory, StoreSearchRepository storeSearchRepository,
      LocationRepository locationRepository, LocationManagementAnalytics locationManagementAnalytics) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null, so a null presenter never reaches the caller.
    return Preconditions.checkNotNull(instance.provideDeliveryChoicePresenter(subscriptionManager, mainThreadScheduler, customerRepository, storeRepository, configurationRepository, bounceCop, locationAnalytics, eventFactory, storeSearchRepository, locationRepository, locationManagementAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Java evaluates arguments left to right, so the Providers are asked in declaration order, from
   * subscriptionManagerProvider to locationManagementAnalyticsProvider. If one throws, the ones
   * after it are not called and no presenter is built.
   */
  @Override
  public DeliveryChoiceContract.Presenter get() {
    // Argument positions must line up with the module method's parameters. The eleven types all
    // differ, so swapping two would fail to type-check rather than pass a wrong dependency.
    return provideDeliveryChoicePresenter(module, subscriptionManagerProvider.get(), mainThreadSchedulerProvider.get(), customerRepositoryProvider.get(), storeRepositoryProvider.get(), configurationRepositoryProvider.get(), bounceCopProvider.get(), locationAnalyticsProvider.get(), eventFactoryProvider.get(), storeSearchRepositoryProvider.get(), locationRepositoryProvider.get(), locationManagementAnalyticsProvider.get());
  }
}
