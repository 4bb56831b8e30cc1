/*
 * Supplies the bottom-sheet list presenter on demand. Each get() call asks its three providers for
 * a value, passes them with the stored ActivityModule to the module's provides method, and returns
 * the result after a null check. The static create method builds a reusable factory. The static
 * proxy calls the module method directly with values the caller already holds. Both paths go
 * through the same null check.
 */
package com.sollavel.android.app;

import com.sollavel.android.bottomsheetlist.BottomSheetListViewContract;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderContract;
import com.sollavel.android.rx.SubscriptionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesBottomSheetListViewPresenterFactory
    implements Factory<BottomSheetListViewContract.Presenter> {
  private final ActivityModule module;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<PizzaBuilderContract.Presenter> pizzaBuilderPresenterProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * The constructor only stores references and never calls a provider, so building the factory
   * creates no subscription manager, repository or presenter until get() runs.
   */
  public ActivityModule_ProvidesBottomSheetListViewPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<PizzaBuilderContract.Presenter> pizzaBuilderPresenterProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.pizzaBuilderPresenterProvider = pizzaBuilderPresenterProvider;
  }

  public static ActivityModule_ProvidesBottomSheetListViewPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<PizzaBuilderContract.Presenter> pizzaBuilderPresenterProvider) {
    return new ActivityModule_ProvidesBottomSheetListViewPresenterFactory(module, subscriptionManagerProvider, customerRepositoryProvider, pizzaBuilderPresenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#providesBottomSheetListViewPresenter(SubscriptionManager, CustomerRepository, PizzaBuilderContract.Presenter)}.
   */
  public static BottomSheetListViewContract.Presenter providesBottomSheetListViewPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager, CustomerRepository customerRepository, PizzaBuilderContract.Presenter pizzaBuilderPresenter) {
    BottomSheetListViewContract.Presenter provided =
        instance.providesBottomSheetListViewPresenter(subscriptionManager, customerRepository, pizzaBuilderPresenter);
    // Throws NullPointerException if the module method returned null, so a null presenter never
    // reaches the code asking for one.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }

  @Override public BottomSheetListViewContract.Presenter get() {
    // Java evaluates arguments left to right, so the subscription manager, customer repository and
    // pizza builder presenter are fetched in that order before the module method runs. Nothing is
    // cached here, so each call runs the module method again.
    return providesBottomSheetListViewPresenter(module, subscriptionManagerProvider.get(), customerRepositoryProvider.get(), pizzaBuilderPresenterProvider.get());
  }
}
