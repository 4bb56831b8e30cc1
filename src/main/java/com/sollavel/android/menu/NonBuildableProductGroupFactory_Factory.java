/*
 * Dagger factory for NonBuildableProductGroupFactory, which needs no dependencies. create returns
 * one shared factory kept in a holder class that the JVM initialises on first use, while get and
 * newInstance build a new NonBuildableProductGroupFactory on each call.
 */
package com.sollavel.android.menu;

import dagger.internal.Factory;

public final class NonBuildableProductGroupFactory_Factory implements Factory<NonBuildableProductGroupFactory> {
  public static NonBuildableProductGroupFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NonBuildableProductGroupFactory newInstance() {
    return new NonBuildableProductGroupFactory();
  }

  @Override
  public NonBuildableProductGroupFactory get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final NonBuildableProductGroupFactory_Factory INSTANCE = new NonBuildableProductGroupFactory_Factory();

    private InstanceHolder() {
    }
  }
}
