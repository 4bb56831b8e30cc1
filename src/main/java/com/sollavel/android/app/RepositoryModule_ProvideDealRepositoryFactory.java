/*
 * Supplies a DealRepository to Dagger: the constructor or create stores the module and three
 * providers, and each get() resolves StoreApi, MenuRepository and CrashReporting in that order and
 * passes them to the module's provideDealRepository. The result is not cached, so each get()
 * builds through the module again.
 */
package com.sollavel.android.app;


import dagger.internal.Preconditions;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.service.api.StoreApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepositoryModule_ProvideDealRepositoryFactory implements Factory<DealRepository> {
  private final RepositoryModule module;

  private final Provider<StoreApi> storeApiProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  public RepositoryModule_ProvideDealRepositoryFactory(RepositoryModule module,
      Provider<StoreApi> storeApiProvider, Provider<MenuRepository> menuRepositoryProvider,
      Provider<CrashReporting> crashReportingProvider) {
    this.module = module;
    this.storeApiProvider = storeApiProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.crashReportingProvider = crashReportingProvider;
  }

  /**
   * If the menu provider throws, the crash-reporting provider is never asked, because arguments
   * are evaluated left to right.
   */
  @Override
  public DealRepository get() {
    return provideDealRepository(module, storeApiProvider.get(), menuRepositoryProvider.get(), crashReportingProvider.get());
  }

  public static RepositoryModule_ProvideDealRepositoryFactory create(RepositoryModule module,
      Provider<StoreApi> storeApiProvider, Provider<MenuRepository> menuRepositoryProvider,
      Provider<CrashReporting> crashReportingProvider) {
    return new RepositoryModule_ProvideDealRepositoryFactory(module, storeApiProvider, menuRepositoryProvider, crashReportingProvider);
  }

  public static DealRepository provideDealRepository(RepositoryModule instance, StoreApi storeApi,
      MenuRepository menuRepository, CrashReporting crashReporting) {
    DealRepository dealRepository = instance.provideDealRepository(storeApi, menuRepository, crashReporting);
    // Throws NullPointerException if the module returned null, so a caller never receives a null
    // DealRepository.
    Preconditions.checkNotNullFromProvides(dealRepository);
    return dealRepository;
  }
}
