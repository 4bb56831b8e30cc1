/*
 * Supplies a SpecialsRepository from RepositoryModule.providesSpecialsRepository, given a
 * CartRepository, PromoAnalytics and a PromoValidator. The factory stores the module and three
 * Providers. get resolves them in that order and passes them to the static proxy, which calls the
 * module method and rejects a null result with a NullPointerException. No result is kept, so each
 * get repeats the path.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.menu.specials.PromoValidator;
import com.sollavel.android.specials.PromoAnalytics;
import com.sollavel.android.specials.SpecialsRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesSpecialsRepositoryFactory
    implements dagger.internal.Factory<SpecialsRepository> {
  private final RepositoryModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<PromoAnalytics> promoAnalyticsProvider;

  private final Provider<PromoValidator> promoValidatorProvider;

  public RepositoryModule_ProvidesSpecialsRepositoryFactory(
      RepositoryModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PromoAnalytics> promoAnalyticsProvider,
      Provider<PromoValidator> promoValidatorProvider) {
    // Stores the arguments without checking them; a null Provider fails only when get calls it.
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.promoAnalyticsProvider = promoAnalyticsProvider;
    this.promoValidatorProvider = promoValidatorProvider;
  }

  @Override
  public SpecialsRepository get() {
    // If one Provider throws, the Providers after it are not called and the module method does not
    // run.
    return providesSpecialsRepository(
        module,
        cartRepositoryProvider.get(),
        promoAnalyticsProvider.get(),
        promoValidatorProvider.get());
  }

  public static RepositoryModule_ProvidesSpecialsRepositoryFactory create(
      RepositoryModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PromoAnalytics> promoAnalyticsProvider,
      Provider<PromoValidator> promoValidatorProvider) {
    return new RepositoryModule_ProvidesSpecialsRepositoryFactory(
        module, cartRepositoryProvider, promoAnalyticsProvider, promoValidatorProvider);
  }

  /** Proxies {@link RepositoryModule#providesSpecialsRepository}. */
  public static SpecialsRepository providesSpecialsRepository(
      RepositoryModule instance,
      CartRepository cartRepository,
      PromoAnalytics promoAnalytics,
      PromoValidator promoValidator) {
    // Takes already resolved dependencies, so it can be called without this factory or any
    // Provider.
    SpecialsRepository specialsRepository = instance.providesSpecialsRepository(
        cartRepository, promoAnalytics, promoValidator);
    // Throws NullPointerException if the module method returned null.
    dagger.internal.Preconditions.checkNotNullFromProvides(specialsRepository);
    return specialsRepository;
  }
}
