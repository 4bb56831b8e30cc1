/*
 * Fills the injectable fields of an UpsellBottomSheetDialogFragment from six providers.
 * injectMembers first sets the members its base classes use through their static helpers: the user
 * notifier, then the screen tracker and the presenter. After that it sets this class's own image
 * loader, promo presenter and presenter. Each provider is asked for a value once per injectMembers
 * call, in the order written, so any side effects of creating those values happen in that order.
 */
package com.sollavel.android.menu.specials.upsell;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UpsellBottomSheetDialogFragment_MembersInjector implements MembersInjector<UpsellBottomSheetDialogFragment> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  /**
   * Supplies the presenter that is set through the MvpDialogFragment helper.
   */
  private final Provider<UpsellBottomSheetContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PromoContract.Presenter> promoPresenterProvider;

  /**
   * Supplies the presenter that is set through this class's own injectPresenter, the last step of
   * injectMembers.
   */
  private final Provider<UpsellBottomSheetContract.Presenter> secondPresenterProvider;

  public UpsellBottomSheetDialogFragment_MembersInjector(
      Provider<UserNotifier> userNotifierProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UpsellBottomSheetContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PromoContract.Presenter> promoPresenterProvider,
      Provider<UpsellBottomSheetContract.Presenter> secondPresenterProvider) {
    this.userNotifierProvider = userNotifierProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.promoPresenterProvider = promoPresenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static MembersInjector<UpsellBottomSheetDialogFragment> create(
      Provider<UserNotifier> userNotifierProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UpsellBottomSheetContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PromoContract.Presenter> promoPresenterProvider,
      Provider<UpsellBottomSheetContract.Presenter> secondPresenterProvider) {
    return new UpsellBottomSheetDialogFragment_MembersInjector(userNotifierProvider, screenTrackerProvider, presenterProvider, imageLoaderProvider, promoPresenterProvider, secondPresenterProvider);
  }

  /**
   * The static setters write the field directly with no checks, so callers can use them on their
   * own without building the injector.
   */
  public static void injectImageLoader(UpsellBottomSheetDialogFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(UpsellBottomSheetDialogFragment instance,
      UpsellBottomSheetContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPromoPresenter(UpsellBottomSheetDialogFragment instance,
      PromoContract.Presenter promoPresenter) {
    instance.promoPresenter = promoPresenter;
  }

  /**
   * Base-class members are set before this class's members. The two presenter providers are read
   * separately, so the fragment gets two values unless both providers return the same instance.
   */
  @Override
  public void injectMembers(UpsellBottomSheetDialogFragment instance) {
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    MvpDialogFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    MvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPromoPresenter(instance, promoPresenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }
}
