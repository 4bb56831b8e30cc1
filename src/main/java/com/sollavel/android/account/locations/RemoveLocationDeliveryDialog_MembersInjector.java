/*
 * Dagger member injector that fills the presenter field of a RemoveLocationDeliveryDialog.
 * injectMembers takes one presenter from the provider on each call and hands it to
 * injectPresenter, which assigns the field.
 */
package com.sollavel.android.account.locations;

import dagger.MembersInjector;

import com.sollavel.android.location.delivery.DeliveryChoiceContract;

import javax.inject.Provider;

public final class RemoveLocationDeliveryDialog_MembersInjector implements MembersInjector<RemoveLocationDeliveryDialog> {
  private final Provider<DeliveryChoiceContract.Presenter> presenterProvider;

  public RemoveLocationDeliveryDialog_MembersInjector(Provider<DeliveryChoiceContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RemoveLocationDeliveryDialog> create(Provider<DeliveryChoiceContract.Presenter> presenterProvider) {
    return new RemoveLocationDeliveryDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RemoveLocationDeliveryDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RemoveLocationDeliveryDialog instance,
      DeliveryChoiceContract.Presenter presenter) {
    // Direct assignment requires the field to be non-private and in the same package as this
    // class.
    instance.presenter = presenter;
  }
}
