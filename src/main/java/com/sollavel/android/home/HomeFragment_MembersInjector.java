/*
 * Fills the injected fields of a HomeFragment from six Providers in superclass-first order. The
 * BaseInjectionFragment fields come first, then the MenuTabFragment fields, then the fragment's
 * own presenter and image loader. Two different ScreenTracker providers exist because two
 * superclass levels each declare a ScreenTracker field of their own.
 */
package com.sollavel.android.home;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.menu.MenuTabFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<MenuEventFactory> menuEventFactoryProvider;

  /**
   * Feeds MenuTabFragment's screen tracker, while screenTrackerProvider feeds the
   * BaseInjectionFragment one. The fields get the same or distinct instances depending only on
   * what the two providers return.
   */
  private final Provider<ScreenTracker> screenTrackerProvider2;

  private final Provider<HomeContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Both ScreenTracker parameters have the same type, so swapping them still compiles but would
   * cross-wire the two superclass fields. Keep the argument order exact.
   */
  public HomeFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<ScreenTracker> screenTrackerProvider2, Provider<HomeContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.menuEventFactoryProvider = menuEventFactoryProvider;
    this.screenTrackerProvider2 = screenTrackerProvider2;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Forwards to the constructor with the identical argument order.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<ScreenTracker> screenTrackerProvider2, Provider<HomeContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new HomeFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, menuEventFactoryProvider, screenTrackerProvider2, presenterProvider, imageLoaderProvider);
  }

  /**
   * Assigns the field directly, so imageLoader must be visible to this package.
   */
  public static void injectImageLoader(HomeFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(HomeFragment instance, HomeContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Base-class fields come first, then the menu-tab fields, then this fragment's own. Each get
    // is called once per injection.
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, menuEventFactoryProvider.get());
    // The second ScreenTracker is fetched separately from the first, so each superclass field
    // holds the value its own provider returned.
    MenuTabFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider2.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }
}
