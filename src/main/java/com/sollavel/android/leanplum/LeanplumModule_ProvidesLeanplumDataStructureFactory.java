/*
 * Supplies the Leanplum data structure to injection by combining the module with two repository
 * providers. On each get() call both providers are queried, the deal repository first and then the
 * menu repository, following Java's left-to-right argument order. The results go to the module
 * method, a null result is rejected, and nothing is cached.
 */
package com.sollavel.android.leanplum;

import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.menu.MenuRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LeanplumModule_ProvidesLeanplumDataStructureFactory implements Factory<LeanplumDataStructure> {
    /**
     * These are providers rather than instances, so each repository is fetched only when get()
     * runs, not when this factory is built.
     */
    private final Provider<DealRepository> dealRepositoryProvider;
    private final LeanplumModule module;
    private final Provider<MenuRepository> menuRepositoryProvider;

    public LeanplumModule_ProvidesLeanplumDataStructureFactory(LeanplumModule module, Provider<DealRepository> dealRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider) {
        this.module = module;
        this.dealRepositoryProvider = dealRepositoryProvider;
        this.menuRepositoryProvider = menuRepositoryProvider;
    }

    public static LeanplumModule_ProvidesLeanplumDataStructureFactory create(LeanplumModule module, Provider<DealRepository> dealRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider) {
        return new LeanplumModule_ProvidesLeanplumDataStructureFactory(module, dealRepositoryProvider, menuRepositoryProvider);
    }

    public static LeanplumDataStructure providesLeanplumDataStructure(LeanplumModule instance, DealRepository dealRepository, MenuRepository menuRepository) {
        LeanplumDataStructure structure = instance.providesLeanplumDataStructure(dealRepository, menuRepository);
        // Throws if the module returned null, so consumers never receive a null structure.
        Preconditions.checkNotNullFromProvides(structure);
        return structure;
    }

    @Override // javax.inject.Provider
    public LeanplumDataStructure get() {
        return providesLeanplumDataStructure(this.module, this.dealRepositoryProvider.get(), this.menuRepositoryProvider.get());
    }
}
