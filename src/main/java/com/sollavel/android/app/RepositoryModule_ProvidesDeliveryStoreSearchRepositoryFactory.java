/*
 * Supplies a DeliveryStoreSearchRepository built by
 * RepositoryModule.providesDeliveryStoreSearchRepository from a CloudApi. get resolves the
 * CloudApi through its Provider and delegates to the static proxy. The proxy calls the module
 * method and refuses a null result; no result is cached between calls.
 */
package com.sollavel.android.app;

import com.sollavel.android.location.placedetails.CloudApi;
import com.sollavel.android.location.storesearch.delivery.DeliveryStoreSearchRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesDeliveryStoreSearchRepositoryFactory
    implements dagger.internal.Factory<DeliveryStoreSearchRepository> {
  private final RepositoryModule module;

  /**
   * Read only inside get, so no CloudApi is requested when the factory is constructed.
   */
  private final Provider<CloudApi> cloudApiProvider;

  public RepositoryModule_ProvidesDeliveryStoreSearchRepositoryFactory(
      RepositoryModule module, Provider<CloudApi> cloudApiProvider) {
    this.module = module;
    this.cloudApiProvider = cloudApiProvider;
  }

  @Override
  public DeliveryStoreSearchRepository get() {
    return providesDeliveryStoreSearchRepository(module, cloudApiProvider.get());
  }

  public static RepositoryModule_ProvidesDeliveryStoreSearchRepositoryFactory create(
      RepositoryModule module, Provider<CloudApi> cloudApiProvider) {
    return new RepositoryModule_ProvidesDeliveryStoreSearchRepositoryFactory(
        module, cloudApiProvider);
  }

  /** Proxies {@link RepositoryModule#providesDeliveryStoreSearchRepository}. */
  public static DeliveryStoreSearchRepository providesDeliveryStoreSearchRepository(
      RepositoryModule instance, CloudApi cloudApi) {
    DeliveryStoreSearchRepository deliveryStoreSearchRepository =
        instance.providesDeliveryStoreSearchRepository(cloudApi);
    // Throws NullPointerException when the module method returned null, so a null repository never
    // reaches a caller of this method or of get.
    dagger.internal.Preconditions.checkNotNullFromProvides(deliveryStoreSearchRepository);
    return deliveryStoreSearchRepository;
  }
}
