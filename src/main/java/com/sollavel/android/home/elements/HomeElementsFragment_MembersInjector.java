/*
 * Injects a HomeElementsFragment from five providers. It differs from the menu-tab injectors in
 * this package group because the menu event factory goes through NonRetainedMenuTabFragment's
 * injector, and there is no second ScreenTracker. A call to injectMembers takes one value from
 * each provider: the base fragment fields first, then the menu event factory, then the presenter
 * and image loader through this class's static setters.
 */
package com.sollavel.android.home.elements;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.menu.NonRetainedMenuTabFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HomeElementsFragment_MembersInjector implements MembersInjector<HomeElementsFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  /**
   * Passed only to the NonRetainedMenuTabFragment injector. That injector takes no ScreenTracker
   * of its own, so screenTrackerProvider is the only tracker this fragment gets.
   */
  private final Provider<MenuEventFactory> menuEventFactoryProvider;

  private final Provider<HomeElementsContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public HomeElementsFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<HomeElementsContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.menuEventFactoryProvider = menuEventFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Same as the constructor, with five providers in a fixed order. With one ScreenTracker here, no
   * two parameters share a type.
   */
  public static MembersInjector<HomeElementsFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<HomeElementsContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new HomeElementsFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, menuEventFactoryProvider, presenterProvider, imageLoaderProvider);
  }

  /**
   * Direct field writes, so imageLoader and presenter must be reachable from this package.
   */
  public static void injectImageLoader(HomeElementsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(HomeElementsFragment instance,
      HomeElementsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(HomeElementsFragment instance) {
    // Each provider's get() runs once per call, superclass fields first. Sharing across fragments
    // depends on each provider's scope.
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    // Only the menu event factory is set at this level, unlike the MenuTabFragment injectors,
    // which also set a ScreenTracker.
    NonRetainedMenuTabFragment_MembersInjector.injectMenuEventFactory(instance, menuEventFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }
}
