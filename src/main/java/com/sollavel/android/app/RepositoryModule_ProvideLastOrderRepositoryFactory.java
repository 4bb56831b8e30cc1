/*
 * Supplies a PreviousOrderRepository, built by the module's provideLastOrderRepository, to Dagger.
 * Five providers, for an Android Context, a Gson, two view-model managers and the MenuRepository,
 * are stored unresolved and pulled only when get() runs, then passed in that order to the module.
 * The static method rejects a null result, and no instance is kept between calls.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import android.content.Context;


import com.google.gson.Gson;
import com.sollavel.android.cart.DealModelManager;
import com.sollavel.android.cart.ProductViewModelManager;
import com.sollavel.android.checkout.confirmation.details.PreviousOrderRepository;
import com.sollavel.android.menu.MenuRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Implements Factory<PreviousOrderRepository>, so get() returns that type even though the methods
 * here carry the last-order name.
 */
public final class RepositoryModule_ProvideLastOrderRepositoryFactory implements Factory<PreviousOrderRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ProductViewModelManager> productViewModelManagerProvider;

  private final Provider<DealModelManager> dealModelManagerProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  public RepositoryModule_ProvideLastOrderRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<ProductViewModelManager> productViewModelManagerProvider,
      Provider<DealModelManager> dealModelManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.productViewModelManagerProvider = productViewModelManagerProvider;
    this.dealModelManagerProvider = dealModelManagerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  /**
   * Resolution order is context, gson, product manager, deal manager, menu repository; an
   * exception in one stops the rest and the module is never called.
   */
  @Override
  public PreviousOrderRepository get() {
    return provideLastOrderRepository(module, contextProvider.get(), gsonProvider.get(), productViewModelManagerProvider.get(), dealModelManagerProvider.get(), menuRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideLastOrderRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<ProductViewModelManager> productViewModelManagerProvider,
      Provider<DealModelManager> dealModelManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    return new RepositoryModule_ProvideLastOrderRepositoryFactory(module, contextProvider, gsonProvider, productViewModelManagerProvider, dealModelManagerProvider, menuRepositoryProvider);
  }

  /**
   * Callable with already-resolved values; it adds nothing but the null check around the module
   * call.
   */
  public static PreviousOrderRepository provideLastOrderRepository(RepositoryModule instance,
      Context context, Gson gson, ProductViewModelManager productViewModelManager,
      DealModelManager dealModelManager, MenuRepository menuRepository) {
    PreviousOrderRepository previousOrderRepository = instance.provideLastOrderRepository(context, gson, productViewModelManager, dealModelManager, menuRepository);
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    Preconditions.checkNotNullFromProvides(previousOrderRepository);
    return previousOrderRepository;
  }
}
