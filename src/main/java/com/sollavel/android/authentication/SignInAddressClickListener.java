/*
 * Routes one click to one of four static handlers chosen by handlerIndex, casting target to the
 * type that handler expects. Index 0 reaches SignInActivity's sign-up handler, 1 the change-store
 * handler, 2 the zip-code dialog's dismiss handler, and any other value the picker's decrement
 * handler.
 */
package com.sollavel.android.authentication;

import android.view.View;

import com.sollavel.android.order.OrderContract;
import com.sollavel.android.order.time.CartCheckoutAddressAndTimeView;
import com.sollavel.android.store.error.dialog.NearByZipCodeDialog;
import com.sollavel.android.views.TextItemViewPicker;

/**
 * Shared click listener; handlerIndex selects which target handles the click.
 */
public final class SignInAddressClickListener implements View.OnClickListener {
  /**
   * Fixed at construction and never range-checked, so 3, 7 or -1 all take the default branch.
   */
  public final int handlerIndex;

  /**
   * Must be an instance of the type the selected branch casts to, or onClick throws
   * ClassCastException. A null target passes the cast and reaches the handler as null.
   */
  public final Object target;

  public SignInAddressClickListener(int handlerIndex, Object target) {
    this.handlerIndex = handlerIndex;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (handlerIndex) {
      case 0: {
        SignInActivity.onSignUpClick((SignInActivity) target, view);
        break;
      }
      case 1: {
        // This branch casts to the order presenter, not to the view class whose static method it
        // calls.
        CartCheckoutAddressAndTimeView.onChangeStoreClick((OrderContract.Presenter) target, view);
        break;
      }
      case 2: {
        NearByZipCodeDialog.dismissOnClick((NearByZipCodeDialog) target, view);
        break;
      }
      default: {
        TextItemViewPicker.onDecrementClicked((TextItemViewPicker) target, view);
        break;
      }
    }
  }

}
