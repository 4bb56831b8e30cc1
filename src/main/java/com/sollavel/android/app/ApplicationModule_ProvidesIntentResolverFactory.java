/*
 * Provides an IntentResolver made by ApplicationModule from a Context that the injected provider
 * supplies. get() resolves the Context and forwards to the static helper, so the instance and
 * static paths run the same module call and null check.
 */
package com.sollavel.android.app;

import android.content.Context;

import com.sollavel.android.utils.IntentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIntentResolverFactory implements Factory<IntentResolver> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesIntentResolverFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IntentResolver get() {
    // The Context and the resolver are both obtained again on every call; the factory caches
    // nothing.
    return providesIntentResolver(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesIntentResolverFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesIntentResolverFactory(module, contextProvider);
  }

  /**
   * Static variant for callers that already hold a Context. It returns the module's resolver after
   * passing it to dagger.internal.Preconditions.checkNotNullFromProvides.
   */
  public static IntentResolver providesIntentResolver(ApplicationModule instance, Context context) {
    IntentResolver resolver = instance.providesIntentResolver(context);
    // When the module returns null this throws a NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(resolver);
    return resolver;
  }
}
