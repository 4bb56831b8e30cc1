/*
 * Supplies a ConfigurationHelper by calling the argument-free
 * RepositoryModule.providesConfigurationHelper on the stored module. get keeps no cache, so each
 * call runs the module method again. A null result is rejected with a NullPointerException before
 * it can be returned.
 */
package com.sollavel.android.app;

import com.sollavel.android.configuration.ConfigurationHelper;

public final class RepositoryModule_ProvidesConfigurationHelperFactory
    implements dagger.internal.Factory<ConfigurationHelper> {
  private final RepositoryModule module;

  public RepositoryModule_ProvidesConfigurationHelperFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ConfigurationHelper get() {
    return providesConfigurationHelper(module);
  }

  /**
   * Only forwards the module to the constructor.
   */
  public static RepositoryModule_ProvidesConfigurationHelperFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvidesConfigurationHelperFactory(module);
  }

  /** Proxies {@link RepositoryModule#providesConfigurationHelper}. */
  public static ConfigurationHelper providesConfigurationHelper(RepositoryModule instance) {
    ConfigurationHelper configurationHelper = instance.providesConfigurationHelper();
    dagger.internal.Preconditions.checkNotNullFromProvides(configurationHelper);
    return configurationHelper;
  }
}
