/*
 * Hands Dagger a LeanplumAnalytics obtained from the ApplicationModule it was built with; get()
 * keeps no cache, so every call runs the module method again.
 */
package com.sollavel.android.app;

import com.sollavel.android.leanplum.LeanplumAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesLeanplumAnalyticsFactory implements Factory<LeanplumAnalytics> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesLeanplumAnalyticsFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvidesLeanplumAnalyticsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesLeanplumAnalyticsFactory(module);
  }

  public static LeanplumAnalytics providesLeanplumAnalytics(ApplicationModule instance) {
    // A null return from the module method makes checkNotNullFromProvides throw instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providesLeanplumAnalytics());
  }

  @Override
  public LeanplumAnalytics get() {
    return providesLeanplumAnalytics(module);
  }
}
