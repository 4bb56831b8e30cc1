/*
 * Provides a BrazeAnalyticsWrapper built by ApplicationModule from a Context resolved through an
 * injected provider. Each get() resolves the Context anew and calls the module again; whether that
 * yields a shared or a new wrapper depends on the module.
 */
package com.sollavel.android.app;

import android.content.Context;

import com.sollavel.android.braze.BrazeAnalyticsWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesBrazeAnalyticsWrapperFactory implements Factory<BrazeAnalyticsWrapper> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesBrazeAnalyticsWrapperFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BrazeAnalyticsWrapper get() {
    return providesBrazeAnalyticsWrapper(module, contextProvider.get());
  }

  /**
   * Equivalent to the constructor; it only wraps the two arguments.
   */
  public static ApplicationModule_ProvidesBrazeAnalyticsWrapperFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesBrazeAnalyticsWrapperFactory(module, contextProvider);
  }

  public static BrazeAnalyticsWrapper providesBrazeAnalyticsWrapper(ApplicationModule instance,
      Context context) {
    BrazeAnalyticsWrapper wrapper = instance.providesBrazeAnalyticsWrapper(context);
    // Stops a null wrapper with a NullPointerException before it can be injected.
    dagger.internal.Preconditions.checkNotNullFromProvides(wrapper);
    return wrapper;
  }
}
