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
   * Returns exactly the object the module returned, after passing it to g7.a_2.f.
   */
  public static SollaVelApp providesApplication(ApplicationModule instance) {
    SollaVelApp app = instance.providesApplication();
    g7.a_2.f(app);
    return app;
  }
}
