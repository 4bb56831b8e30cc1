package com.sollavel.android.app;

public final class ApplicationModule_ProvideTimeHelperFactory implements za.b<TimeHelper> {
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

  /**
   * get() calls this each time, and each call returns a distinct TimeHelper instance.
   */
  public static TimeHelper provideTimeHelper(ApplicationModule instance) {
    TimeHelper helper = instance.provideTimeHelper();
    g7.a_2.f(helper);
    return helper;
  }
}
