/*
 * Dagger factory for PromoProcessor: each get pulls a SpecialsRepository and a DealRepository from
 * the stored providers and builds a new processor from them.
 */
package com.sollavel.android.menu.promo;

import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.specials.SpecialsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PromoProcessor_Factory implements Factory<PromoProcessor> {
  private final Provider<SpecialsRepository> specialsRepositoryProvider;

  private final Provider<DealRepository> dealRepositoryProvider;

  public PromoProcessor_Factory(Provider<SpecialsRepository> specialsRepositoryProvider,
      Provider<DealRepository> dealRepositoryProvider) {
    this.specialsRepositoryProvider = specialsRepositoryProvider;
    this.dealRepositoryProvider = dealRepositoryProvider;
  }

  public static PromoProcessor_Factory create(
      Provider<SpecialsRepository> specialsRepositoryProvider,
      Provider<DealRepository> dealRepositoryProvider) {
    return new PromoProcessor_Factory(specialsRepositoryProvider, dealRepositoryProvider);
  }

  /**
   * Builds a processor straight from ready instances, without going through providers.
   */
  public static PromoProcessor newInstance(SpecialsRepository specialsRepository,
      DealRepository dealRepository) {
    return new PromoProcessor(specialsRepository, dealRepository);
  }

  @Override
  public PromoProcessor get() {
    // Each call asks both providers again and constructs a fresh processor; whether repositories
    // are shared depends on those providers.
    return newInstance(specialsRepositoryProvider.get(), dealRepositoryProvider.get());
  }
}
