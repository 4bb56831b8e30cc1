/*
 * Exposes the month-name String[] from ActivityModule as a Dagger binding, resolving a Context on
 * each get() and rejecting a null array.
 */
package com.sollavel.android.app;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ActivityModule_ProvideMonthNamesFactory implements Factory<String[]> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideMonthNamesFactory(ActivityModule module,
                                                 Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String[] get() {
    // The array returned is whatever the module returns. No copy is made here, so if the module
    // hands back a shared array, changes by one holder are visible to the others.
    return provideMonthNames(module, contextProvider.get());
  }

  public static ActivityModule_ProvideMonthNamesFactory create(ActivityModule module,
                                                               Provider<Context> contextProvider) {
    return new ActivityModule_ProvideMonthNamesFactory(module, contextProvider);
  }

  public static String[] provideMonthNames(ActivityModule instance, Context context) {
    String[] monthNames = instance.provideMonthNames(context);
    dagger.internal.Preconditions.checkNotNullFromProvides(monthNames);
    return monthNames;
  }
}
