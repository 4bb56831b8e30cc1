/*
 * Builds a StoreModelRestorer for Dagger from four repository dependencies and the
 * ApplicationModule. The constructor only stores one Provider per repository. get() resolves all
 * four at call time and hands them to the static providesStoreModelRestorer, which calls the
 * module method and rejects a null result. Because the providers are read on each get() rather
 * than at construction, no repository is looked up when the factory itself is built.
 */
package com.sollavel.android.app;

import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.store.StoreModelRestorer;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesStoreModelRestorerFactory implements Factory<StoreModelRestorer> {
  private final ApplicationModule module;

  /**
   * Held as Providers rather than instances so each dependency is looked up only when get() runs.
   */
  private final Provider<DestinationRepository> destinationRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<StoreSearchRepository> storeSearchRepositoryProvider;

  /**
   * Arguments arrive in the same order as the module method's parameters: destination, store,
   * customer, then store search.
   */
  public ApplicationModule_ProvidesStoreModelRestorerFactory(ApplicationModule module,
                                                             Provider<DestinationRepository> destinationRepositoryProvider,
                                                             Provider<StoreRepository> storeRepositoryProvider,
                                                             Provider<CustomerRepository> customerRepositoryProvider,
                                                             Provider<StoreSearchRepository> storeSearchRepositoryProvider) {
    this.module = module;
    this.destinationRepositoryProvider = destinationRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.storeSearchRepositoryProvider = storeSearchRepositoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor, for callers that build factories
   * through create().
   */
  public static ApplicationModule_ProvidesStoreModelRestorerFactory create(ApplicationModule module,
                                                                           Provider<DestinationRepository> destinationRepositoryProvider,
                                                                           Provider<StoreRepository> storeRepositoryProvider,
                                                                           Provider<CustomerRepository> customerRepositoryProvider,
                                                                           Provider<StoreSearchRepository> storeSearchRepositoryProvider) {
    return new ApplicationModule_ProvidesStoreModelRestorerFactory(module, destinationRepositoryProvider, storeRepositoryProvider, customerRepositoryProvider, storeSearchRepositoryProvider);
  }

  public static StoreModelRestorer providesStoreModelRestorer(ApplicationModule instance,
                                                              DestinationRepository destinationRepository,
                                                              StoreRepository storeRepository,
                                                              CustomerRepository customerRepository,
                                                              StoreSearchRepository storeSearchRepository) {
    // The repositories are passed straight through to the module; if it returns null,
    // checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesStoreModelRestorer(destinationRepository, storeRepository, customerRepository, storeSearchRepository));
  }

  @Override
  public StoreModelRestorer get() {
    // Each call asks all four providers for a value, in argument order, before invoking the
    // module, so an exception from any provider stops the restorer from being built.
    return providesStoreModelRestorer(module, destinationRepositoryProvider.get(), storeRepositoryProvider.get(), customerRepositoryProvider.get(), storeSearchRepositoryProvider.get());
  }
}
