/*
 * Fills a FocusPageFragment's injected fields through Dagger from six stored providers.
 * injectMembers fetches one instance per provider and assigns it. It first goes through the shared
 * base-fragment and menu-tab helpers, and then writes the presenter and imageLoader fields
 * directly. Two providers share the ScreenTracker type, and only their position tells them apart:
 * the first feeds the base fragment and the second feeds the menu-tab layer.
 */
package com.sollavel.android.bottombar.home.menutab;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.menu.MenuTabFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FocusPageFragment_MembersInjector
    implements MembersInjector<FocusPageFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<MenuEventFactory> menuEventFactoryProvider;

  /**
   * Menu-tab ScreenTracker, kept apart from screenTrackerProvider even though both have the same
   * type.
   */
  private final Provider<ScreenTracker> menuTabScreenTrackerProvider;

  private final Provider<FocusPageContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public FocusPageFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<ScreenTracker> menuTabScreenTrackerProvider,
      Provider<FocusPageContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.menuEventFactoryProvider = menuEventFactoryProvider;
    this.menuTabScreenTrackerProvider = menuTabScreenTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * The argument order must match the constructor; the two ScreenTracker providers can be swapped
   * without a compile error, which would cross their targets.
   */
  public static MembersInjector<FocusPageFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<ScreenTracker> menuTabScreenTrackerProvider,
      Provider<FocusPageContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new FocusPageFragment_MembersInjector(
        screenTrackerProvider,
        userNotifierProvider,
        menuEventFactoryProvider,
        menuTabScreenTrackerProvider,
        presenterProvider,
        imageLoaderProvider);
  }

  @Override
  public void injectMembers(FocusPageFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, menuEventFactoryProvider.get());
    MenuTabFragment_MembersInjector.injectScreenTracker(instance, menuTabScreenTrackerProvider.get());
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  /**
   * Assigns just the presenter, bypassing the provider, for a caller that builds or holds its own
   * presenter.
   */
  public static void injectPresenter(FocusPageFragment instance, FocusPageContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns just the image loader, the one dependency here that the two helper injectors do not
   * cover.
   */
  public static void injectImageLoader(FocusPageFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
