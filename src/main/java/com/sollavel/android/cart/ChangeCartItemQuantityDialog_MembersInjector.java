/*
 * Dagger members injector that fills the injectable fields of a ChangeCartItemQuantityDialog from
 * five providers. injectMembers takes one instance from each provider and assigns them in a fixed
 * order. The user notifier, screen tracker and first presenter go in through the injectors of the
 * dialog's base classes. The dialog's own presenter and BounceCop fields are set last, through the
 * static helpers here, which can also be called on their own to set a single field.
 */
package com.sollavel.android.cart;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChangeCartItemQuantityDialog_MembersInjector implements MembersInjector<ChangeCartItemQuantityDialog> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<ChangeCartItemQuantityContract.Presenter> presenterProvider;

  /**
   * Feeds the dialog's own presenter field. presenterProvider feeds the field set by the MVP base
   * injector, so each field gets the result of a separate get() call.
   */
  private final Provider<ChangeCartItemQuantityContract.Presenter> presenterProvider2;

  private final Provider<BounceCop> bounceCopProvider;

  public ChangeCartItemQuantityDialog_MembersInjector(Provider<UserNotifier> userNotifierProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<ChangeCartItemQuantityContract.Presenter> presenterProvider,
      Provider<ChangeCartItemQuantityContract.Presenter> presenterProvider2,
      Provider<BounceCop> bounceCopProvider) {
    this.userNotifierProvider = userNotifierProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.presenterProvider2 = presenterProvider2;
    this.bounceCopProvider = bounceCopProvider;
  }

  public static MembersInjector<ChangeCartItemQuantityDialog> create(
      Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider,
      Provider<ChangeCartItemQuantityContract.Presenter> presenterProvider,
      Provider<ChangeCartItemQuantityContract.Presenter> presenterProvider2,
      Provider<BounceCop> bounceCopProvider) {
    return new ChangeCartItemQuantityDialog_MembersInjector(userNotifierProvider, screenTrackerProvider, presenterProvider, presenterProvider2, bounceCopProvider);
  }

  /**
   * Base-class fields are assigned before the dialog's own fields, and get() is called once on
   * each provider per injection.
   */
  @Override
  public void injectMembers(ChangeCartItemQuantityDialog instance) {
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    MvpDialogFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    MvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider2.get());
    injectBounceCop(instance, bounceCopProvider.get());
  }

  /**
   * Assigns the dialog's presenter field directly, so that field must stay visible from this
   * package.
   */
  public static void injectPresenter(ChangeCartItemQuantityDialog instance,
      ChangeCartItemQuantityContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBounceCop(ChangeCartItemQuantityDialog instance,
      BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }
}
