package com.sollavel.android.app;

import dagger.internal.Factory;

/**
 * Factory for the SollaVelApp instance that ApplicationModule hands out. It takes no providers.
 */
public final class ApplicationModule_ProvidesApplicationFactory implements Factory<SollaVelApp> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SollaVelApp get() {
    return providesApplication(module);
  }

  public static ApplicationModule_ProvidesApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesApplicationFactory(module);
  }

  /**
   * Returns exactly the object the module returned, after passing it to dagger.internal.Preconditions.checkNotNullFromProvides.
   */
  public static SollaVelApp providesApplication(ApplicationModule instance) {
    SollaVelApp app = instance.providesApplication();
    dagger.internal.Preconditions.checkNotNullFromProvides(app);
    return app;
  }
}
