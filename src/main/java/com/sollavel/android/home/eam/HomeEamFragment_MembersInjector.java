/*
 * Injects a HomeEamFragment from six providers. injectMembers pulls one value from each provider
 * in turn. The screen tracker and user notifier go through the BaseInjectionFragment injector, and
 * the menu event factory and a second screen tracker through the MenuTabFragment injector. The
 * presenter and image loader are then set by this class's static methods. These static setters can
 * also be called on their own to set one field without any provider.
 */
package com.sollavel.android.home.eam;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.menu.MenuTabFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HomeEamFragment_MembersInjector implements MembersInjector<HomeEamFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<MenuEventFactory> menuEventFactoryProvider;

  /**
   * Second ScreenTracker provider, used only for the MenuTabFragment field. Its type matches
   * screenTrackerProvider, so nothing stops the two being swapped at construction.
   */
  private final Provider<ScreenTracker> menuScreenTrackerProvider;

  private final Provider<HomeEamContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public HomeEamFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<ScreenTracker> menuScreenTrackerProvider,
      Provider<HomeEamContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.menuEventFactoryProvider = menuEventFactoryProvider;
    this.menuScreenTrackerProvider = menuScreenTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Same as calling the constructor. Callers must pass the providers in this exact order, since
   * only the order tells the two ScreenTracker providers apart.
   */
  public static MembersInjector<HomeEamFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<ScreenTracker> menuScreenTrackerProvider,
      Provider<HomeEamContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new HomeEamFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, menuEventFactoryProvider, menuScreenTrackerProvider, presenterProvider, imageLoaderProvider);
  }

  /**
   * Writes the field directly, so imageLoader and presenter must stay non-private and visible from
   * this package.
   */
  public static void injectImageLoader(HomeEamFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(HomeEamFragment instance,
      HomeEamContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(HomeEamFragment instance) {
    // Each provider's get() is called once per injection, superclass fields first. A fresh or
    // shared instance depends on the provider's scope, not on this class.
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, menuEventFactoryProvider.get());
    MenuTabFragment_MembersInjector.injectScreenTracker(instance, menuScreenTrackerProvider.get());
    // The HomeEam presenter and image loader are the only fields this fragment adds to those of
    // MenuTabFragment.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }
}
