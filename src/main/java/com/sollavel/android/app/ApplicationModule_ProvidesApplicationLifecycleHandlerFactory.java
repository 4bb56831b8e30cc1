/*
 * Builds a SollaVelAppLifecycleHandler through ApplicationModule, feeding it a Context taken from
 * the injected provider. get() resolves the Context first and then delegates to the static helper,
 * so both paths share the same null check.
 */
package com.sollavel.android.app;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesApplicationLifecycleHandlerFactory implements Factory<SollaVelAppLifecycleHandler> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesApplicationLifecycleHandlerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SollaVelAppLifecycleHandler get() {
    // contextProvider.get() runs before the module method, so a failure in resolving the Context
    // surfaces before any handler is built.
    return providesApplicationLifecycleHandler(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesApplicationLifecycleHandlerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesApplicationLifecycleHandlerFactory(module, contextProvider);
  }

  public static SollaVelAppLifecycleHandler providesApplicationLifecycleHandler(
      ApplicationModule instance, Context context) {
    SollaVelAppLifecycleHandler handler = instance.providesApplicationLifecycleHandler(context);
    // A null handler from the module raises a NullPointerException here.
    dagger.internal.Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
