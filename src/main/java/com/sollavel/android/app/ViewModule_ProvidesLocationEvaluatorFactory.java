/*
 * Adapts ViewModule.providesLocationEvaluator to Dagger's Factory interface. It holds the module
 * and seven providers, for location, permission, session, store restoration, cart, store and
 * destination. get() resolves all seven in field order and passes them through the static
 * providesLocationEvaluator, which calls the module and rejects a null result. No value is cached
 * here, so each get() builds a new evaluator from the providers' current outputs.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.location.gps.LocationPermissionManager;
import com.sollavel.android.location.gps.LocationProvider;
import com.sollavel.android.location.validation.LocationEvaluator;
import com.sollavel.android.store.StoreModelRestorer;
import com.sollavel.android.store.StoreRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModule_ProvidesLocationEvaluatorFactory implements Factory<LocationEvaluator> {
  private final ViewModule module;
  /**
   * Despite lacking the Provider suffix, this is a Provider<LocationProvider>, and get() calls
   * locationProvider.get() to obtain the actual LocationProvider.
   */
  private final Provider<LocationProvider> locationProvider;
  private final Provider<LocationPermissionManager> locationPermissionManagerProvider;
  /**
   * Supplies the SessionTracker, a type from this package, which the evaluator receives third.
   */
  private final Provider<SessionTracker> sessionTrackerProvider;
  private final Provider<StoreModelRestorer> storeModelRestorerProvider;
  private final Provider<CartRepository> cartRepositoryProvider;
  private final Provider<StoreRepository> storeRepositoryProvider;
  private final Provider<DestinationRepository> destinationRepositoryProvider;

  /**
   * Only stores references; none of the seven providers is queried during construction.
   */
  public ViewModule_ProvidesLocationEvaluatorFactory(
      ViewModule module, 
      Provider<LocationProvider> locationProvider, 
      Provider<LocationPermissionManager> locationPermissionManagerProvider, 
      Provider<SessionTracker> sessionTrackerProvider, 
      Provider<StoreModelRestorer> storeModelRestorerProvider, 
      Provider<CartRepository> cartRepositoryProvider, 
      Provider<StoreRepository> storeRepositoryProvider, 
      Provider<DestinationRepository> destinationRepositoryProvider) {
    this.module = module;
    this.locationProvider = locationProvider;
    this.locationPermissionManagerProvider = locationPermissionManagerProvider;
    this.sessionTrackerProvider = sessionTrackerProvider;
    this.storeModelRestorerProvider = storeModelRestorerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.destinationRepositoryProvider = destinationRepositoryProvider;
  }

  /**
   * Static shorthand for the constructor, with identical arguments and order.
   */
  public static ViewModule_ProvidesLocationEvaluatorFactory create(
      ViewModule module, 
      Provider<LocationProvider> locationProvider, 
      Provider<LocationPermissionManager> locationPermissionManagerProvider, 
      Provider<SessionTracker> sessionTrackerProvider, 
      Provider<StoreModelRestorer> storeModelRestorerProvider, 
      Provider<CartRepository> cartRepositoryProvider, 
      Provider<StoreRepository> storeRepositoryProvider, 
      Provider<DestinationRepository> destinationRepositoryProvider) {
    return new ViewModule_ProvidesLocationEvaluatorFactory(module, locationProvider, locationPermissionManagerProvider, sessionTrackerProvider, storeModelRestorerProvider, cartRepositoryProvider, storeRepositoryProvider, destinationRepositoryProvider);
  }

  /**
   * Usable without a factory instance when the seven dependencies are already resolved; they reach
   * the module in exactly this order.
   */
  public static LocationEvaluator providesLocationEvaluator(
      ViewModule module, 
      LocationProvider locationProvider, 
      LocationPermissionManager locationPermissionManager, 
      SessionTracker sessionTracker, 
      StoreModelRestorer storeModelRestorer, 
      CartRepository cartRepository, 
      StoreRepository storeRepository, 
      DestinationRepository destinationRepository) {
    LocationEvaluator evaluator = module.providesLocationEvaluator(locationProvider, locationPermissionManager, sessionTracker, storeModelRestorer, cartRepository, storeRepository, destinationRepository);
    // Throws NullPointerException if the module returned null, so every injected LocationEvaluator
    // is non-null.
    Preconditions.checkNotNullFromProvides(evaluator);
    return evaluator;
  }

  @Override
  public LocationEvaluator get() {
    // Arguments are evaluated left to right, so the location provider is resolved first and the
    // destination repository last. If any provider throws, the later ones are not called and no
    // evaluator is built.
    return providesLocationEvaluator(module, locationProvider.get(), locationPermissionManagerProvider.get(), sessionTrackerProvider.get(), storeModelRestorerProvider.get(), cartRepositoryProvider.get(), storeRepositoryProvider.get(), destinationRepositoryProvider.get());
  }
}
