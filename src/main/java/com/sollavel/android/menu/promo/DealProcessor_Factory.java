/*
 * Supplies DealProcessor instances from two providers, one for the specials repository and one for
 * the deal repository. On each get(), it pulls one value from each provider and passes them to
 * newInstance, which calls the constructor. create builds the factory from providers. newInstance
 * also lets a caller build a processor from dependencies it already holds.
 */
package com.sollavel.android.menu.promo;

import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.specials.SpecialsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DealProcessor_Factory implements Factory<DealProcessor> {
    private final Provider<SpecialsRepository> specialsRepositoryProvider;

    private final Provider<DealRepository> dealRepositoryProvider;

    public DealProcessor_Factory( Provider<SpecialsRepository> specialsRepositoryProvider,
            Provider<DealRepository> dealRepositoryProvider ) {
        this.specialsRepositoryProvider = specialsRepositoryProvider;
        this.dealRepositoryProvider = dealRepositoryProvider;
    }

    public static DealProcessor_Factory create(
            Provider<SpecialsRepository> specialsRepositoryProvider,
            Provider<DealRepository> dealRepositoryProvider ) {
        return new DealProcessor_Factory( specialsRepositoryProvider, dealRepositoryProvider );
    }

    public static DealProcessor newInstance( SpecialsRepository specialsRepository,
            DealRepository dealRepository ) {
        return new DealProcessor( specialsRepository, dealRepository );
    }

    @Override
    public DealProcessor get() {
        // Argument order matches the constructor: specials repository first, then deal repository.
        return newInstance( specialsRepositoryProvider.get(), dealRepositoryProvider.get() );
    }
}
