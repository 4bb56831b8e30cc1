/*
 * Fills an existing NewVehicleDetailFragment with five dependencies under Dagger's MembersInjector
 * contract. The constructor, or create, stores five Providers. Each injectMembers call takes one
 * value from each Provider. It writes screen tracking and user notification through
 * BaseInjectionFragment_MembersInjector, then sets the presenter, keyboard controller and error
 * highlighter through this class's own static setters. The fragment must already be constructed,
 * and the injector keeps no per-fragment state.
 */
package com.sollavel.android.checkout.carryoutoptions.vehicle;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.FirstErrorHighlighter;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NewVehicleDetailFragment_MembersInjector implements MembersInjector<NewVehicleDetailFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<NewVehicleDetailContract.Presenter> presenterProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<FirstErrorHighlighter> firstErrorHighlighterProvider;

  /**
   * Stores the providers without calling get(); arguments must follow the same order as create,
   * and since each has a distinct Provider type, a swap fails to compile.
   */
  public NewVehicleDetailFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<NewVehicleDetailContract.Presenter> presenterProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<FirstErrorHighlighter> firstErrorHighlighterProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.firstErrorHighlighterProvider = firstErrorHighlighterProvider;
  }

  public static MembersInjector<NewVehicleDetailFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider,
      Provider<NewVehicleDetailContract.Presenter> presenterProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<FirstErrorHighlighter> firstErrorHighlighterProvider) {
    return new NewVehicleDetailFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, keyboardControllerProvider, firstErrorHighlighterProvider);
  }

  /**
   * Each of the three static setters assigns a fragment field directly, so those fields must be
   * visible from this package, and callers can set them without a Provider.
   */
  public static void injectFirstErrorHighlighter(NewVehicleDetailFragment instance,
      FirstErrorHighlighter firstErrorHighlighter) {
    instance.firstErrorHighlighter = firstErrorHighlighter;
  }

  public static void injectKeyboardController(NewVehicleDetailFragment instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  public static void injectPresenter(NewVehicleDetailFragment instance,
      NewVehicleDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Base fields are set first, then presenter, keyboard controller and error highlighter; a
   * throwing Provider stops the method, leaving every later field unchanged.
   */
  @Override
  public void injectMembers(NewVehicleDetailFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
    injectFirstErrorHighlighter(instance, firstErrorHighlighterProvider.get());
  }
}
