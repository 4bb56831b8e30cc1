/*
 * Provides Licenses by resolving its single LicensesListener provider on each get() and passing
 * the listener to the module's providesLicenses, then checking the result is not null. No Licenses
 * instance is kept here, so every get() asks the module again.
 */
package com.sollavel.android.app;

import com.sollavel.android.licenses.Licenses;
import com.sollavel.android.licenses.LicensesListener;

import javax.inject.Provider;

public final class ActivityModule_ProvidesLicensesFactory implements dagger.internal.Factory<Licenses> {
  private final ActivityModule module;

  private final Provider<LicensesListener> licensesListenerProvider;

  public ActivityModule_ProvidesLicensesFactory(ActivityModule module,
      Provider<LicensesListener> licensesListenerProvider) {
    this.module = module;
    this.licensesListenerProvider = licensesListenerProvider;
  }

  @Override
  public Licenses get() {
    // The listener is looked up here, per call, not when the factory is built; a null module or
    // provider throws a NullPointerException at this point.
    return providesLicenses(module, licensesListenerProvider.get());
  }

  public static ActivityModule_ProvidesLicensesFactory create(ActivityModule module,
      Provider<LicensesListener> licensesListenerProvider) {
    return new ActivityModule_ProvidesLicensesFactory(module, licensesListenerProvider);
  }

  /**
   * Static path for callers that already have a listener. The result passes through dagger.internal.Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static Licenses providesLicenses(ActivityModule instance,
      LicensesListener licensesListener) {
    Licenses licenses = instance.providesLicenses(licensesListener);
    dagger.internal.Preconditions.checkNotNullFromProvides(licenses);
    return licenses;
  }
}
