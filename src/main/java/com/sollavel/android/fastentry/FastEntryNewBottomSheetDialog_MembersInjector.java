/*
 * Injects the fast-entry bottom sheet dialog's fields from five providers. injectMembers first
 * fills the inherited fields: the user notifier from the base injection dialog, then the screen
 * tracker and presenter from the MVP dialog. After those it sets the dialog's own presenter and
 * bounce cop fields. Each provider is queried once per injectMembers call. Because there are two
 * presenter providers, the inherited field and the dialog's own field may receive two distinct
 * presenter objects.
 */
package com.sollavel.android.fastentry;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FastEntryNewBottomSheetDialog_MembersInjector implements MembersInjector<FastEntryNewBottomSheetDialog> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  /**
   * Supplies the presenter stored in the MVP dialog superclass field.
   */
  private final Provider<FastEntryNewBottomSheetContract.Presenter> presenterProvider;

  /**
   * Supplies the presenter written to the dialog's own presenter field by injectPresenter below;
   * it has the same type as presenterProvider but is a separate provider.
   */
  private final Provider<FastEntryNewBottomSheetContract.Presenter> presenterProvider2;

  private final Provider<BounceCop> bounceCopProvider;

  public FastEntryNewBottomSheetDialog_MembersInjector(
      Provider<UserNotifier> userNotifierProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<FastEntryNewBottomSheetContract.Presenter> presenterProvider,
      Provider<FastEntryNewBottomSheetContract.Presenter> presenterProvider2,
      Provider<BounceCop> bounceCopProvider) {
    this.userNotifierProvider = userNotifierProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.presenterProvider2 = presenterProvider2;
    this.bounceCopProvider = bounceCopProvider;
  }

  @Override
  public void injectMembers(FastEntryNewBottomSheetDialog instance) {
    // Order follows the class hierarchy: base injection dialog first, then MVP dialog, then this
    // dialog's own fields.
    com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    com.sollavel.android.mvp.MvpDialogFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    com.sollavel.android.mvp.MvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider2.get());
    injectBounceCop(instance, bounceCopProvider.get());
  }

  public static MembersInjector<FastEntryNewBottomSheetDialog> create(
      Provider<UserNotifier> userNotifierProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<FastEntryNewBottomSheetContract.Presenter> presenterProvider,
      Provider<FastEntryNewBottomSheetContract.Presenter> presenterProvider2,
      Provider<BounceCop> bounceCopProvider) {
    return new FastEntryNewBottomSheetDialog_MembersInjector(userNotifierProvider, screenTrackerProvider, presenterProvider, presenterProvider2, bounceCopProvider);
  }

  public static void injectPresenter(FastEntryNewBottomSheetDialog instance,
      FastEntryNewBottomSheetContract.Presenter presenter) {
    // Assigns the field directly, so the field must be reachable from this package rather than
    // private.
    instance.presenter = presenter;
  }

  public static void injectBounceCop(FastEntryNewBottomSheetDialog instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }
}
