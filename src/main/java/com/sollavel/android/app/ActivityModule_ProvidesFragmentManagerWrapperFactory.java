/*
 * Supplies a FragmentManagerWrapper by calling ActivityModule.providesFragmentManagerWrapper,
 * which takes no arguments, so the factory holds only the module.
 */
package com.sollavel.android.app;

import com.sollavel.android.views.FragmentManagerWrapper;

public final class ActivityModule_ProvidesFragmentManagerWrapperFactory implements dagger.internal.Factory<FragmentManagerWrapper> {
  private final ActivityModule module;

  public ActivityModule_ProvidesFragmentManagerWrapperFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Calls the module method again on every invocation; this class stores no wrapper.
   */
  @Override
  public FragmentManagerWrapper get() {
    return providesFragmentManagerWrapper(module);
  }

  public static ActivityModule_ProvidesFragmentManagerWrapperFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesFragmentManagerWrapperFactory(module);
  }

  /** Proxies {@link ActivityModule#providesFragmentManagerWrapper()}. */
  public static FragmentManagerWrapper providesFragmentManagerWrapper(ActivityModule instance) {
    // Every wrapper returned, whether through get() or the static method, passes through dagger.internal.Preconditions.checkNotNullFromProvides
    // first.
    FragmentManagerWrapper wrapper = instance.providesFragmentManagerWrapper();
    // Throws NullPointerException if the module method returned null, so get() never yields null.
    dagger.internal.Preconditions.checkNotNullFromProvides(wrapper);
    return wrapper;
  }
}
