/*
 * Creates the BrazeAnalytics object through ApplicationModule, combining a BrazeAnalyticsWrapper,
 * BrazePreferences and a LeanplumVariableWrapper, each taken from its own provider. Holding
 * Providers rather than instances defers resolving all three until get() is called. get() and the
 * static helper follow one path: resolve dependencies, call the module, null-check, return.
 */
package com.sollavel.android.app;

import com.sollavel.android.braze.BrazeAnalytics;
import com.sollavel.android.braze.BrazeAnalyticsWrapper;
import com.sollavel.android.braze.BrazePreferences;
import com.sollavel.android.leanplum.LeanplumVariableWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesBrazeAnalyticsFactory implements Factory<BrazeAnalytics> {
  private final ApplicationModule module;

  private final Provider<BrazeAnalyticsWrapper> brazeAnalyticsWrapperProvider;

  private final Provider<BrazePreferences> brazePreferencesProvider;

  private final Provider<LeanplumVariableWrapper> leanplumVariableWrapperProvider;

  public ApplicationModule_ProvidesBrazeAnalyticsFactory(ApplicationModule module,
      Provider<BrazeAnalyticsWrapper> brazeAnalyticsWrapperProvider,
      Provider<BrazePreferences> brazePreferencesProvider,
      Provider<LeanplumVariableWrapper> leanplumVariableWrapperProvider) {
    this.module = module;
    this.brazeAnalyticsWrapperProvider = brazeAnalyticsWrapperProvider;
    this.brazePreferencesProvider = brazePreferencesProvider;
    this.leanplumVariableWrapperProvider = leanplumVariableWrapperProvider;
  }

  @Override
  public BrazeAnalytics get() {
    // Arguments are evaluated left to right, so the wrapper provider is queried first, then
    // preferences, then the Leanplum wrapper; if one throws, the ones after it are not asked and
    // the module is not called.
    return providesBrazeAnalytics(module, brazeAnalyticsWrapperProvider.get(), brazePreferencesProvider.get(), leanplumVariableWrapperProvider.get());
  }

  public static ApplicationModule_ProvidesBrazeAnalyticsFactory create(ApplicationModule module,
      Provider<BrazeAnalyticsWrapper> brazeAnalyticsWrapperProvider,
      Provider<BrazePreferences> brazePreferencesProvider,
      Provider<LeanplumVariableWrapper> leanplumVariableWrapperProvider) {
    return new ApplicationModule_ProvidesBrazeAnalyticsFactory(module, brazeAnalyticsWrapperProvider, brazePreferencesProvider, leanplumVariableWrapperProvider);
  }

  /**
   * Callers that already hold all three dependencies can use this directly and skip the providers.
   */
  public static BrazeAnalytics providesBrazeAnalytics(ApplicationModule instance,
      BrazeAnalyticsWrapper brazeAnalyticsWrapper, BrazePreferences brazePreferences,
      LeanplumVariableWrapper leanplumVariableWrapper) {
    BrazeAnalytics analytics = instance.providesBrazeAnalytics(brazeAnalyticsWrapper, brazePreferences, leanplumVariableWrapper);
    // A null from providesBrazeAnalytics becomes a NullPointerException here.
    dagger.internal.Preconditions.checkNotNullFromProvides(analytics);
    return analytics;
  }
}
