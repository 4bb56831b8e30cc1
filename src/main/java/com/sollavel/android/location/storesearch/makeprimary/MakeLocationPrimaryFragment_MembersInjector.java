/*
 * Fills the four injectable fields of a MakeLocationPrimaryFragment from Dagger providers.
 * injectMembers first sets the screen tracker and user notifier through the base fragment
 * injector, then the presenter and bounce cop declared on the fragment itself. The constructor and
 * create only store providers, so nothing is resolved before that call.
 */
package com.sollavel.android.location.storesearch.makeprimary;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MakeLocationPrimaryFragment_MembersInjector implements MembersInjector<MakeLocationPrimaryFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<MakeLocationPrimaryContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  /**
   * Parameter order must match create's; each of the four providers has a distinct type, so a
   * mismatch would fail to compile rather than inject the wrong object.
   */
  public MakeLocationPrimaryFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MakeLocationPrimaryContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
  }

  public static MembersInjector<MakeLocationPrimaryFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MakeLocationPrimaryContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider) {
    return new MakeLocationPrimaryFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, bounceCopProvider);
  }

  /**
   * Static setters write the fragment's field directly, with no check on the value, and can be
   * used without an injector instance.
   */
  public static void injectBounceCop(MakeLocationPrimaryFragment instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectPresenter(MakeLocationPrimaryFragment instance,
      MakeLocationPrimaryContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Each call invokes get on all four providers again; inherited fields are set first, then the
   * fragment's own.
   */
  @Override
  public void injectMembers(MakeLocationPrimaryFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
  }
}
