/*
 * Supplies a PastOrdersRepository to Dagger by resolving four providers, for a CustomerRepository,
 * the CustomerApi, an OrderDetailTransformer and the MenuRepository, and passing them to the
 * module's providePastOrdersRepository. The constructor and create only store references; the work
 * happens in get(), which runs in full on every request with no caching, and the static method
 * turns a null module result into an exception.
 */
package com.sollavel.android.app;


import dagger.internal.Preconditions;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.orderdetail.OrderDetailTransformer;
import com.sollavel.android.pastorders.PastOrdersRepository;
import com.sollavel.android.service.api.CustomerApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepositoryModule_ProvidePastOrdersRepositoryFactory implements Factory<PastOrdersRepository> {
  private final RepositoryModule module;

  /**
   * Takes another repository rather than an API alone, so a get() here also triggers whatever
   * building customerRepositoryProvider does to produce its CustomerRepository.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CustomerApi> customerApiProvider;

  private final Provider<OrderDetailTransformer> orderDetailTransformerProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  public RepositoryModule_ProvidePastOrdersRepositoryFactory(RepositoryModule module,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerApi> customerApiProvider,
      Provider<OrderDetailTransformer> orderDetailTransformerProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    this.module = module;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.customerApiProvider = customerApiProvider;
    this.orderDetailTransformerProvider = orderDetailTransformerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  /**
   * The customer repository is resolved before the API, transformer and menu repository; if it
   * fails, none of those three providers is called.
   */
  @Override
  public PastOrdersRepository get() {
    return providePastOrdersRepository(module, customerRepositoryProvider.get(), customerApiProvider.get(), orderDetailTransformerProvider.get(), menuRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidePastOrdersRepositoryFactory create(RepositoryModule module,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerApi> customerApiProvider,
      Provider<OrderDetailTransformer> orderDetailTransformerProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    return new RepositoryModule_ProvidePastOrdersRepositoryFactory(module, customerRepositoryProvider, customerApiProvider, orderDetailTransformerProvider, menuRepositoryProvider);
  }

  public static PastOrdersRepository providePastOrdersRepository(RepositoryModule instance,
      CustomerRepository customerRepository, CustomerApi customerApi,
      OrderDetailTransformer orderDetailTransformer, MenuRepository menuRepository) {
    PastOrdersRepository pastOrdersRepository = instance.providePastOrdersRepository(customerRepository, customerApi, orderDetailTransformer, menuRepository);
    // Throws NullPointerException on a null module result, so the return below never yields null.
    Preconditions.checkNotNullFromProvides(pastOrdersRepository);
    return pastOrdersRepository;
  }
}
