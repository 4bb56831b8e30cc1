/*
 * Routes one click to one of four static handlers chosen by handlerIndex, casting target to the
 * type that handler expects. Index 0 reaches SignInActivity's reset-password handler, 1 the crust
 * screen's back button, 2 the zip-code dialog's see-all handler, and any other value the picker's
 * increment handler.
 */
package com.sollavel.android.authentication;

import android.view.View;

import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCrustSelectionActivity;
import com.sollavel.android.store.error.dialog.NearByZipCodeDialog;
import com.sollavel.android.views.TextItemViewPicker;

/**
 * Shared click listener; handlerIndex selects which target handles the click.
 */
public final class SignInSwitchClickListener implements View.OnClickListener {
  /**
   * Never range-checked, so any value other than 0, 1 or 2 takes the default branch.
   */
  public final int handlerIndex;

  /**
   * Must match the type the selected branch casts to, otherwise onClick throws ClassCastException.
   */
  public final Object target;

  public SignInSwitchClickListener(int handlerIndex, Object target) {
    this.handlerIndex = handlerIndex;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (handlerIndex) {
      case 0: {
        SignInActivity.onResetPasswordClick((SignInActivity) target, view);
        break;
      }
      case 1: {
        PizzaBuilderCrustSelectionActivity.onBackButtonClicked((PizzaBuilderCrustSelectionActivity) target, view);
        break;
      }
      case 2: {
        NearByZipCodeDialog.seeAllOnClick((NearByZipCodeDialog) target, view);
        break;
      }
      default: {
        // Reached by 3, by -1 and by every other unlisted index, so target must then be a
        // TextItemViewPicker.
        TextItemViewPicker.onIncrementClicked((TextItemViewPicker) target, view);
        break;
      }
    }
  }
}
