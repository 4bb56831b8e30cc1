/*
 * Supplies a DiscountPromoMessageGenerator to Dagger through ActivityModule. get() pulls a
 * ConfigurationRepository from its provider and hands it, along with the module, to the static
 * provide method, which calls the module and rejects a null result.
 */
package com.sollavel.android.app;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.menu.specials.DiscountPromoMessageGenerator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Keeps no generator between calls, so each get() asks the module again and also asks the
 * repository provider again.
 */
public final class ActivityModule_ProvideDiscountPromoMessageGeneratorFactory implements Factory<DiscountPromoMessageGenerator> {
  private final ActivityModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ActivityModule_ProvideDiscountPromoMessageGeneratorFactory(
      ActivityModule module, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public DiscountPromoMessageGenerator get() {
    return provideDiscountPromoMessageGenerator(module, configurationRepositoryProvider.get());
  }

  /**
   * Only stores the two arguments; nothing is resolved until get() runs.
   */
  public static ActivityModule_ProvideDiscountPromoMessageGeneratorFactory create(
      ActivityModule module, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ActivityModule_ProvideDiscountPromoMessageGeneratorFactory(
        module, configurationRepositoryProvider);
  }

  public static DiscountPromoMessageGenerator provideDiscountPromoMessageGenerator(
      ActivityModule instance, ConfigurationRepository configurationRepository) {
    // The caller gets the module's own reference unchanged, because whatever dagger.internal.Preconditions.checkNotNullFromProvides returns is
    // ignored.
    DiscountPromoMessageGenerator generator = instance.provideDiscountPromoMessageGenerator(configurationRepository);
    // Throws NullPointerException when the module returns null, so a null never reaches an
    // injection site.
    dagger.internal.Preconditions.checkNotNullFromProvides(generator);
    return generator;
  }
}
