/*
 * Supplies a MenuRepository from RepositoryModule.providesMenuRepository, which needs a StoreApi,
 * a ConfigurationRepository, a MenuTransformer and SpecialDealPreferences. Construction stores the
 * module and four Providers. get resolves each Provider once per call and passes the results
 * through the static proxy, which calls the module method and throws NullPointerException on a
 * null result. Nothing is cached, so every get builds from fresh Provider results.
 */
package com.sollavel.android.app;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.MenuTransformer;
import com.sollavel.android.service.api.StoreApi;
import com.sollavel.android.widget.SpecialDealPreferences;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesMenuRepositoryFactory
    implements dagger.internal.Factory<MenuRepository> {
  private final RepositoryModule module;

  private final Provider<StoreApi> storeApiProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<MenuTransformer> menuTransformerProvider;

  private final Provider<SpecialDealPreferences> specialDealPreferencesProvider;

  /**
   * Stores each argument as given, with no null checks; a null Provider only fails once get calls
   * it.
   */
  public RepositoryModule_ProvidesMenuRepositoryFactory(
      RepositoryModule module,
      Provider<StoreApi> storeApiProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MenuTransformer> menuTransformerProvider,
      Provider<SpecialDealPreferences> specialDealPreferencesProvider) {
    this.module = module;
    this.storeApiProvider = storeApiProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.menuTransformerProvider = menuTransformerProvider;
    this.specialDealPreferencesProvider = specialDealPreferencesProvider;
  }

  @Override
  public MenuRepository get() {
    // Java evaluates these left to right, so storeApiProvider is asked first and
    // specialDealPreferencesProvider last; a failing Provider stops the rest and the module
    // method.
    return providesMenuRepository(
        module,
        storeApiProvider.get(),
        configurationRepositoryProvider.get(),
        menuTransformerProvider.get(),
        specialDealPreferencesProvider.get());
  }

  public static RepositoryModule_ProvidesMenuRepositoryFactory create(
      RepositoryModule module,
      Provider<StoreApi> storeApiProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MenuTransformer> menuTransformerProvider,
      Provider<SpecialDealPreferences> specialDealPreferencesProvider) {
    return new RepositoryModule_ProvidesMenuRepositoryFactory(
        module,
        storeApiProvider,
        configurationRepositoryProvider,
        menuTransformerProvider,
        specialDealPreferencesProvider);
  }

  /** Proxies {@link RepositoryModule#providesMenuRepository}. */
  public static MenuRepository providesMenuRepository(
      RepositoryModule instance,
      StoreApi storeApi,
      ConfigurationRepository configurationRepository,
      MenuTransformer menuTransformer,
      SpecialDealPreferences specialDealPreferences) {
    // The four dependencies go to the module method in its parameter order; this static form also
    // serves callers that already hold them.
    MenuRepository menuRepository = instance.providesMenuRepository(
        storeApi, configurationRepository, menuTransformer, specialDealPreferences);
    // Throws NullPointerException when the module method returned null.
    dagger.internal.Preconditions.checkNotNullFromProvides(menuRepository);
    return menuRepository;
  }
}
