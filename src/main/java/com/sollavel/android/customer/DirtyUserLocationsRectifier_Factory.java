/*
 * Dagger factory for DirtyUserLocationsRectifier. Each get call takes a StoreSearchRepository from
 * the provider and builds a new rectifier with it.
 */
package com.sollavel.android.customer;

import com.sollavel.android.store.StoreSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirtyUserLocationsRectifier_Factory implements Factory<DirtyUserLocationsRectifier> {

  private final Provider<StoreSearchRepository> storeSearchRepositoryProvider;

  public DirtyUserLocationsRectifier_Factory(
      Provider<StoreSearchRepository> storeSearchRepositoryProvider) {
    this.storeSearchRepositoryProvider = storeSearchRepositoryProvider;
  }

  @Override
  public DirtyUserLocationsRectifier get() {
    // No caching: every call creates a new instance.
    return newInstance(storeSearchRepositoryProvider.get());
  }

  public static DirtyUserLocationsRectifier_Factory create(
      Provider<StoreSearchRepository> storeSearchRepositoryProvider) {
    return new DirtyUserLocationsRectifier_Factory(storeSearchRepositoryProvider);
  }

  /**
   * Static so that callers holding a repository can build one without a provider.
   */
  public static DirtyUserLocationsRectifier newInstance(StoreSearchRepository storeSearchRepository) {
    return new DirtyUserLocationsRectifier(storeSearchRepository);
  }
}
