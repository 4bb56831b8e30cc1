/*
 * Builds a DuplicateOrderContract.Presenter whenever Dagger asks for one. A factory instance comes
 * from the constructor or from create and holds an ActivityModule plus five providers. Calling
 * get() pulls one value from each provider and passes them to the static
 * providesDuplicateOrderPresenter. That method asks the module to build the presenter and rejects
 * a null result. The factory keeps no result of its own, so every get() runs that whole path
 * again.
 */
package com.sollavel.android.app;

import com.sollavel.android.checkout.duplicate.DuplicateOrderContract;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.pastorders.PastOrdersRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesDuplicateOrderPresenterFactory implements dagger.internal.Factory<DuplicateOrderContract.Presenter> {
  /**
   * The module whose providesDuplicateOrderPresenter does the real construction; the same instance
   * is reused for every get() on this factory.
   */
  private final ActivityModule module;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<CustomerRepository> customerRepositoryProvider;
  private final Provider<PastOrdersRepository> pastOrdersRepositoryProvider;
  private final Provider<DealRepository> dealRepositoryProvider;
  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  /**
   * Only stores references; no provider is queried here, so dependencies are resolved later, at
   * each get().
   */
  public ActivityModule_ProvidesDuplicateOrderPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<PastOrdersRepository> pastOrdersRepositoryProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.pastOrdersRepositoryProvider = pastOrdersRepositoryProvider;
    this.dealRepositoryProvider = dealRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, with the same arguments in the same order;
   * each call yields a new factory.
   */
  public static ActivityModule_ProvidesDuplicateOrderPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<PastOrdersRepository> pastOrdersRepositoryProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider) {
    return new ActivityModule_ProvidesDuplicateOrderPresenterFactory(module, subscriptionManagerProvider, customerRepositoryProvider, pastOrdersRepositoryProvider, dealRepositoryProvider, mainThreadSchedulerProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies skip the providers; arguments reach the
   * module positionally, so their order must match the module method's parameter list.
   */
  public static DuplicateOrderContract.Presenter providesDuplicateOrderPresenter(ActivityModule instance,
      SubscriptionManager subscriptionManager, CustomerRepository customerRepository,
      PastOrdersRepository pastOrdersRepository, DealRepository dealRepository,
      MainThreadScheduler mainThreadScheduler) {
    DuplicateOrderContract.Presenter presenter = instance.providesDuplicateOrderPresenter(subscriptionManager, customerRepository, pastOrdersRepository, dealRepository, mainThreadScheduler);
    // The presenter is passed to dagger.internal.Preconditions.checkNotNullFromProvides before it is returned, and the same reference is
    // returned afterwards.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    // Only reached with a non-null presenter, because the check above throws NullPointerException
    // when the module returns null.
    return presenter;
  }

  @Override
  public DuplicateOrderContract.Presenter get() {
    // Java evaluates these provider calls left to right, so dependencies are fetched in field
    // order; if one throws, the module is never called.
    return providesDuplicateOrderPresenter(module, subscriptionManagerProvider.get(), customerRepositoryProvider.get(), pastOrdersRepositoryProvider.get(), dealRepositoryProvider.get(), mainThreadSchedulerProvider.get());
  }
}
