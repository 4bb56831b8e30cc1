/*
 * Routes a click to one of nine static handlers by routeId and forwards the stored target and the
 * clicked view to it. The routeId fixes which class target is cast to, so a router built with,
 * say, routeId 4 needs a CarryoutZipCodeSearchFragment target, and each click then calls
 * forwardClearPostalCodeClick on it. Any id with no case of its own runs the
 * PJBottomSheetDialogFragment accept handler.
 */
package com.sollavel.android.account;

import android.view.View;

import com.sollavel.android.authentication.password.reset.ResetPasswordActivity;
import com.sollavel.android.bottombar.home.menutab.FocusPageFragment;
import com.sollavel.android.deal.DealBuilderActivity;
import com.sollavel.android.location.storesearch.carryout.CarryoutZipCodeSearchFragment;
import com.sollavel.android.order.time.UpdateOrderTimeActivity;
import com.sollavel.android.reservation.PlanAheadOrderDialog;
import com.sollavel.android.store.error.dialog.StoreErrorDialog;
import com.sollavel.android.utils.PJBottomSheetDialogFragment;

public final class AccountRestoreClickRouter implements View.OnClickListener {
  /**
   * Cases name 0 through 7; 8 and all other values, including negatives, select the default
   * branch.
   */
  public final int routeId;
  /**
   * Its runtime type must match the cast in the selected case or onClick throws
   * ClassCastException.
   */
  public final Object target;

  public AccountRestoreClickRouter(int routeId, Object target) {
    this.routeId = routeId;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (routeId) {
      case 0:
        AccountFragment.onSignUpClicked((AccountFragment) target, view);
        break;
      case 1:
        ResetPasswordActivity.onResetClick((ResetPasswordActivity) target, view);
        break;
      case 2:
        FocusPageFragment.onBackButtonClicked((FocusPageFragment) target, view);
        break;
      case 3:
        DealBuilderActivity.onDealCloseClicked((DealBuilderActivity) target, view);
        break;
      case 4:
        CarryoutZipCodeSearchFragment.forwardClearPostalCodeClick((CarryoutZipCodeSearchFragment) target, view);
        break;
      case 5:
        UpdateOrderTimeActivity.onOrderingForLaterClick((UpdateOrderTimeActivity) target, view);
        break;
      case 6:
        PlanAheadOrderDialog.onAcceptClicked((PlanAheadOrderDialog) target, view);
        break;
      case 7:
        StoreErrorDialog.onSwitchToClick((StoreErrorDialog) target, view);
        break;
      default:
        PJBottomSheetDialogFragment.acceptButtonOnClick((PJBottomSheetDialogFragment) target, view);
        break;
    }
  }
}
