package com.sollavel.android.authentication;

import android.view.View;

import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCrustSelectionActivity;
import com.sollavel.android.store.error.dialog.NearByZipCodeDialog;
import com.sollavel.android.views.TextItemViewPicker;

/**
 * Shared click listener; switching_field selects which target handles the click.
 */
public final class SignInSwitchClickListener implements View.OnClickListener {
  /**
   * Case 0 is the SignInActivity reset password click, 1 the crust screen back button, and 2 the
   * NearByZipCodeDialog see-all click. Any other value goes to the TextItemViewPicker increment
   * click.
   */
  public final int switching_field;

  /**
   * Cast on each click to the type the chosen case expects. A mismatched pair fails with
   * ClassCastException when clicked, not when constructed.
   */
  public final Object data_class;

  public SignInSwitchClickListener(int switchingField, Object dataClass) {
    switching_field = switchingField;
    data_class = dataClass;
  }

  @Override
  public final void onClick(View view) {
    switch (switching_field) {
      case 0: {
        SignInActivity.onResetPasswordClick((SignInActivity) data_class, view);
        break;
      }
      case 1: {
        PizzaBuilderCrustSelectionActivity.onBackButtonClicked((PizzaBuilderCrustSelectionActivity) data_class, view);
        break;
      }
      case 2: {
        NearByZipCodeDialog.seeAllOnClick((NearByZipCodeDialog) data_class, view);
        break;
      }
      default: {
        TextItemViewPicker.onIncrementClicked((TextItemViewPicker) data_class, view);
        break;
      }
    }
  }
}
