/*
 * Supplies a GoogleMapsKeyProvider by taking a Context from the context provider and passing it to
 * the module's providesGoogleMapsKeyProvider method. Nothing is cached: each get() asks the
 * context provider again and calls the module again. A null result from the module becomes a
 * NullPointerException.
 */
package com.sollavel.android.app;

import android.content.Context;

import com.sollavel.android.location.GoogleMapsKeyProvider;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvidesGoogleMapsKeyProviderFactory implements Provider<GoogleMapsKeyProvider> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesGoogleMapsKeyProviderFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleMapsKeyProvider get() {
    // The Context is fetched when a provider is requested, not when this factory is constructed.
    return providesGoogleMapsKeyProvider(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesGoogleMapsKeyProviderFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesGoogleMapsKeyProviderFactory(module, contextProvider);
  }

  // This static entry point takes a Context that has already been resolved, so callers that hold
  // one can skip the provider.
  public static GoogleMapsKeyProvider providesGoogleMapsKeyProvider(ApplicationModule instance,
      Context context) {
    return Objects.requireNonNull(instance.providesGoogleMapsKeyProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
