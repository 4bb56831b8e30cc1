/*
 * Provides WebUtils to Dagger by delegating every get() to ApplicationModule.providesWebUtils on
 * the stored module.
 */
package com.sollavel.android.app;

import com.sollavel.android.web.customtabs.WebUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesWebUtilsFactory implements Factory<WebUtils> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesWebUtilsFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvidesWebUtilsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesWebUtilsFactory(module);
  }

  public static WebUtils providesWebUtils(ApplicationModule instance) {
    // Throws a NullPointerException when the module returns null, so callers always receive a
    // WebUtils.
    return Preconditions.checkNotNullFromProvides(instance.providesWebUtils());
  }

  @Override
  public WebUtils get() {
    return providesWebUtils(module);
  }
}
