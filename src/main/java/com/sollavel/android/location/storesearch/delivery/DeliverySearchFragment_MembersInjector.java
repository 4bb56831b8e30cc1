/*
 * Fills only the two inherited fields, screen tracker and user notifier, of a
 * DeliverySearchFragment of any presenter type. Both go through the base fragment's injector, so a
 * subclass injector must set its own fields.
 */
package com.sollavel.android.location.storesearch.delivery;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeliverySearchFragment_MembersInjector<T extends MvpPresenter> implements MembersInjector<DeliverySearchFragment<T>> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  public DeliverySearchFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
  }

  public static <T extends MvpPresenter> MembersInjector<DeliverySearchFragment<T>> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider) {
    // T is only a type parameter here; the same two providers serve every presenter type.
    return new DeliverySearchFragment_MembersInjector<T>(screenTrackerProvider, userNotifierProvider);
  }

  @Override
  public void injectMembers(DeliverySearchFragment<T> instance) {
    // Each provider is asked once per call, screen tracker first.
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
  }
}
