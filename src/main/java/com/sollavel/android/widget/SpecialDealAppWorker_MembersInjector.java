/*
 * Dagger members injector that fills five SpecialDealAppWorker fields: preferences, store
 * repository, main-thread scheduler, customer repository and store API. injectMembers calls get()
 * on each provider every time it runs, in that order, and writes each result straight into the
 * worker. The static inject methods each set one field from a ready value with no provider
 * involved, and create is a static factory that forwards to the constructor.
 */
package com.sollavel.android.widget;

import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.service.api.StoreApi;
import com.sollavel.android.store.StoreRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SpecialDealAppWorker_MembersInjector implements MembersInjector<SpecialDealAppWorker> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<StoreApi> storeApiProvider;

  private final Provider<SpecialDealPreferences> specialDealPreferencesProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  /**
   * Parameter order, with preferences, store repository, scheduler, customer repository and store
   * API, is shared with create; each parameter has a different Provider type argument, so a
   * mismatched order fails to compile.
   */
  public SpecialDealAppWorker_MembersInjector(Provider<SpecialDealPreferences> specialDealPreferencesProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider, Provider<StoreApi> storeApiProvider) {
    this.specialDealPreferencesProvider = specialDealPreferencesProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public void injectMembers(SpecialDealAppWorker instance) {
    // Each provider is asked once per injectMembers call, in declaration order of the assignments;
    // if a get() throws, the fields after it keep their earlier values.
    instance.specialDealPreferences = specialDealPreferencesProvider.get();
    instance.storeRepository = storeRepositoryProvider.get();
    instance.mainThreadScheduler = mainThreadSchedulerProvider.get();
    instance.customerRepository = customerRepositoryProvider.get();
    instance.storeApi = storeApiProvider.get();
  }

  public static MembersInjector<SpecialDealAppWorker> create(
      Provider<SpecialDealPreferences> specialDealPreferencesProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider, Provider<StoreApi> storeApiProvider) {
    return new SpecialDealAppWorker_MembersInjector(specialDealPreferencesProvider, storeRepositoryProvider, mainThreadSchedulerProvider, customerRepositoryProvider, storeApiProvider);
  }

  /**
   * These static setters fill one worker field at a time from a given value, bypassing the
   * providers entirely.
   */
  public static void injectCustomerRepository(SpecialDealAppWorker worker, CustomerRepository customerRepository) {
    worker.customerRepository = customerRepository;
  }

  public static void injectMainThreadScheduler(SpecialDealAppWorker worker, MainThreadScheduler mainThreadScheduler) {
    worker.mainThreadScheduler = mainThreadScheduler;
  }

  public static void injectSpecialDealPreferences(SpecialDealAppWorker worker,
      SpecialDealPreferences specialDealPreferences) {
    worker.specialDealPreferences = specialDealPreferences;
  }

  public static void injectStoreApi(SpecialDealAppWorker worker, StoreApi storeApi) {
    worker.storeApi = storeApi;
  }

  public static void injectStoreRepository(SpecialDealAppWorker worker, StoreRepository storeRepository) {
    worker.storeRepository = storeRepository;
  }
}
