/*
 * Supplies a NoStoresFoundContract.Presenter by fetching a SubscriptionManager, a
 * StoreSearchRepository and an AddressTransformer from Providers on each get. It passes them to
 * ActivityModule.providePresenter and rejects a null result.
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sollavel.android.location.AddressTransformer;
import com.sollavel.android.location.search.NoStoresFoundContract;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreSearchRepository;

import javax.inject.Provider;

public final class ActivityModule_ProvidePresenterFactory implements Factory<NoStoresFoundContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<StoreSearchRepository> storeSearchRepositoryProvider;

  private final Provider<AddressTransformer> addressTransformerProvider;

  /**
   * Stores the module and three Providers without checking them; nothing is requested from the
   * Providers until get.
   */
  public ActivityModule_ProvidePresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StoreSearchRepository> storeSearchRepositoryProvider,
      Provider<AddressTransformer> addressTransformerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.storeSearchRepositoryProvider = storeSearchRepositoryProvider;
    this.addressTransformerProvider = addressTransformerProvider;
  }

  public static ActivityModule_ProvidePresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StoreSearchRepository> storeSearchRepositoryProvider,
      Provider<AddressTransformer> addressTransformerProvider) {
    return new ActivityModule_ProvidePresenterFactory(module, subscriptionManagerProvider, storeSearchRepositoryProvider, addressTransformerProvider);
  }

  /**
   * Static form for callers with ready dependencies. The call on instance means a null module
   * fails with a NullPointerException before any presenter is built.
   */
  public static NoStoresFoundContract.Presenter providePresenter(ActivityModule instance,
      SubscriptionManager subscriptionManager, StoreSearchRepository storeSearchRepository,
      AddressTransformer addressTransformer) {
    // checkNotNull turns a null presenter into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter(subscriptionManager, storeSearchRepository, addressTransformer), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NoStoresFoundContract.Presenter get() {
    // The Providers are read left to right on every call and the result is not stored, so two get
    // calls invoke the module method twice.
    return providePresenter(module, subscriptionManagerProvider.get(), storeSearchRepositoryProvider.get(), addressTransformerProvider.get());
  }
}
