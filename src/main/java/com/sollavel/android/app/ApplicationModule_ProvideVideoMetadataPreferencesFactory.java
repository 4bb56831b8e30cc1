/*
 * Dagger factory for the SharedPreferences opened under VIDEO_CACHE_METADATA_PREFERENCE. get()
 * resolves the Context at call time, and the static method calls the module's
 * provideVideoMetadataPreferences and throws on a null result. Because Android reuses one object
 * per file name, repeated get() calls still reach the same stored data.
 */
package com.sollavel.android.app;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

public final class ApplicationModule_ProvideVideoMetadataPreferencesFactory implements dagger.internal.Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideVideoMetadataPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideVideoMetadataPreferences(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideVideoMetadataPreferencesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideVideoMetadataPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideVideoMetadataPreferences(ApplicationModule instance,
      Context context) {
    SharedPreferences preferences = instance.provideVideoMetadataPreferences(context);
    dagger.internal.Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
