/*
 * Supplies PlayStore by wrapping ActivityModule.providesPlayStore in Dagger's Factory interface.
 * Each get() resolves an IntentResolver, passes it to the module through the static method and
 * rejects a null result.
 */
package com.sollavel.android.app;

import com.sollavel.android.utils.IntentResolver;

import javax.inject.Provider;

public final class ActivityModule_ProvidesPlayStoreFactory implements dagger.internal.Factory<PlayStore> {
  private final ActivityModule module;

  private final Provider<IntentResolver> intentResolverProvider;

  public ActivityModule_ProvidesPlayStoreFactory(
      ActivityModule module, Provider<IntentResolver> intentResolverProvider) {
    this.module = module;
    this.intentResolverProvider = intentResolverProvider;
  }

  @Override
  public PlayStore get() {
    // The intent resolver is fetched anew on every call, before the module runs.
    return providesPlayStore(module, intentResolverProvider.get());
  }

  public static ActivityModule_ProvidesPlayStoreFactory create(
      ActivityModule module, Provider<IntentResolver> intentResolverProvider) {
    return new ActivityModule_ProvidesPlayStoreFactory(module, intentResolverProvider);
  }

  public static PlayStore providesPlayStore(
      ActivityModule instance, IntentResolver intentResolver) {
    PlayStore store = instance.providesPlayStore(intentResolver);
    // The store passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(store);
    // Only reached if the null check passed, since it throws NullPointerException for null.
    return store;
  }
}
