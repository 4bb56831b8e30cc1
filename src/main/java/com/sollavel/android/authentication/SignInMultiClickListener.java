/*
 * Routes one click to one of seven static handlers chosen by handlerIndex, casting target to the
 * type that handler expects. Indexes 0 to 5 map to the sign-in back button, the fast-entry
 * continue button, the nearby map expander, the pizza builder's done button, the checkout time
 * update and the information dialog's cancel button. Any other index goes to the dialog accept
 * handler.
 */
package com.sollavel.android.authentication;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sollavel.android.fastentry.FastEntryNewBottomSheetDialog;
import com.sollavel.android.location.storesearch.carryout.nearby.NearbyLocationFragment;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCustomizationActivity;
import com.sollavel.android.order.OrderContract;
import com.sollavel.android.order.time.CartCheckoutAddressAndTimeView;
import com.sollavel.android.views.InformationDialog;
import com.sollavel.android.views.notifier.DialogAssistant;

/**
 * Shared click listener; handlerIndex selects which target handles the click.
 */
public final class SignInMultiClickListener implements View.OnClickListener {
  /**
   * Not range-checked: 6, 10 and -1 all fall through to the default branch.
   */
  public final int handlerIndex;

  /**
   * Its runtime type must match the cast in the branch selected by handlerIndex, otherwise onClick
   * throws ClassCastException.
   */
  public final Object target;

  public SignInMultiClickListener(int handlerIndex, Object target) {
    this.handlerIndex = handlerIndex;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (handlerIndex) {
      case 0: {
        SignInActivity.onBackClick((SignInActivity) target, view);
        break;
      }
      case 1: {
        FastEntryNewBottomSheetDialog.onContinueClick((FastEntryNewBottomSheetDialog) target, view);
        break;
      }
      case 2: {
        NearbyLocationFragment.onExpandMapClick((NearbyLocationFragment) target, view);
        break;
      }
      case 3: {
        PizzaBuilderCustomizationActivity.onDoneButtonClicked((PizzaBuilderCustomizationActivity) target, view);
        break;
      }
      case 4: {
        // As in the other shared listeners, the target here is the order presenter rather than the
        // view class named in the call.
        CartCheckoutAddressAndTimeView.onUpdateTimeClick((OrderContract.Presenter) target, view);
        break;
      }
      case 5: {
        InformationDialog.onCancelButtonClick((InformationDialog) target, view);
        break;
      }
      default: {
        // Reached by every index not listed above, so target must then be an AlertDialog.
        DialogAssistant.onAcceptClicked((AlertDialog) target, view);
        break;
      }
    }
  }

}
