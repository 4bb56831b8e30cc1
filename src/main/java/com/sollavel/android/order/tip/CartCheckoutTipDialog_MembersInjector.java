/*
 * Fills a CartCheckoutTipDialog's two injectable fields from the providers stored at construction.
 * The user notifier goes through the base dialog fragment's injector, then the tip presenter is
 * written directly into the dialog.
 */
package com.sollavel.android.order.tip;

import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CartCheckoutTipDialog_MembersInjector implements MembersInjector<CartCheckoutTipDialog> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<CartCheckoutTipContract.Presenter> tipPresenterProvider;

  public CartCheckoutTipDialog_MembersInjector(Provider<UserNotifier> userNotifierProvider,
      Provider<CartCheckoutTipContract.Presenter> tipPresenterProvider) {
    this.userNotifierProvider = userNotifierProvider;
    this.tipPresenterProvider = tipPresenterProvider;
  }

  public static MembersInjector<CartCheckoutTipDialog> create(
      Provider<UserNotifier> userNotifierProvider,
      Provider<CartCheckoutTipContract.Presenter> tipPresenterProvider) {
    return new CartCheckoutTipDialog_MembersInjector(userNotifierProvider, tipPresenterProvider);
  }

  /**
   * Each provider's get runs once per call, and the base-class field is set first.
   */
  @Override
  public void injectMembers(CartCheckoutTipDialog instance) {
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectTipPresenter(instance, tipPresenterProvider.get());
  }

  /**
   * Static, so the presenter can be set on its own. The field is assigned exactly as given, null
   * included.
   */
  public static void injectTipPresenter(CartCheckoutTipDialog instance,
      CartCheckoutTipContract.Presenter tipPresenter) {
    instance.tipPresenter = tipPresenter;
  }
}
