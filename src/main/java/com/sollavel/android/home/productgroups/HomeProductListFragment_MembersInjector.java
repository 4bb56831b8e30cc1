/*
 * Fills the injected fields of a HomeProductListFragment from six providers stored at
 * construction. injectMembers first sets the inherited members: the screen tracker and user
 * notifier on the base fragment, and the event factory on the menu tab fragment. It then sets this
 * fragment's own presenter, image loader and promo presenter. The inherited part calls the same
 * static base-class methods as the favorites fragment's injector, so the two stay in step when
 * those base classes change.
 */
package com.sollavel.android.home.productgroups;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.menu.NonRetainedMenuTabFragment_MembersInjector;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HomeProductListFragment_MembersInjector implements MembersInjector<HomeProductListFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<MenuEventFactory> menuEventFactoryProvider;

  private final Provider<HomeProductListContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Separate from presenterProvider: it supplies a PromoContract presenter, a different type from
   * the HomeProductListContract one, and fills the promoPresenter field.
   */
  private final Provider<PromoContract.Presenter> promoPresenterProvider;

  /**
   * All six parameters are Providers of distinct types, so passing them in the wrong order fails
   * to compile instead of wiring a field wrongly.
   */
  public HomeProductListFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<HomeProductListContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PromoContract.Presenter> promoPresenterProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.menuEventFactoryProvider = menuEventFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.promoPresenterProvider = promoPresenterProvider;
  }

  /**
   * Same six providers in the same order as the constructor, passed through unchanged.
   */
  public static MembersInjector<HomeProductListFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<HomeProductListContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PromoContract.Presenter> promoPresenterProvider) {
    return new HomeProductListFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, menuEventFactoryProvider, presenterProvider, imageLoaderProvider, promoPresenterProvider);
  }

  public static void injectImageLoader(HomeProductListFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(HomeProductListFragment instance,
      HomeProductListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns promoPresenter directly from this same-package class, so that field cannot be private.
   */
  public static void injectPromoPresenter(HomeProductListFragment instance,
      PromoContract.Presenter promoPresenter) {
    instance.promoPresenter = promoPresenter;
  }

  @Override
  public void injectMembers(HomeProductListFragment instance) {
    // Order: two base-fragment fields, one menu tab fragment field, then this fragment's three
    // fields. Each line calls get() once per injection.
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    NonRetainedMenuTabFragment_MembersInjector.injectMenuEventFactory(instance, menuEventFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // The promo presenter comes last. Whether repeated injections receive the same object or a new
    // one depends on how the provider is bound, not on this code.
    injectPromoPresenter(instance, promoPresenterProvider.get());
  }
}
