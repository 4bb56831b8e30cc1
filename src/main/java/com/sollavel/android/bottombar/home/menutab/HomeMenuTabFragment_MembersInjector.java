/*
 * Fills a HomeMenuTabFragment's injected fields through Dagger from six providers held since
 * construction. injectMembers takes one instance from each provider. It passes the screen tracker,
 * notifier, event factory and second tracker to the base-fragment and menu-tab helpers, then sets
 * the presenter and imageLoader fields itself. The fragment's dependencies match
 * FocusPageFragment's, except for the presenter contract type.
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

public final class HomeMenuTabFragment_MembersInjector
    implements MembersInjector<HomeMenuTabFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<MenuEventFactory> menuEventFactoryProvider;

  /**
   * Menu-tab ScreenTracker, distinct from screenTrackerProvider and passed only to the menu-tab
   * helper.
   */
  private final Provider<ScreenTracker> menuTabScreenTrackerProvider;

  private final Provider<HomeMenuTabContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public HomeMenuTabFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<ScreenTracker> menuTabScreenTrackerProvider,
      Provider<HomeMenuTabContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.menuEventFactoryProvider = menuEventFactoryProvider;
    this.menuTabScreenTrackerProvider = menuTabScreenTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Same parameter order as the constructor; the two ScreenTracker providers share a type, so
   * putting them in the wrong order compiles and crosses them.
   */
  public static MembersInjector<HomeMenuTabFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<ScreenTracker> menuTabScreenTrackerProvider,
      Provider<HomeMenuTabContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new HomeMenuTabFragment_MembersInjector(
        screenTrackerProvider,
        userNotifierProvider,
        menuEventFactoryProvider,
        menuTabScreenTrackerProvider,
        presenterProvider,
        imageLoaderProvider);
  }

  @Override
  public void injectMembers(HomeMenuTabFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, menuEventFactoryProvider.get());
    MenuTabFragment_MembersInjector.injectScreenTracker(instance, menuTabScreenTrackerProvider.get());
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  /**
   * Writes only the presenter, without a provider, for a caller that supplies its own.
   */
  public static void injectPresenter(HomeMenuTabFragment instance, HomeMenuTabContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes only the image loader, which neither helper injector handles.
   */
  public static void injectImageLoader(HomeMenuTabFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
