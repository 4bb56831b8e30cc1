package com.sollavel.android.app;

import com.sollavel.android.utils.URLValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesURLValidatorFactory implements Factory<URLValidator> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesURLValidatorFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvidesURLValidatorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesURLValidatorFactory(module);
  }

  public static URLValidator providesURLValidator(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesURLValidator());
  }

  @Override
  public URLValidator get() {
    return providesURLValidator(module);
  }
}
