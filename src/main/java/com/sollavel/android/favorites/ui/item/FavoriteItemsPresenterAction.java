/*
 * Adapts a presenter plus an integer selector to RxJava's Action0, so call() runs one of three
 * static presenter callbacks.
 */
package com.sollavel.android.favorites.ui.item;

import com.sollavel.android.location.storesearch.carryout.saved.SavedLocationExpandableListPresenter;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.order.OrderPresenter;

import rx.functions.Action0;

public final class FavoriteItemsPresenterAction implements Action0 {
  public final BasePresenter presenter;
  public final int actionId;

  public FavoriteItemsPresenterAction(BasePresenter presenter, int actionId) {
    this.actionId = actionId;
    this.presenter = presenter;
  }

  // actionId selects which presenter callback to run
  @Override public final void call() {
    // Only 0 and 1 are matched, and any other id, such as 5, runs the default branch. The
    // presenter must be of the type cast to in the chosen branch, or call() throws
    // ClassCastException.
    switch(actionId) {
      case 0:
        FavoriteItemsPresenter.stopCartProgress((FavoriteItemsPresenter)presenter);
        break;
      case 1:
        SavedLocationExpandableListPresenter.showProgressOnSubscribe((SavedLocationExpandableListPresenter)presenter);
        break;
      default:
        OrderPresenter.addPapaSizeDealItem((OrderPresenter)presenter);
        break;
    }
  }
}
