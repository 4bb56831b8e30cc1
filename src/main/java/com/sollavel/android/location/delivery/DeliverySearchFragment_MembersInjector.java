/*
 * Injects the screen tracker and user notifier into any DeliverySearchFragment by delegating both
 * to BaseInjectionFragment_MembersInjector. The presenter type parameter is only carried through,
 * so one injector shape fits every subclass's generic type.
 */
package com.sollavel.android.location.delivery;

import dagger.MembersInjector;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

public final class DeliverySearchFragment_MembersInjector<T extends MvpPresenter> implements MembersInjector<DeliverySearchFragment<T>> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  public DeliverySearchFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
  }

  /**
   * The type parameter is chosen by the caller. The same two providers work for any presenter
   * type, because neither injected member depends on it.
   */
  public static <T extends MvpPresenter> MembersInjector<DeliverySearchFragment<T>> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider) {
    return new DeliverySearchFragment_MembersInjector<T>(screenTrackerProvider, userNotifierProvider);
  }

  /**
   * The providers are asked for values only here, screen tracker before user notifier. No other
   * fragment member is set by this injector.
   */
  @Override
  public void injectMembers(DeliverySearchFragment<T> instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
  }
}
