/*
 * Dagger factory for the AppDynamicsInitializer binding. get() passes the stored module to the
 * static provideAppDynamicsInitializer, which calls the module method and throws through
 * Preconditions.checkNotNullFromProvides if the result is null. Nothing is cached, so each get()
 * makes a new initializer.
 */
package com.sollavel.android.app;

import com.sollavel.android.monitoring.AppDynamicsInitializer;

public final class ApplicationModule_ProvideAppDynamicsInitializerFactory implements dagger.internal.Factory<AppDynamicsInitializer> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppDynamicsInitializerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppDynamicsInitializer get() {
    return provideAppDynamicsInitializer(module);
  }

  public static ApplicationModule_ProvideAppDynamicsInitializerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppDynamicsInitializerFactory(module);
  }

  public static AppDynamicsInitializer provideAppDynamicsInitializer(ApplicationModule instance) {
    AppDynamicsInitializer initializer = instance.provideAppDynamicsInitializer();
    dagger.internal.Preconditions.checkNotNullFromProvides(initializer);
    return initializer;
  }
}
