/*
 * Supplies the focus-page presenter from ActivityModule.providesFocusPagePresenter. It feeds that
 * method a subscription manager, menu repository, product-item analytics, calorie formatter,
 * customer repository and main-thread scheduler. The constructor and create only keep the module
 * and the six providers. get() queries each provider and hands the results to the static
 * providesFocusPagePresenter, which calls the module method and checks its result for null.
 * Calling that static method directly bypasses the providers but keeps the same check.
 */
package com.sollavel.android.app;

import com.sollavel.android.bottombar.home.menutab.FocusPageContract;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.ProductItemAnalytics;
import com.sollavel.android.menu.nutrition.CalorieFormatter;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesFocusPagePresenterFactory implements dagger.internal.Factory<FocusPageContract.Presenter> {
  /**
   * Receiver of providesFocusPagePresenter, shared by every get() of this factory.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<ProductItemAnalytics> productItemAnalyticsProvider;

  private final Provider<CalorieFormatter> calorieFormatterProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * The six providers appear in the same order in the constructor, create, get() and the module
   * call, so adding a dependency means updating all four together.
   */
  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  public ActivityModule_ProvidesFocusPagePresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ProductItemAnalytics> productItemAnalyticsProvider,
      Provider<CalorieFormatter> calorieFormatterProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider) {
    // Stores references only; no dependency is resolved until get().
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.productItemAnalyticsProvider = productItemAnalyticsProvider;
    this.calorieFormatterProvider = calorieFormatterProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  /**
   * Resolves the six dependencies again on each call and calls the module method once per call;
   * nothing is cached in this class.
   */
  @Override
  public FocusPageContract.Presenter get() {
    // Providers are queried in argument order: the menu repository before the analytics, and the
    // analytics before the calorie formatter. An exception from any of them ends the call before
    // the later providers run.
    return providesFocusPagePresenter(
        module,
        subscriptionManagerProvider.get(),
        menuRepositoryProvider.get(),
        productItemAnalyticsProvider.get(),
        calorieFormatterProvider.get(),
        customerRepositoryProvider.get(),
        mainThreadSchedulerProvider.get());
  }

  /**
   * Takes the same parameters as the constructor in the same order and performs no checks of its
   * own.
   */
  public static ActivityModule_ProvidesFocusPagePresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ProductItemAnalytics> productItemAnalyticsProvider,
      Provider<CalorieFormatter> calorieFormatterProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider) {
    return new ActivityModule_ProvidesFocusPagePresenterFactory(
        module,
        subscriptionManagerProvider,
        menuRepositoryProvider,
        productItemAnalyticsProvider,
        calorieFormatterProvider,
        customerRepositoryProvider,
        mainThreadSchedulerProvider);
  }

  /** Proxies {@link ActivityModule#providesFocusPagePresenter}. */
  public static FocusPageContract.Presenter providesFocusPagePresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      MenuRepository menuRepository,
      ProductItemAnalytics productItemAnalytics,
      CalorieFormatter calorieFormatter,
      CustomerRepository customerRepository,
      MainThreadScheduler mainThreadScheduler) {
    // Both get() and direct static callers arrive here, so dagger.internal.Preconditions.checkNotNullFromProvides sees every presenter this
    // class returns.
    FocusPageContract.Presenter presenter =
        instance.providesFocusPagePresenter(
            subscriptionManager,
            menuRepository,
            productItemAnalytics,
            calorieFormatter,
            customerRepository,
            mainThreadScheduler);
    // A null from the module method raises NullPointerException here, so get() never returns null.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
