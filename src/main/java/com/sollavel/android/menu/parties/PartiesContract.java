/*
 * Contract for the parties screen: the presenter adds nothing to MvpPresenter, and the view only
 * receives party deals to show.
 */
package com.sollavel.android.menu.parties;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.store.PartyDeal;

import java.util.List;

public interface PartiesContract {
  public interface Presenter extends MvpPresenter<View> {
  }

  public interface View extends MvpView<Presenter> {
    void showParties(List<PartyDeal> parties);
  }
}
