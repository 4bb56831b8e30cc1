/*
 * Fills the injected fields of a HomeFavoritesFragment from five providers held since
 * construction. injectMembers works down the class chain: first the base fragment's screen tracker
 * and user notifier, then the menu tab fragment's event factory, then this fragment's presenter
 * and image loader. Every call calls get() once on each provider, in constructor order. The static
 * inject methods let one field be set without a full pass.
 */
package com.sollavel.android.home.favorites;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.menu.NonRetainedMenuTabFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HomeFavoritesFragment_MembersInjector implements MembersInjector<HomeFavoritesFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<MenuEventFactory> menuEventFactoryProvider;

  private final Provider<HomeFavoritesContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public HomeFavoritesFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<HomeFavoritesContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.menuEventFactoryProvider = menuEventFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static factory that passes the five providers, unchanged and in the same order, to the
   * constructor.
   */
  public static MembersInjector<HomeFavoritesFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<HomeFavoritesContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new HomeFavoritesFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, menuEventFactoryProvider, presenterProvider, imageLoaderProvider);
  }

  /**
   * Assigns imageLoader directly from this same-package class, so that field on the fragment
   * cannot be private.
   */
  public static void injectImageLoader(HomeFavoritesFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(HomeFavoritesFragment instance,
      HomeFavoritesContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(HomeFavoritesFragment instance) {
    // Inherited members go first through the base classes' own static injectors, so changes to
    // those classes' fields are handled there, not here.
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    NonRetainedMenuTabFragment_MembersInjector.injectMenuEventFactory(instance, menuEventFactoryProvider.get());
    // Neither of these two setters reads the other's field, so their order only decides the order
    // of the get() calls. That matters only if a provider has side effects.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }
}
