/*
 * Dagger member injector that fills the presenter field of a RemoveLocationCarryoutDialog.
 * injectMembers takes one presenter from the provider on each call and hands it to
 * injectPresenter, which assigns the field.
 */
package com.sollavel.android.account.locations;

import dagger.MembersInjector;

import com.sollavel.android.location.carryout.CarryoutChoiceContract;

import javax.inject.Provider;

public final class RemoveLocationCarryoutDialog_MembersInjector implements MembersInjector<RemoveLocationCarryoutDialog> {
  private final Provider<CarryoutChoiceContract.Presenter> presenterProvider;

  public RemoveLocationCarryoutDialog_MembersInjector(Provider<CarryoutChoiceContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RemoveLocationCarryoutDialog> create(Provider<CarryoutChoiceContract.Presenter> presenterProvider) {
    return new RemoveLocationCarryoutDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RemoveLocationCarryoutDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RemoveLocationCarryoutDialog instance,
      CarryoutChoiceContract.Presenter presenter) {
    // Direct assignment requires the field to be non-private and in the same package as this
    // class.
    instance.presenter = presenter;
  }
}
