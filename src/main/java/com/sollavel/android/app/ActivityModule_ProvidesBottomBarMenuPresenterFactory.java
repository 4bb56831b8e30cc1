/*
 * Supplies a BottomBarMenuContract.Presenter by delegating to
 * ActivityModule.providesBottomBarMenuPresenter. The module and seven Providers are stored once.
 * Every get resolves all seven in parameter order, including a TimeHelper from this same package.
 * It passes them through the static providesBottomBarMenuPresenter, which invokes the module and
 * turns a null result into a NullPointerException. Results are not cached.
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sollavel.android.bottombar.menu.BottomBarMenuContract;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.MenuTransformer;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;

import javax.inject.Provider;

public final class ActivityModule_ProvidesBottomBarMenuPresenterFactory implements Factory<BottomBarMenuContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<MenuTransformer> menuTransformerProvider;

  /**
   * TimeHelper needs no import because it lives in com.sollavel.android.app alongside this class.
   */
  private final Provider<TimeHelper> timeHelperProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * Stores the module and Providers untouched; no dependency is requested until get.
   */
  public ActivityModule_ProvidesBottomBarMenuPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MenuTransformer> menuTransformerProvider, Provider<TimeHelper> timeHelperProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.menuTransformerProvider = menuTransformerProvider;
    this.timeHelperProvider = timeHelperProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  /**
   * Static shortcut for the constructor, with identical argument order.
   */
  public static ActivityModule_ProvidesBottomBarMenuPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MenuTransformer> menuTransformerProvider, Provider<TimeHelper> timeHelperProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new ActivityModule_ProvidesBottomBarMenuPresenterFactory(module, subscriptionManagerProvider, menuRepositoryProvider, mainThreadSchedulerProvider, storeRepositoryProvider, menuTransformerProvider, timeHelperProvider, customerRepositoryProvider);
  }

  /**
   * Entry point for callers holding the seven dependencies directly. A null instance fails on the
   * method call, and a null result fails the check.
   */
  public static BottomBarMenuContract.Presenter providesBottomBarMenuPresenter(ActivityModule instance,
      SubscriptionManager subscriptionManager, MenuRepository menuRepository,
      MainThreadScheduler mainThreadScheduler, StoreRepository storeRepository,
      MenuTransformer menuTransformer, TimeHelper timeHelper,
      CustomerRepository customerRepository) {
    // The seven arguments are forwarded in the order they arrive, and the non-null check means
    // callers never receive null.
    return Preconditions.checkNotNull(instance.providesBottomBarMenuPresenter(subscriptionManager, menuRepository, mainThreadScheduler, storeRepository, menuTransformer, timeHelper, customerRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BottomBarMenuContract.Presenter get() {
    // Each call resolves all seven Providers and asks the module again, so every presenter request
    // pays whatever each Provider does.
    return providesBottomBarMenuPresenter(module, subscriptionManagerProvider.get(), menuRepositoryProvider.get(), mainThreadSchedulerProvider.get(), storeRepositoryProvider.get(), menuTransformerProvider.get(), timeHelperProvider.get(), customerRepositoryProvider.get());
  }
}
