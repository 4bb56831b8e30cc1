/*
 * Supplies a ReservationRepository to Dagger from six providers covering stores, the cart, store
 * hours, a Clock, a TimeHelper and configuration. Each get() resolves all six in that order and
 * passes them to the module's provideReservationRepository, whose result the static method checks
 * for null before returning. Nothing is cached between calls, and building the factory through the
 * constructor or create only stores references.
 */
package com.sollavel.android.app;


import dagger.internal.Preconditions;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.checkout.StoreHourCalculator;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.utils.time.Clock;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepositoryModule_ProvideReservationRepositoryFactory implements Factory<ReservationRepository> {
  private final RepositoryModule module;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<StoreHourCalculator> storeHourCalculatorProvider;

  private final Provider<Clock> clockProvider;

  /**
   * TimeHelper has no import, so it resolves to a type in this package, com.sollavel.android.app.
   */
  private final Provider<TimeHelper> timeHelperProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public RepositoryModule_ProvideReservationRepositoryFactory(RepositoryModule module,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<StoreHourCalculator> storeHourCalculatorProvider, Provider<Clock> clockProvider,
      Provider<TimeHelper> timeHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.storeHourCalculatorProvider = storeHourCalculatorProvider;
    this.clockProvider = clockProvider;
    this.timeHelperProvider = timeHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * Order matters when providers have side effects: storeRepositoryProvider is called first and
   * configurationRepositoryProvider last, and an exception from clockProvider, for example, leaves
   * timeHelperProvider and configurationRepositoryProvider uncalled.
   */
  @Override
  public ReservationRepository get() {
    return provideReservationRepository(module, storeRepositoryProvider.get(), cartRepositoryProvider.get(), storeHourCalculatorProvider.get(), clockProvider.get(), timeHelperProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call; it takes the same seven arguments as the constructor in
   * the same order.
   */
  public static RepositoryModule_ProvideReservationRepositoryFactory create(RepositoryModule module,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<StoreHourCalculator> storeHourCalculatorProvider, Provider<Clock> clockProvider,
      Provider<TimeHelper> timeHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new RepositoryModule_ProvideReservationRepositoryFactory(module, storeRepositoryProvider, cartRepositoryProvider, storeHourCalculatorProvider, clockProvider, timeHelperProvider, configurationRepositoryProvider);
  }

  public static ReservationRepository provideReservationRepository(RepositoryModule instance,
      StoreRepository storeRepository, CartRepository cartRepository,
      StoreHourCalculator storeHourCalculator, Clock clock, TimeHelper timeHelper,
      ConfigurationRepository configurationRepository) {
    ReservationRepository reservationRepository = instance.provideReservationRepository(storeRepository, cartRepository, storeHourCalculator, clock, timeHelper, configurationRepository);
    // A null from the module fails here with NullPointerException rather than reaching the caller.
    Preconditions.checkNotNullFromProvides(reservationRepository);
    return reservationRepository;
  }
}
