/*
 * Fills the injected fields of a HeroBannerFragment from six Providers. injectMembers first fills
 * the two BaseInjectionFragment fields and then the menu event factory through
 * NonRetainedMenuTabFragment's injector. It finishes with the fragment's own two presenters and
 * its image loader. Each value is fetched with get at injection time.
 */
package com.sollavel.android.home;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.menu.NonRetainedMenuTabFragment_MembersInjector;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Only the last three providers feed fields declared by HeroBannerFragment itself. The first three
 * serve its superclasses' injectors.
 */
public final class HeroBannerFragment_MembersInjector implements MembersInjector<HeroBannerFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<MenuEventFactory> menuEventFactoryProvider;

  /**
   * Two distinct presenters are held: this one for the hero banner contract and the next for the
   * promo contract, each stored in its own field.
   */
  private final Provider<HeroBannerContract.Presenter> presenterProvider;

  private final Provider<PromoContract.Presenter> promoPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Providers are kept as passed, with no null check. A null one surfaces as a
   * NullPointerException on the first injectMembers call.
   */
  public HeroBannerFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<HeroBannerContract.Presenter> presenterProvider,
      Provider<PromoContract.Presenter> promoPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.menuEventFactoryProvider = menuEventFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.promoPresenterProvider = promoPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Same parameter order as the constructor, to which it forwards directly.
   */
  public static MembersInjector<HeroBannerFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<HeroBannerContract.Presenter> presenterProvider,
      Provider<PromoContract.Presenter> promoPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new HeroBannerFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, menuEventFactoryProvider, presenterProvider, promoPresenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(HeroBannerFragment instance) {
    // Superclass fields are filled before subclass fields, matching the order of the class
    // hierarchy.
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    // The menu event factory goes through NonRetainedMenuTabFragment's static setter, so that
    // superclass owns the field.
    NonRetainedMenuTabFragment_MembersInjector.injectMenuEventFactory(instance, menuEventFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPromoPresenter(instance, promoPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Static setters let a single field be assigned without running the full injection. The fields
   * they write must be visible to this package.
   */
  public static void injectImageLoader(HeroBannerFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(HeroBannerFragment instance,
      HeroBannerContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the promo presenter into its own field, separate from the hero banner presenter set by
   * injectPresenter.
   */
  public static void injectPromoPresenter(HeroBannerFragment instance,
      PromoContract.Presenter promoPresenter) {
    instance.promoPresenter = promoPresenter;
  }
}
