/*
 * Returns ApplicationModule's CrashReporting object, calling providesCrashReporting on every
 * get(), since the factory keeps only the module reference.
 */
package com.sollavel.android.app;

import com.sollavel.android.monitoring.CrashReporting;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesCrashReportingFactory implements Factory<CrashReporting> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesCrashReportingFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CrashReporting get() {
    return providesCrashReporting(module);
  }

  public static ApplicationModule_ProvidesCrashReportingFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesCrashReportingFactory(module);
  }

  public static CrashReporting providesCrashReporting(ApplicationModule instance) {
    CrashReporting reporting = instance.providesCrashReporting();
    // The module's result is checked for null here; a null ends in a NullPointerException rather
    // than a null injection.
    dagger.internal.Preconditions.checkNotNullFromProvides(reporting);
    return reporting;
  }
}
