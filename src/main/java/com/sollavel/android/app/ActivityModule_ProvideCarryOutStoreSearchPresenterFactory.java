/*
 * Dagger factory that builds the carryout store-search presenter from
 * ActivityModule.provideCarryOutStoreSearchPresenter and ten dependencies. These cover store
 * search, device location, location permissions, analytics and events. The constructor and create
 * only keep the module and the providers. get() resolves each provider once per call and passes
 * the values in the module method's parameter order, while the static
 * provideCarryOutStoreSearchPresenter takes the values directly. Both paths turn a null module
 * result into a NullPointerException.
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.leanplum.events.carryout.CarryoutLocationEventFactory;
import com.sollavel.android.location.LocationAnalytics;
import com.sollavel.android.location.carryout.CarryoutStoreSearchContract;
import com.sollavel.android.location.gps.LocationPermissionManager;
import com.sollavel.android.location.gps.LocationProvider;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.utils.PermissionsChecker;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvideCarryOutStoreSearchPresenterFactory implements Factory<CarryoutStoreSearchContract.Presenter> {
  private final ActivityModule module;

  /**
   * The field, constructor and create parameter orders all follow the module method's signature.
   * The ten types are distinct, so a swapped pair fails to compile instead of passing the wrong
   * object.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<StoreSearchRepository> storeSearchRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  /**
   * Despite its name, this field holds a Provider of LocationProvider, not a LocationProvider.
   * get() calls its get() to obtain the instance.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CarryoutLocationEventFactory> eventFactoryProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<LocationPermissionManager> locationPermissionManagerProvider;

  private final Provider<LocationAnalytics> locationAnalyticsProvider;

    /**
     * This only stores references and invokes no provider. A provider that fails therefore
     * surfaces on the first get(), not here.
     */
    public ActivityModule_ProvideCarryOutStoreSearchPresenterFactory(ActivityModule module,
        Provider<SubscriptionManager> subscriptionManagerProvider,
        Provider<StoreSearchRepository> storeSearchRepositoryProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider,
        Provider<LocationProvider> locationProvider,
        Provider<BounceCop> bounceCopProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<CarryoutLocationEventFactory> eventFactoryProvider,
        Provider<PermissionsChecker> permissionsCheckerProvider,
        Provider<LocationPermissionManager> locationPermissionManagerProvider,
        Provider<LocationAnalytics> locationAnalyticsProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.storeSearchRepositoryProvider = storeSearchRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.locationProvider = locationProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.locationPermissionManagerProvider = locationPermissionManagerProvider;
    this.locationAnalyticsProvider = locationAnalyticsProvider;
  }

  /**
   * Nothing is cached: every call reads all ten providers again and invokes the module method
   * again. Arguments are evaluated left to right, so if the scheduler provider throws, the
   * providers after it (location provider through location analytics) are not read for that call.
   */
  @Override
  public CarryoutStoreSearchContract.Presenter get() {  
    // When the module returns null, a NullPointerException is thrown with this message, so the
    // returned presenter is never null.
    return Preconditions.checkNotNull(
        module.provideCarryOutStoreSearchPresenter(subscriptionManagerProvider.get(), storeSearchRepositoryProvider.get(), mainThreadSchedulerProvider.get(), locationProvider.get(), bounceCopProvider.get(), configurationRepositoryProvider.get(), eventFactoryProvider.get(), permissionsCheckerProvider.get(), locationPermissionManagerProvider.get(), locationAnalyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same eleven arguments in the same order.
   */
  public static ActivityModule_ProvideCarryOutStoreSearchPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StoreSearchRepository> storeSearchRepositoryProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<BounceCop> bounceCopProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<CarryoutLocationEventFactory> eventFactoryProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider,
      Provider<LocationAnalytics> locationAnalyticsProvider) {  
        return new ActivityModule_ProvideCarryOutStoreSearchPresenterFactory(module, subscriptionManagerProvider, storeSearchRepositoryProvider, mainThreadSchedulerProvider, locationProvider, bounceCopProvider, configurationRepositoryProvider, eventFactoryProvider, permissionsCheckerProvider, locationPermissionManagerProvider, locationAnalyticsProvider
            );
  }

  /**
   * Used when the dependencies are already resolved. It skips the providers entirely but applies
   * the same null check as get().
   */
  public static CarryoutStoreSearchContract.Presenter provideCarryOutStoreSearchPresenter(ActivityModule instance, SubscriptionManager subscriptionManager, StoreSearchRepository storeSearchRepository, MainThreadScheduler mainThreadScheduler, LocationProvider locationProvider, BounceCop bounceCop, ConfigurationRepository configurationRepository, CarryoutLocationEventFactory eventFactory, PermissionsChecker permissionsChecker, LocationPermissionManager locationPermissionManager, LocationAnalytics locationAnalytics) {
    return Preconditions.checkNotNull(
        instance.provideCarryOutStoreSearchPresenter(subscriptionManager, storeSearchRepository, mainThreadScheduler, locationProvider, bounceCop, configurationRepository, eventFactory, permissionsChecker, locationPermissionManager, locationAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
