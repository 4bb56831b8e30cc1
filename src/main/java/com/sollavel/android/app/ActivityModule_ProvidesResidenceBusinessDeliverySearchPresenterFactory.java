/*
 * Supplies the residence and business address delivery search presenter to dependency injection.
 * It collects fourteen dependencies through providers, covering store and store search
 * repositories, scheduling, configuration, address validation, place and cloud lookups, maps key,
 * location, permissions and analytics. The constructor or create() stores the module and providers
 * without resolving them. get() then resolves all of them on every call and passes them in one
 * fixed order to ActivityModule.providesResidenceBusinessDeliverySearchPresenter, which must
 * return a non-null presenter.
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.leanplum.events.delivery.DeliveryLocationEventFactory;
import com.sollavel.android.location.DeliveryAddressValidator;
import com.sollavel.android.location.GoogleMapsKeyProvider;
import com.sollavel.android.location.LocationAnalytics;
import com.sollavel.android.location.delivery.AddressDeliverySearchContract;
import com.sollavel.android.location.gps.LocationProvider;
import com.sollavel.android.location.placedetails.CloudApi;
import com.sollavel.android.location.placedetails.PlaceApi;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.utils.PermissionsChecker;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

/**
 * Has no mutable state and caches no presenter, so every get() call asks the module again for the
 * presenter it returns.
 */
public final class ActivityModule_ProvidesResidenceBusinessDeliverySearchPresenterFactory implements Factory<AddressDeliverySearchContract.Presenter> {
   private final ActivityModule module;
   private final Provider<SubscriptionManager> subscriptionManagerProvider;
   /**
    * Supplies the StoreRepository passed as the module's storeRepository argument; it is separate
    * from storeSearchRepositoryProvider, which supplies a StoreSearchRepository.
    */
   private final Provider<StoreRepository> repoProvider;
   private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
   private final Provider<ConfigurationRepository> configurationRepositoryProvider;
   private final Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;
   private final Provider<BounceCop> bounceCopProvider;
   private final Provider<PlaceApi> placeApiProvider;
   private final Provider<DeliveryLocationEventFactory> eventFactoryProvider;
   /**
    * Unlike the other fields, this name and locationProvider have no extra Provider suffix, so
    * googleMapsKeyProvider.get() yields a GoogleMapsKeyProvider object, not a key value.
    */
   private final Provider<GoogleMapsKeyProvider> googleMapsKeyProvider;
   private final Provider<LocationProvider> locationProvider;
   private final Provider<PermissionsChecker> permissionsCheckerProvider;
   /**
    * Supplies the LocationAnalytics passed to the module as its analytics argument.
    */
   private final Provider<LocationAnalytics> analyticsProvider;
   private final Provider<StoreSearchRepository> storeSearchRepositoryProvider;
   private final Provider<CloudApi> cloudApiProvider;

   /**
    * Storing the fifteen arguments resolves none of them, so building the factory is cheap and
    * dependencies are not obtained until get().
    */
   public ActivityModule_ProvidesResidenceBusinessDeliverySearchPresenterFactory(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<StoreRepository> repoProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider, Provider<BounceCop> bounceCopProvider, Provider<PlaceApi> placeApiProvider, Provider<DeliveryLocationEventFactory> eventFactoryProvider, Provider<GoogleMapsKeyProvider> googleMapsKeyProvider, Provider<LocationProvider> locationProvider, Provider<PermissionsChecker> permissionsCheckerProvider, Provider<LocationAnalytics> analyticsProvider, Provider<StoreSearchRepository> storeSearchRepositoryProvider, Provider<CloudApi> cloudApiProvider) {
      this.module = module;
      this.subscriptionManagerProvider = subscriptionManagerProvider;
      this.repoProvider = repoProvider;
      this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
      this.configurationRepositoryProvider = configurationRepositoryProvider;
      this.deliveryAddressValidatorProvider = deliveryAddressValidatorProvider;
      this.bounceCopProvider = bounceCopProvider;
      this.placeApiProvider = placeApiProvider;
      this.eventFactoryProvider = eventFactoryProvider;
      this.googleMapsKeyProvider = googleMapsKeyProvider;
      this.locationProvider = locationProvider;
      this.permissionsCheckerProvider = permissionsCheckerProvider;
      this.analyticsProvider = analyticsProvider;
      this.storeSearchRepositoryProvider = storeSearchRepositoryProvider;
      this.cloudApiProvider = cloudApiProvider;
   }

