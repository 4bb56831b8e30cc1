/*
 * Supplies a CategoryContract.Presenter. On each get(), it resolves a SubscriptionManager and a
 * CustomerRepository from their providers and passes them, together with the held ActivityModule,
 * to the module's providesCategoryPresenter, which must return a non-null presenter.
 */
package com.sollavel.android.app;

import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.menu.product.CategoryContract;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesCategoryPresenterFactory implements dagger.internal.Factory<CategoryContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public ActivityModule_ProvidesCategoryPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public CategoryContract.Presenter get() {
    // The subscription provider is queried before the customer provider; if the first throws, the
    // second is never asked.
    return providesCategoryPresenter(module, subscriptionManagerProvider.get(), customerRepositoryProvider.get());
  }

  public static ActivityModule_ProvidesCategoryPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    // Same parameter order as the constructor; it wraps new and caches nothing.
    return new ActivityModule_ProvidesCategoryPresenterFactory(module, subscriptionManagerProvider, customerRepositoryProvider);
  }

  public static CategoryContract.Presenter providesCategoryPresenter(ActivityModule instance,
      SubscriptionManager subscriptionManager, CustomerRepository customerRepository) {
    // A null instance fails here with a NullPointerException before dagger.internal.Preconditions.checkNotNullFromProvides is reached.
    CategoryContract.Presenter presenter = instance.providesCategoryPresenter(subscriptionManager, customerRepository);
    // Throws a NullPointerException if the module method returned null, so callers never receive a
    // null presenter.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
