/*
 * Fills a DeleteConfirmationDialog's injected fields from two providers: the user notifier
 * declared by the base injection dialog fragment and the order-detail presenter.
 */
package com.sollavel.android.orderdetail.dialog;

import com.sollavel.android.orderdetail.OrderDetailContract;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeleteConfirmationDialog_MembersInjector implements MembersInjector<DeleteConfirmationDialog> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<OrderDetailContract.Presenter> presenterProvider;

  public DeleteConfirmationDialog_MembersInjector(Provider<UserNotifier> userNotifierProvider,
      Provider<OrderDetailContract.Presenter> presenterProvider) {
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeleteConfirmationDialog> create(
      Provider<UserNotifier> userNotifierProvider,
      Provider<OrderDetailContract.Presenter> presenterProvider) {
    return new DeleteConfirmationDialog_MembersInjector(userNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeleteConfirmationDialog instance) {
    // The base class's field is set first through its own injector, then the dialog's presenter,
    // so both are present once injectMembers returns; each call reads the providers again.
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeleteConfirmationDialog instance,
      OrderDetailContract.Presenter presenter) {
    // Writes the dialog's presenter field directly, which works because the field has package
    // access and this class is in the same package.
    instance.presenter = presenter;
  }
}
