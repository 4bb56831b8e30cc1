/*
 * Fills a CampusDeliverySearchFragment's injected fields for Dagger through its MembersInjector
 * interface. It keeps one provider per dependency. injectMembers calls get() on each provider and
 * assigns the result: first the base-class screen tracker and user notifier, then this fragment's
 * presenter, BounceCop and KeyboardController. The static inject methods each set a single field
 * directly.
 */
package com.sollavel.android.location.delivery;

import dagger.MembersInjector;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

public final class CampusDeliverySearchFragment_MembersInjector implements MembersInjector<CampusDeliverySearchFragment> {
  /**
   * Held for the injector's lifetime; each is queried only when injectMembers runs.
   */
  private final Provider<ScreenTracker> screenTrackerProvider;
  private final Provider<UserNotifier> userNotifierProvider;
  private final Provider<CampusDeliverySearchContract.Presenter> presenterProvider;
  private final Provider<BounceCop> bounceCopProvider;
  private final Provider<KeyboardController> keyboardControllerProvider;
  public CampusDeliverySearchFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider, Provider<CampusDeliverySearchContract.Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider, Provider<KeyboardController> keyboardControllerProvider) {
      this.screenTrackerProvider = screenTrackerProvider;
      this.userNotifierProvider = userNotifierProvider;
      this.presenterProvider = presenterProvider;
      this.bounceCopProvider = bounceCopProvider;
      this.keyboardControllerProvider = keyboardControllerProvider;
    }
  /**
   * Static factory that takes its providers in the same order as the constructor.
   */
  public static MembersInjector<CampusDeliverySearchFragment> create(Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider, Provider<CampusDeliverySearchContract.Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider, Provider<KeyboardController> keyboardControllerProvider) {
    return new CampusDeliverySearchFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, bounceCopProvider, keyboardControllerProvider);
  }
  /**
   * Writes the package-visible field directly, which is why this class must live in the fragment's
   * package.
   */
  public static void injectBounceCop(CampusDeliverySearchFragment instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }
  public static void injectKeyboardController(CampusDeliverySearchFragment instance, KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }
  public static void injectPresenter(CampusDeliverySearchFragment instance, CampusDeliverySearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
  /**
   * Base-class fields are set first, so all five dependencies are present before the fragment's
   * own fields are filled.
   */
  @Override
  public void injectMembers(CampusDeliverySearchFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
  }
}
