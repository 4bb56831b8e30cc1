/*
 * Fills the injected fields of a CartCheckoutRewardBottomSheet after the fragment exists.
 * injectMembers() resolves four providers and sets the fields in a fixed order. The user notifier
 * goes through the base injection dialog fragment's injector. The screen tracker and the base
 * presenter go through the MVP dialog fragment's injector. The sheet's own presenter field is set
 * last.
 */
package com.sollavel.android.order.reward;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CartCheckoutRewardBottomSheet_MembersInjector
    implements MembersInjector<CartCheckoutRewardBottomSheet> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  /**
   * Feeds the presenter held by the MVP base class; it has the same type as presenterProvider but
   * is resolved separately, so the two fields hold the same object only if the binding returns the
   * same one.
   */
  private final Provider<CartCheckoutRewardContract.Presenter> mvpPresenterProvider;

  private final Provider<CartCheckoutRewardContract.Presenter> presenterProvider;

  public CartCheckoutRewardBottomSheet_MembersInjector(
      Provider<UserNotifier> userNotifierProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<CartCheckoutRewardContract.Presenter> mvpPresenterProvider,
      Provider<CartCheckoutRewardContract.Presenter> presenterProvider) {
    this.userNotifierProvider = userNotifierProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.mvpPresenterProvider = mvpPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CartCheckoutRewardBottomSheet instance) {
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
        instance, userNotifierProvider.get());
    MvpDialogFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    MvpDialogFragment_MembersInjector.injectPresenter(instance, mvpPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<CartCheckoutRewardBottomSheet> create(
      Provider<UserNotifier> userNotifierProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<CartCheckoutRewardContract.Presenter> mvpPresenterProvider,
      Provider<CartCheckoutRewardContract.Presenter> presenterProvider) {
    return new CartCheckoutRewardBottomSheet_MembersInjector(
        userNotifierProvider, screenTrackerProvider, mvpPresenterProvider, presenterProvider);
  }

  /**
   * Writes the field directly, so presenter on the sheet must stay visible to this package; it can
   * also be called alone to set just this one field.
   */
  public static void injectPresenter(
      CartCheckoutRewardBottomSheet instance, CartCheckoutRewardContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
