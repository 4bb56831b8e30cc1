/*
 * Supplies a LoyaltyRepository from RepositoryModule.providesLoyaltyRepository, given a
 * LoyaltyApi, a MainThreadScheduler and a ConfigurationRepository. get resolves the three
 * Providers and calls the static proxy. The proxy runs the module method and rejects a null
 * result. No result is kept between calls, so each get builds again.
 */
package com.sollavel.android.app;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.loyalty.LoyaltyApi;
import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.rx.MainThreadScheduler;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesLoyaltyRepositoryFactory
    implements dagger.internal.Factory<LoyaltyRepository> {
  private final RepositoryModule module;

  private final Provider<LoyaltyApi> loyaltyApiProvider;

  /**
   * Read only in get, so no scheduler is requested until a LoyaltyRepository is.
   */
  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public RepositoryModule_ProvidesLoyaltyRepositoryFactory(
      RepositoryModule module,
      Provider<LoyaltyApi> loyaltyApiProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.loyaltyApiProvider = loyaltyApiProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public LoyaltyRepository get() {
    // Providers are asked in argument order, loyalty API first, then scheduler, then configuration
    // repository; if one throws, the later ones are not called and the module method does not run.
    return providesLoyaltyRepository(
        module,
        loyaltyApiProvider.get(),
        mainThreadSchedulerProvider.get(),
        configurationRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesLoyaltyRepositoryFactory create(
      RepositoryModule module,
      Provider<LoyaltyApi> loyaltyApiProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new RepositoryModule_ProvidesLoyaltyRepositoryFactory(
        module, loyaltyApiProvider, mainThreadSchedulerProvider, configurationRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#providesLoyaltyRepository}. */
  public static LoyaltyRepository providesLoyaltyRepository(
      RepositoryModule instance,
      LoyaltyApi loyaltyApi,
      MainThreadScheduler mainThreadScheduler,
      ConfigurationRepository configurationRepository) {
    // Takes already resolved dependencies, so it can also be used by code that holds them without
    // this factory.
    LoyaltyRepository loyaltyRepository = instance.providesLoyaltyRepository(
        loyaltyApi, mainThreadScheduler, configurationRepository);
    // A null from the module method ends here in a NullPointerException rather than being
    // returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(loyaltyRepository);
    return loyaltyRepository;
  }
}
