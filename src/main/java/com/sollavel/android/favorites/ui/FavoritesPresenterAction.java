/*
 * Wraps a presenter and an integer selector as an RxJava Action0, so that call() runs one static
 * presenter callback chosen by actionId.
 */
package com.sollavel.android.favorites.ui;

import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.order.OrderPresenter;
import com.sollavel.android.order.papadaugh.ApplyPapaDaughPresenter;

import rx.functions.Action0;

public final class FavoritesPresenterAction implements Action0 {
  public final BasePresenter presenter;
  public final int actionId;

  public FavoritesPresenterAction(BasePresenter presenter, int actionId) {
    this.actionId = actionId;
    this.presenter = presenter;
  }

  // actionId selects which presenter callback to run
  @Override public final void call() {
    // Only 0 and 1 are matched, and any other value, such as 2 or -1, takes the default branch.
    // The presenter must be the type that the branch casts to, or the cast throws
    // ClassCastException.
    switch(actionId) {
      case 0:
        FavoritesPresenter.onFetchTerminated((FavoritesPresenter)presenter);
        break;
      case 1:
        OrderPresenter.runPapaSizing((OrderPresenter)presenter);
        break;
      default:
        ApplyPapaDaughPresenter.actionCompletedForApply((ApplyPapaDaughPresenter)presenter);
        break;
    }
  }
}
