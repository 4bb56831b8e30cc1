/*
 * Fills a BottomBarHomeFragment's injected fields through Dagger. The constructor stores five
 * providers, and injectMembers asks each one for an instance and writes it into the fragment. It
 * sets the base-fragment fields first, then the menu-tab fields, and the presenter last. The two
 * ScreenTracker providers are kept apart, so the base-fragment tracker and the menu-tab tracker
 * can come from different bindings.
 */
package com.sollavel.android.bottombar.home;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.menu.MenuTabFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BottomBarHomeFragment_MembersInjector implements MembersInjector<BottomBarHomeFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<MenuEventFactory> menuEventFactoryProvider;

  /**
   * Second ScreenTracker source, handed to the menu-tab helper rather than the base helper; keep
   * it separate from screenTrackerProvider when wiring.
   */
  private final Provider<ScreenTracker> menuTabScreenTrackerProvider;

  private final Provider<BottomBarHomeContract.Presenter> presenterProvider;

  public BottomBarHomeFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<ScreenTracker> menuTabScreenTrackerProvider,
      Provider<BottomBarHomeContract.Presenter> presenterProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.menuEventFactoryProvider = menuEventFactoryProvider;
    this.menuTabScreenTrackerProvider = menuTabScreenTrackerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Takes the providers in the same order as the constructor; swapping the two ScreenTracker
   * arguments still compiles but sends each tracker to the other field.
   */
  public static MembersInjector<BottomBarHomeFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<ScreenTracker> menuTabScreenTrackerProvider,
      Provider<BottomBarHomeContract.Presenter> presenterProvider) {
    return new BottomBarHomeFragment_MembersInjector(
        screenTrackerProvider,
        userNotifierProvider,
        menuEventFactoryProvider,
        menuTabScreenTrackerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(BottomBarHomeFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, menuEventFactoryProvider.get());
    MenuTabFragment_MembersInjector.injectScreenTracker(instance, menuTabScreenTrackerProvider.get());
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter field, for a caller that already holds a presenter and does not go
   * through a provider.
   */
  public static void injectPresenter(BottomBarHomeFragment instance, BottomBarHomeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
