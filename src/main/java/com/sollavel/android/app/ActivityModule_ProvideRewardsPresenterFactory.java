/*
 * Supplies a RewardsContract.Presenter through ActivityModule.provideRewardsPresenter. The module
 * and five Providers are captured at construction. Each get reads every Provider in declaration
 * order and routes the values through the static provideRewardsPresenter, which invokes the module
 * and throws if it returns null.
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sollavel.android.checkout.confirmation.rewards.RewardsContract;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.events.orderconfirmation.OrderConfirmationEventFactory;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvideRewardsPresenterFactory implements Factory<RewardsContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  /**
   * Supplies an OrderConfirmationEventFactory, the same type the checkout overview factory
   * requests.
   */
  private final Provider<OrderConfirmationEventFactory> eventFactoryProvider;

  /**
   * Assigns without validation; a null here surfaces only as a NullPointerException on the first
   * get.
   */
  public ActivityModule_ProvideRewardsPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<OrderConfirmationEventFactory> eventFactoryProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.eventFactoryProvider = eventFactoryProvider;
  }

  /**
   * Mirrors the constructor's parameters and their order exactly.
   */
  public static ActivityModule_ProvideRewardsPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<OrderConfirmationEventFactory> eventFactoryProvider) {
    return new ActivityModule_ProvideRewardsPresenterFactory(module, subscriptionManagerProvider, customerRepositoryProvider, bounceCopProvider, mainThreadSchedulerProvider, eventFactoryProvider);
  }

  /**
   * Lets a caller with concrete dependencies obtain the presenter without Providers, under the
   * same non-null rule.
   */
  public static RewardsContract.Presenter provideRewardsPresenter(ActivityModule instance,
      SubscriptionManager subscriptionManager, CustomerRepository customerRepository,
      BounceCop bounceCop, MainThreadScheduler mainThreadScheduler,
      OrderConfirmationEventFactory eventFactory) {
    // If provideRewardsPresenter returns null, this message is thrown inside a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideRewardsPresenter(subscriptionManager, customerRepository, bounceCop, mainThreadScheduler, eventFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RewardsContract.Presenter get() {
    // The order here is subscription manager, customer repository, BounceCop, scheduler, then
    // event factory. It follows this module method's signature, not the ordering used by the other
    // factories.
    return provideRewardsPresenter(module, subscriptionManagerProvider.get(), customerRepositoryProvider.get(), bounceCopProvider.get(), mainThreadSchedulerProvider.get(), eventFactoryProvider.get());
  }
}
