/*
 * Supplies a BottomBarSpecialContract.Presenter by fetching a SubscriptionManager and a
 * MenuRepository from their Providers on each get. It passes them to
 * ActivityModule.providesBottomBarSpecialPresenter, whose result must not be null.
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sollavel.android.bottombar.special.BottomBarSpecialContract;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvidesBottomBarSpecialPresenterFactory implements Factory<BottomBarSpecialContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  /**
   * Keeps the module and both Providers unchecked until get uses them.
   */
  public ActivityModule_ProvidesBottomBarSpecialPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  public static ActivityModule_ProvidesBottomBarSpecialPresenterFactory create(
      ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    return new ActivityModule_ProvidesBottomBarSpecialPresenterFactory(module, subscriptionManagerProvider, menuRepositoryProvider);
  }

  public static BottomBarSpecialContract.Presenter providesBottomBarSpecialPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      MenuRepository menuRepository) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesBottomBarSpecialPresenter(subscriptionManager, menuRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BottomBarSpecialContract.Presenter get() {
    // Both Providers are read in order on every call, and no presenter is kept between calls.
    return providesBottomBarSpecialPresenter(module, subscriptionManagerProvider.get(), menuRepositoryProvider.get());
  }
}
