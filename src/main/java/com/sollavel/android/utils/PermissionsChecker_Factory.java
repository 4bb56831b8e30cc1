/*
 * Builds a new PermissionsChecker on each get() by pulling a Context from the provider.
 * newInstance does the same from a Context already in hand, which lets callers skip the provider.
 */
package com.sollavel.android.utils;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PermissionsChecker_Factory implements Factory<PermissionsChecker> {
  private final Provider<Context> contextProvider;

  public PermissionsChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PermissionsChecker_Factory create(Provider<Context> contextProvider) {
    return new PermissionsChecker_Factory(contextProvider);
  }

  public static PermissionsChecker newInstance(Context context) {
    return new PermissionsChecker(context);
  }

  @Override
  public PermissionsChecker get() {
    return newInstance(contextProvider.get());
  }
}
