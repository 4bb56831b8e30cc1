/*
 * Fills a CurbsideErrorDialog's two injected fields: the user notifier, which is set through the
 * base dialog fragment's injector, and an OrderContract presenter, which is set directly here.
 */
package com.sollavel.android.order.dialog;

import com.sollavel.android.order.OrderContract;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CurbsideErrorDialog_MembersInjector implements MembersInjector<CurbsideErrorDialog> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<OrderContract.Presenter> presenterProvider;

  public CurbsideErrorDialog_MembersInjector(Provider<UserNotifier> userNotifierProvider,
      Provider<OrderContract.Presenter> presenterProvider) {
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CurbsideErrorDialog> create(
      Provider<UserNotifier> userNotifierProvider,
      Provider<OrderContract.Presenter> presenterProvider) {
    return new CurbsideErrorDialog_MembersInjector(userNotifierProvider, presenterProvider);
  }

  /**
   * Writes the field directly, so it can be used without an injector instance.
   */
  public static void injectPresenter(CurbsideErrorDialog instance,
      OrderContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Reads each provider once per call and sets the base-class notifier before the presenter. The
   * providers are not checked at construction, so a null one fails here.
   */
  @Override
  public void injectMembers(CurbsideErrorDialog instance) {
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
