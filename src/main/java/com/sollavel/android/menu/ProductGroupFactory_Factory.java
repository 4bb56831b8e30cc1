/*
 * Supplies ProductGroupFactory instances for Dagger through its Factory interface. The three
 * providers are fixed at construction, and each get() call asks every provider for its current
 * value and hands the three results to newInstance, which always constructs a new
 * ProductGroupFactory. The static create method is equivalent to calling the constructor, and
 * newInstance lets a caller that already holds the dependencies build the object without
 * providers.
 */
package com.sollavel.android.menu;

import com.sollavel.android.monitoring.CrashReporting;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProductGroupFactory_Factory implements Factory<ProductGroupFactory> {
  private final Provider<BuildableProductGroupFactory> buildableProvider;

  private final Provider<NonBuildableProductGroupFactory> nonBuildableProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  public ProductGroupFactory_Factory(Provider<BuildableProductGroupFactory> buildableProvider,
      Provider<NonBuildableProductGroupFactory> nonBuildableProvider,
      Provider<CrashReporting> crashReportingProvider) {
    this.buildableProvider = buildableProvider;
    this.nonBuildableProvider = nonBuildableProvider;
    this.crashReportingProvider = crashReportingProvider;
  }

  @Override
  public ProductGroupFactory get() {
    // Providers are read in constructor-argument order: buildable factory, non-buildable factory,
    // then crash reporting.
    return newInstance(buildableProvider.get(), nonBuildableProvider.get(), crashReportingProvider.get());
  }

  public static ProductGroupFactory_Factory create(
      Provider<BuildableProductGroupFactory> buildableProvider,
      Provider<NonBuildableProductGroupFactory> nonBuildableProvider,
      Provider<CrashReporting> crashReportingProvider) {
    return new ProductGroupFactory_Factory(buildableProvider, nonBuildableProvider, crashReportingProvider);
  }

  public static ProductGroupFactory newInstance(BuildableProductGroupFactory buildableFactory,
      NonBuildableProductGroupFactory nonBuildableFactory, CrashReporting crashReporting) {
    return new ProductGroupFactory(buildableFactory, nonBuildableFactory, crashReporting);
  }
}
