/*
 * Fills the injectable fields of an UpsellDialog from four javax.inject Providers, acting as its
 * Dagger MembersInjector. injectMembers reads each provider once per call. It passes the user
 * notifier to the base injection dialog's injector and the screen tracker and presenter to the MVP
 * dialog's injector, so superclass fields are set before the dialog's own imageLoader.
 */
package com.sollavel.android.order.upsell.dialog;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UpsellDialog_MembersInjector implements MembersInjector<UpsellDialog> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UpsellDialogContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public UpsellDialog_MembersInjector(Provider<UserNotifier> userNotifierProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UpsellDialogContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.userNotifierProvider = userNotifierProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<UpsellDialog> create(
      Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider,
      Provider<UpsellDialogContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new UpsellDialog_MembersInjector(userNotifierProvider, screenTrackerProvider, presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(UpsellDialog instance) {
    // Each get() runs at injection time, so whether the dialog receives a shared or a fresh
    // instance depends on how that binding is scoped.
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    MvpDialogFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    MvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Static so an injector for a subclass can reuse it, the same way this injector reuses the
   * superclass injectors above.
   */
  public static void injectImageLoader(UpsellDialog instance, ImageLoader imageLoader) {
    // Direct assignment from another class means the imageLoader field cannot be private; it must
    // be visible within this package.
    instance.imageLoader = imageLoader;
  }
}
