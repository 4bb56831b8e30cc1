/*
 * Supplies StoreSearchRepository instances to the dependency graph by combining a RepositoryModule
 * with seven Provider-backed dependencies. The factory keeps only the providers, so every get()
 * resolves each dependency again at that moment; whether the objects are shared depends on how
 * those providers are scoped. create() and the constructor build the same factory. The static
 * providesStoreSearchRepository lets a caller that already holds the dependencies skip the
 * providers and go straight to the module method with the same null check.
 */
package com.sollavel.android.app;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.location.DestinationTransformer;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.api.StoreApi;
import com.sollavel.android.store.PaymentMethodTransformer;
import com.sollavel.android.store.StoreSearchRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesStoreSearchRepositoryFactory
    implements dagger.internal.Factory<StoreSearchRepository> {
  /**
   * The module object whose own providesStoreSearchRepository method builds the repository; this
   * factory only gathers the arguments for it.
   */
  private final RepositoryModule module;

  /**
   * Each provider is stored unresolved and only asked for a value inside get(), so building the
   * factory never triggers construction of the dependencies.
   */
  private final Provider<StoreApi> storeApiProvider;

  private final Provider<NetworkErrorUtility> networkErrorUtilityProvider;

  private final Provider<DestinationTransformer> destinationTransformerProvider;

  private final Provider<TimeHelper> timeHelperProvider;

  private final Provider<PaymentMethodTransformer> paymentMethodTransformerProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public RepositoryModule_ProvidesStoreSearchRepositoryFactory(
      RepositoryModule module,
      Provider<StoreApi> storeApiProvider,
      Provider<NetworkErrorUtility> networkErrorUtilityProvider,
      Provider<DestinationTransformer> destinationTransformerProvider,
      Provider<TimeHelper> timeHelperProvider,
      Provider<PaymentMethodTransformer> paymentMethodTransformerProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    // Fields are assigned as given, with no null checks; a null provider would only surface as a
    // NullPointerException on the first get().
    this.module = module;
    this.storeApiProvider = storeApiProvider;
    this.networkErrorUtilityProvider = networkErrorUtilityProvider;
    this.destinationTransformerProvider = destinationTransformerProvider;
    this.timeHelperProvider = timeHelperProvider;
    this.paymentMethodTransformerProvider = paymentMethodTransformerProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public StoreSearchRepository get() {
    // Every get() calls all seven provider.get() methods in this order and passes the results
    // positionally; because each parameter type is distinct, a reordering that does not match the
    // module method fails to compile rather than misrouting a dependency.
    return providesStoreSearchRepository(
        module,
        storeApiProvider.get(),
        networkErrorUtilityProvider.get(),
        destinationTransformerProvider.get(),
        timeHelperProvider.get(),
        paymentMethodTransformerProvider.get(),
        reservationRepositoryProvider.get(),
        configurationRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same module and providers in the
   * same order.
   */
  public static RepositoryModule_ProvidesStoreSearchRepositoryFactory create(
      RepositoryModule module,
      Provider<StoreApi> storeApiProvider,
      Provider<NetworkErrorUtility> networkErrorUtilityProvider,
      Provider<DestinationTransformer> destinationTransformerProvider,
      Provider<TimeHelper> timeHelperProvider,
      Provider<PaymentMethodTransformer> paymentMethodTransformerProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new RepositoryModule_ProvidesStoreSearchRepositoryFactory(
        module,
        storeApiProvider,
        networkErrorUtilityProvider,
        destinationTransformerProvider,
        timeHelperProvider,
        paymentMethodTransformerProvider,
        reservationRepositoryProvider,
        configurationRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#providesStoreSearchRepository(StoreApi,NetworkErrorUtility,DestinationTransformer,TimeHelper,PaymentMethodTransformer,ReservationRepository,ConfigurationRepository)}. */
  public static StoreSearchRepository providesStoreSearchRepository(
      RepositoryModule instance,
      StoreApi storeApi,
      NetworkErrorUtility networkErrorUtility,
      DestinationTransformer destinationTransformer,
      TimeHelper timeHelper,
      PaymentMethodTransformer paymentMethodTransformer,
      ReservationRepository reservationRepository,
      ConfigurationRepository configurationRepository) {
    // The module call is the only place the repository is actually created; this method adds
    // nothing but the non-null check below.
    StoreSearchRepository storeSearchRepository = instance
                .providesStoreSearchRepository(
                    storeApi,
                    networkErrorUtility,
                    destinationTransformer,
                    timeHelper,
                    paymentMethodTransformer,
                    reservationRepository,
                    configurationRepository);
    // Every result passes through dagger.internal.Preconditions.checkNotNullFromProvides before being returned, on both the get() path and the
    // static path.
    dagger.internal.Preconditions.checkNotNullFromProvides(storeSearchRepository);
    return storeSearchRepository;
  }
}
