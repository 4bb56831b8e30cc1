/*
 * Fills an AppRatingDialog from five providers. The user notifier goes in through the
 * BaseInjectionDialogFragment setter, and the screen tracker and a presenter go in through the
 * MvpDialogFragment setters. A second presenter and the Play Store helper then go in through this
 * class's own setters. The dialog therefore ends up with two presenter fields, one inherited and
 * one its own, each fed by a separate provider.
 */
package com.sollavel.android.checkout.confirmation.ratings;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.PlayStore;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AppRatingDialog_MembersInjector implements MembersInjector<AppRatingDialog> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<AppRatingContract.Presenter> presenterProvider;

  /**
   * This has the same type as presenterProvider, so swapping the two in a constructor call still
   * compiles; the two fields hold one presenter object only if both providers return the same
   * instance.
   */
  private final Provider<AppRatingContract.Presenter> presenterProvider2;

  private final Provider<PlayStore> playStoreProvider;

  public AppRatingDialog_MembersInjector(
      Provider<UserNotifier> userNotifierProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<AppRatingContract.Presenter> presenterProvider,
      Provider<AppRatingContract.Presenter> presenterProvider2,
      Provider<PlayStore> playStoreProvider) {
    this.userNotifierProvider = userNotifierProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.presenterProvider2 = presenterProvider2;
    this.playStoreProvider = playStoreProvider;
  }

  public static MembersInjector<AppRatingDialog> create(
      Provider<UserNotifier> userNotifierProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<AppRatingContract.Presenter> presenterProvider,
      Provider<AppRatingContract.Presenter> presenterProvider2,
      Provider<PlayStore> playStoreProvider) {
    return new AppRatingDialog_MembersInjector(userNotifierProvider, screenTrackerProvider, presenterProvider, presenterProvider2, playStoreProvider);
  }

  /**
   * The static setters write the package-visible fields directly, so a dialog can be filled
   * without the whole injector.
   */
  public static void injectPlayStore(AppRatingDialog instance, PlayStore playStore) {
    instance.playStore = playStore;
  }

  public static void injectPresenter(AppRatingDialog instance, AppRatingContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(AppRatingDialog instance) {
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    MvpDialogFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    MvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // This runs after the inherited presenter is set, and the dialog's own field gets the result
    // of a separate get() call on the second provider.
    injectPresenter(instance, presenterProvider2.get());
    injectPlayStore(instance, playStoreProvider.get());
  }
}
