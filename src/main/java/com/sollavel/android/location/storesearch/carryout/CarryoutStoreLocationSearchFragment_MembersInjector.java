/*
 * Injects a CarryoutStoreLocationSearchFragment from three providers. injectMembers first fills
 * the base-class screenTracker and userNotifier through BaseInjectionFragment_MembersInjector,
 * then sets this fragment's presenter with the static injectPresenter. Unlike the zip and
 * state-city injectors, it sets no bounceCop or keyboardController.
 */
package com.sollavel.android.location.storesearch.carryout;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CarryoutStoreLocationSearchFragment_MembersInjector implements MembersInjector<CarryoutStoreLocationSearchFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<CarryoutStoreLocationSearchContract.Presenter> presenterProvider;

  public CarryoutStoreLocationSearchFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<CarryoutStoreLocationSearchContract.Presenter> presenterProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CarryoutStoreLocationSearchFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<CarryoutStoreLocationSearchContract.Presenter> presenterProvider) {
    return new CarryoutStoreLocationSearchFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider);
  }

  /**
   * Calls each provider's get() once per injection, so the fragment receives whatever instance the
   * provider's binding yields at that moment.
   */
  @Override
  public void injectMembers(CarryoutStoreLocationSearchFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, with no null check.
   */
  public static void injectPresenter(CarryoutStoreLocationSearchFragment instance,
      CarryoutStoreLocationSearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
