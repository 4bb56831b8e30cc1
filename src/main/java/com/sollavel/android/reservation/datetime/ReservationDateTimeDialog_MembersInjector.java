/*
 * Dagger members injector that fills the fields of an already constructed
 * ReservationDateTimeDialog, taking each value from its own Provider. injectMembers first sets the
 * base classes' fields: the user notifier, then the MVP dialog's screen tracker and presenter. It
 * then sets the dialog's own presenter field. Two providers of the same presenter type are held
 * because the presenter goes into two fields, one declared in the base class and one in this
 * dialog.
 */
package com.sollavel.android.reservation.datetime;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills the fields of ReservationDateTimeDialog: those of its base dialog first, then its own
 * presenter.
 */
public final class ReservationDateTimeDialog_MembersInjector implements MembersInjector<ReservationDateTimeDialog> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<ReservationDateTimeContract.Presenter> presenterProvider;

  /**
   * Feeds the dialog's own presenter field. The two presenter providers are called separately, so
   * both fields hold one object only if the providers return the same instance.
   */
  private final Provider<ReservationDateTimeContract.Presenter> presenterProvider2;

  public ReservationDateTimeDialog_MembersInjector(Provider<UserNotifier> userNotifierProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<ReservationDateTimeContract.Presenter> presenterProvider,
      Provider<ReservationDateTimeContract.Presenter> presenterProvider2) {
    this.userNotifierProvider = userNotifierProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.presenterProvider2 = presenterProvider2;
  }

  public static MembersInjector<ReservationDateTimeDialog> create(
      Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider,
      Provider<ReservationDateTimeContract.Presenter> presenterProvider,
      Provider<ReservationDateTimeContract.Presenter> presenterProvider2) {
    return new ReservationDateTimeDialog_MembersInjector(userNotifierProvider, screenTrackerProvider, presenterProvider, presenterProvider2);
  }

  /**
   * Every call takes a fresh get() from each provider, in base-first order.
   */
  @Override
  public void injectMembers(ReservationDateTimeDialog instance) {
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    MvpDialogFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    MvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider2.get());
  }

  /**
   * Assigns the field directly, so presenter must not be private to ReservationDateTimeDialog.
   */
  public static void injectPresenter(ReservationDateTimeDialog instance,
      ReservationDateTimeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
