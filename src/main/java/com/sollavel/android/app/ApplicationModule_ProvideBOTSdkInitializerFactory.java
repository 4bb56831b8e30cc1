package com.sollavel.android.app;

import com.sollavel.android.monitoring.AkamaiBOTSdkInitializer;

public final class ApplicationModule_ProvideBOTSdkInitializerFactory implements dagger.internal.Factory<AkamaiBOTSdkInitializer> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBOTSdkInitializerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AkamaiBOTSdkInitializer get() {
    return provideBOTSdkInitializer(module);
  }

  public static ApplicationModule_ProvideBOTSdkInitializerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBOTSdkInitializerFactory(module);
  }

  /**
   * Static, so callers holding only the module can reach it. Both this method and get() pass the
   * result through dagger.internal.Preconditions.checkNotNullFromProvides before returning it.
   */
  public static AkamaiBOTSdkInitializer provideBOTSdkInitializer(ApplicationModule instance) {
    AkamaiBOTSdkInitializer initializer = instance.provideBOTSdkInitializer();
    dagger.internal.Preconditions.checkNotNullFromProvides(initializer);
    return initializer;
  }
}
