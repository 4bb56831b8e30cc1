/*
 * Sends a click to one of seven static handlers chosen by routeId, forwarding the stored target
 * and the clicked view. Target is cast in onClick to the class the selected case expects, so
 * routeId and target must match or the click throws ClassCastException. For example, routeId 3
 * with an OrderActivity target calls openSecondHomeTab on it. Any routeId outside 0 to 5 runs the
 * ReservationDateTimeDialog reject handler.
 */
package com.sollavel.android.account;

import android.view.View;

import com.sollavel.android.authentication.signup.SignupUserInfoFragment;
import com.sollavel.android.home.favorites.HomeFavoritesFragment;
import com.sollavel.android.order.OrderActivity;
import com.sollavel.android.order.papadaugh.ApplyPapaDoughFragment;
import com.sollavel.android.order.tip.CartCheckoutTipFragment;
import com.sollavel.android.reservation.datetime.ReservationDateTimeDialog;

public final class MultiViewClickRouter implements View.OnClickListener {
  /**
   * Cases name 0 through 5; 6 and any other value, negatives included, select the default branch.
   */
  public final int routeId;
  public final Object target;

  public MultiViewClickRouter(int routeId, Object target) {
    this.routeId = routeId;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (routeId) {
      case 0:
        AccountFragment.onOrderTextClicked((AccountFragment) target, view);
        break;
      case 1:
        SignupUserInfoFragment.onNextButtonClick((SignupUserInfoFragment) target, view);
        break;
      case 2:
        HomeFavoritesFragment.onRetryClicked((HomeFavoritesFragment) target, view);
        break;
      case 3:
        OrderActivity.openSecondHomeTab((OrderActivity) target, view);
        break;
      case 4:
        ApplyPapaDoughFragment.onFullButtonClick((ApplyPapaDoughFragment) target, view);
        break;
      case 5:
        CartCheckoutTipFragment.onTipToggleTap((CartCheckoutTipFragment) target, view);
        break;
      default:
        ReservationDateTimeDialog.onRejectClicked((ReservationDateTimeDialog) target, view);
        break;
    }
  }
}
