/*
 * Wraps a presenter and an integer selector as an RxJava Action0 whose call() runs one static
 * presenter callback.
 */
package com.sollavel.android.favorites.ui.order;

import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.terms.TermsPresenter;

import rx.functions.Action0;

public final class FavoriteOrdersPresenterAction implements Action0 {
  public final BasePresenter presenter;
  public final int actionId;

  public FavoriteOrdersPresenterAction(BasePresenter presenter, int actionId) {
    this.actionId = actionId;
    this.presenter = presenter;
  }

  // actionId selects which presenter callback to run
  @Override public final void call() {
    // Only id 0 is matched, and every other id runs the default branch. The presenter must match
    // the cast type, or a ClassCastException is thrown.
    switch(actionId) {
      case 0:
        FavoriteOrdersPresenter.stopCartUpdateOnView((FavoriteOrdersPresenter)presenter);
        break;
      default:
        TermsPresenter.hideProgressAction((TermsPresenter)presenter);
        break;
    }
  }
}
