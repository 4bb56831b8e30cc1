/*
 * Fills every injectable field of a SpecialsListFragment from its providers. injectMembers first
 * sets the fields owned by the base classes: the screen tracker and user notifier, then the menu
 * event factory. It then sets this class's presenter, promo presenter, image loader and fragment
 * manager wrapper. Each provider's get() is called once per injectMembers call, so whether
 * fragments share an instance depends on what the provider returns. Each static inject method
 * writes one field and can be called on its own.
 */
package com.sollavel.android.menu.specials;

import dagger.MembersInjector;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.menu.NonRetainedMenuTabFragment_MembersInjector;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.views.FragmentManagerWrapper;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

public final class SpecialsListFragment_MembersInjector implements MembersInjector<SpecialsListFragment> {
  /**
   * One provider for each injected field, three of them for fields declared in the base fragment
   * classes.
   */
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<MenuEventFactory> menuEventFactoryProvider;

  private final Provider<SpecialsListContract.Presenter> presenterProvider;

  private final Provider<PromoContract.Presenter> promoPresenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider;

  public SpecialsListFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider, Provider<MenuEventFactory> menuEventFactoryProvider, Provider<SpecialsListContract.Presenter> presenterProvider, Provider<PromoContract.Presenter> promoPresenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.menuEventFactoryProvider = menuEventFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.promoPresenterProvider = promoPresenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.fragmentManagerWrapperProvider = fragmentManagerWrapperProvider;
  }

  /**
   * Same as the constructor; the providers must be passed in the constructor's order.
   */
  public static MembersInjector<SpecialsListFragment> create(Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider, Provider<MenuEventFactory> menuEventFactoryProvider, Provider<SpecialsListContract.Presenter> presenterProvider, Provider<PromoContract.Presenter> promoPresenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider) {
    return new SpecialsListFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, menuEventFactoryProvider, presenterProvider, promoPresenterProvider, imageLoaderProvider, fragmentManagerWrapperProvider);
  }

  @Override
  public void injectMembers(SpecialsListFragment instance) {
    // Base class fields are written first, then this class's own fields.
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    NonRetainedMenuTabFragment_MembersInjector.injectMenuEventFactory(instance, menuEventFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPromoPresenter(instance, promoPresenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFragmentManagerWrapper(instance, fragmentManagerWrapperProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which only works from inside the fragment's
   * package.
   */
  public static void injectPresenter(SpecialsListFragment instance,
      SpecialsListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPromoPresenter(SpecialsListFragment instance,
      PromoContract.Presenter promoPresenter) {
    instance.promoPresenter = promoPresenter;
  }

  public static void injectImageLoader(SpecialsListFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectFragmentManagerWrapper(SpecialsListFragment instance,
      FragmentManagerWrapper fragmentManagerWrapper) {
    instance.fragmentManagerWrapper = fragmentManagerWrapper;
  }
}
