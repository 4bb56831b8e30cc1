/*
 * Dagger factory for TestingApplicationManager. get() hands the stored module to the static
 * provideTestingAppManager, which calls the module method and throws on a null result. Nothing is
 * cached, so each get() gives a new manager.
 */
package com.sollavel.android.app;

import com.sollavel.android.views.TestingApplicationManager;

public final class ApplicationModule_ProvideTestingAppManagerFactory implements dagger.internal.Factory<TestingApplicationManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTestingAppManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public TestingApplicationManager get() {
    return provideTestingAppManager(module);
  }

  public static ApplicationModule_ProvideTestingAppManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTestingAppManagerFactory(module);
  }

  public static TestingApplicationManager provideTestingAppManager(ApplicationModule instance) {
    TestingApplicationManager manager = instance.provideTestingAppManager();
    dagger.internal.Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
