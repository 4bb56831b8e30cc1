/*
 * Fills a FastEntryBottomSheetDialog's injected members from five providers. injectMembers sets
 * the screen tracker and a presenter through MvpDialogFragment_MembersInjector, and the user
 * notifier through BaseInjectionDialogFragment_MembersInjector. It then writes the dialog's own
 * presenter and bounceCop fields directly. Two separate providers of the presenter type are kept:
 * one feeds the base-class injection and the other feeds the dialog's own field.
 */
package com.sollavel.android.fastentry;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.notifier.UserNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastEntryBottomSheetDialog_MembersInjector implements MembersInjector<FastEntryBottomSheetDialog> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<FastEntryBottomSheetContract.Presenter> presenterProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  /**
   * Fourth constructor argument, supplying the dialog's own presenter field, while
   * presenterProvider supplies the one set through MvpDialogFragment_MembersInjector. Whether both
   * get() calls return the same object depends on the provider's scope.
   */
  private final Provider<FastEntryBottomSheetContract.Presenter> presenterProvider2;

  private final Provider<BounceCop> bounceCopProvider;

  public FastEntryBottomSheetDialog_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<FastEntryBottomSheetContract.Presenter> presenterProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<FastEntryBottomSheetContract.Presenter> presenterProvider2,
      Provider<BounceCop> bounceCopProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider2 = presenterProvider2;
    this.bounceCopProvider = bounceCopProvider;
  }

  public static MembersInjector<FastEntryBottomSheetDialog> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<FastEntryBottomSheetContract.Presenter> presenterProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<FastEntryBottomSheetContract.Presenter> presenterProvider2,
      Provider<BounceCop> bounceCopProvider) {
    return new FastEntryBottomSheetDialog_MembersInjector(
        screenTrackerProvider, presenterProvider, userNotifierProvider, presenterProvider2, bounceCopProvider);
  }

  /**
   * Base-class members are set before the dialog's own fields, and each provider's get() runs once
   * per call, once for each dialog instance injected.
   */
  @Override
  public void injectMembers(FastEntryBottomSheetDialog instance) {
    MvpDialogFragment_MembersInjector.injectScreenTracker(
        instance, screenTrackerProvider.get());
    MvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    instance.presenter = presenterProvider2.get();
    instance.bounceCop = bounceCopProvider.get();
  }

  /**
   * Sets only the dialog's own presenter field, not the one handled through
   * MvpDialogFragment_MembersInjector.
   */
  public static void injectPresenter(
      FastEntryBottomSheetDialog instance, FastEntryBottomSheetContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBounceCop(
      FastEntryBottomSheetDialog instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }
}
