/*
 * Runs one of two presenter calls chosen by selector. A selector of 0 casts presenter to
 * OrderPresenter and calls clearExtraCheese. Every other value casts it to ApplyPapaDaughPresenter
 * and calls showAlreadyAppliedProgress.
 */
package com.sollavel.android.order;

import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.order.papadaugh.ApplyPapaDaughPresenter;

import rx.functions.Action0;

public final class SelectablePresenterAction implements Action0 {
  public final int selector;
  public final BasePresenter presenter;

  /**
   * Takes presenter first and selector second, the reverse of SelectableAction's argument order.
   */
  public SelectablePresenterAction(BasePresenter presenter, int selector) {
    this.selector = selector;
    this.presenter = presenter;
  }

  @Override
  public final void call() {
    switch (selector) {
      case 0:
        OrderPresenter.clearExtraCheese((OrderPresenter) presenter);
        break;
      default:
        ApplyPapaDaughPresenter.showAlreadyAppliedProgress((ApplyPapaDaughPresenter)
                presenter);
        break;
    }
  }
}