   /**
    * Static entry point that takes its arguments in the same order as the constructor and only
    * forwards them to it.
    */
   public static ActivityModule_ProvidesResidenceBusinessDeliverySearchPresenterFactory create(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<StoreRepository> repoProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider, Provider<BounceCop> bounceCopProvider, Provider<PlaceApi> placeApiProvider, Provider<DeliveryLocationEventFactory> eventFactoryProvider, Provider<GoogleMapsKeyProvider> googleMapsKeyProvider, Provider<LocationProvider> locationProvider, Provider<PermissionsChecker> permissionsCheckerProvider, Provider<LocationAnalytics> analyticsProvider, Provider<StoreSearchRepository> storeSearchRepositoryProvider, Provider<CloudApi> cloudApiProvider) {
      return new ActivityModule_ProvidesResidenceBusinessDeliverySearchPresenterFactory(module, subscriptionManagerProvider, repoProvider, mainThreadSchedulerProvider, configurationRepositoryProvider, deliveryAddressValidatorProvider, bounceCopProvider, placeApiProvider, eventFactoryProvider, googleMapsKeyProvider, locationProvider, permissionsCheckerProvider, analyticsProvider, storeSearchRepositoryProvider, cloudApiProvider);
   }

   /**
    * The fourteen dependencies reach the module in exactly this order; several are interfaces of
    * unrelated types, so a reordering that type-checks is unlikely, but the module's parameter
    * list must stay in step with this call. A null result raises NullPointerException with the
    * message below.
    */
   public static AddressDeliverySearchContract.Presenter providesResidenceBusinessDeliverySearchPresenter(ActivityModule module, SubscriptionManager subscriptionManager, StoreRepository storeRepository, MainThreadScheduler mainThreadScheduler, ConfigurationRepository configurationRepository, DeliveryAddressValidator deliveryAddressValidator, BounceCop bounceCop, PlaceApi placeApi, DeliveryLocationEventFactory eventFactory, GoogleMapsKeyProvider googleMapsKeyProvider, LocationProvider locationProvider, PermissionsChecker permissionsChecker, LocationAnalytics analytics, StoreSearchRepository storeSearchRepository, CloudApi cloudApi) {
      return Preconditions.checkNotNull(module.providesResidenceBusinessDeliverySearchPresenter(subscriptionManager, storeRepository, mainThreadScheduler, configurationRepository, deliveryAddressValidator, bounceCop, placeApi, eventFactory, googleMapsKeyProvider, locationProvider, permissionsChecker, analytics, storeSearchRepository, cloudApi), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public AddressDeliverySearchContract.Presenter get() {
      // Every provider is asked once per call, from subscription manager through cloud API; if one
      // throws, the module method is skipped, and any provider resolved before it has already done
      // its work.
      return providesResidenceBusinessDeliverySearchPresenter(this.module, this.subscriptionManagerProvider.get(), this.repoProvider.get(), this.mainThreadSchedulerProvider.get(), this.configurationRepositoryProvider.get(), this.deliveryAddressValidatorProvider.get(), this.bounceCopProvider.get(), this.placeApiProvider.get(), this.eventFactoryProvider.get(), this.googleMapsKeyProvider.get(), this.locationProvider.get(), this.permissionsCheckerProvider.get(), this.analyticsProvider.get(), this.storeSearchRepositoryProvider.get(), this.cloudApiProvider.get());
   }
}
