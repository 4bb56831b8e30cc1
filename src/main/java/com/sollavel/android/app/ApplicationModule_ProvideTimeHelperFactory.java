/*
 * Dagger factory for TimeHelper. get() routes through the static provideTimeHelper, which calls
 * the module and throws on null, and each call returns a new TimeHelper.
 */
package com.sollavel.android.app;

public final class ApplicationModule_ProvideTimeHelperFactory implements dagger.internal.Factory<TimeHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTimeHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public TimeHelper get() {
    return provideTimeHelper(module);
  }

  public static ApplicationModule_ProvideTimeHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTimeHelperFactory(module);
  }

  public static TimeHelper provideTimeHelper(ApplicationModule instance) {
    TimeHelper helper = instance.provideTimeHelper();
    dagger.internal.Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }
}
