/*
 * Injects PartiesFragment's fields from six providers. injectMembers first fills the fields the
 * fragment inherits from BaseInjectionFragment and NonRetainedMenuTabFragment through their own
 * injectors, then sets the presenter, promo presenter and image loader directly; the static inject
 * methods let each field be set alone.
 */
package com.sollavel.android.menu.parties;

import dagger.MembersInjector;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.menu.NonRetainedMenuTabFragment_MembersInjector;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

public final class PartiesFragment_MembersInjector implements MembersInjector<PartiesFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<MenuEventFactory> menuEventFactoryProvider;

  private final Provider<PartiesContract.Presenter> presenterProvider;

  private final Provider<PromoContract.Presenter> promoPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public PartiesFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<PartiesContract.Presenter> presenterProvider,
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
   * Same as the constructor, with the providers in the same order.
   */
  public static MembersInjector<PartiesFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<PartiesContract.Presenter> presenterProvider,
      Provider<PromoContract.Presenter> promoPresenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new PartiesFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, menuEventFactoryProvider, presenterProvider, promoPresenterProvider, imageLoaderProvider);
  }

  /**
   * Writes the field directly, which works only because PartiesFragment declares it public; it
   * does no null check, unlike the fragment's setter.
   */
  public static void injectImageLoader(PartiesFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(PartiesFragment instance,
      PartiesContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPromoPresenter(PartiesFragment instance,
      PromoContract.Presenter promoPresenter) {
    instance.promoPresenter = promoPresenter;
  }

  @Override
  public void injectMembers(PartiesFragment instance) {
    // Base-class fields go first, following the class hierarchy from BaseInjectionFragment down to
    // this fragment.
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    NonRetainedMenuTabFragment_MembersInjector.injectMenuEventFactory(instance, menuEventFactoryProvider.get());
    // Each provider is asked once per call, so injecting the same fragment twice may hand it new
    // objects, depending on the providers' scopes.
    injectPresenter(instance, presenterProvider.get());
    injectPromoPresenter(instance, promoPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }
}
