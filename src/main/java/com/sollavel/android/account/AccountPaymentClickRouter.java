/*
 * Maps a click to one of twelve static handlers picked by routeId, handing each the stored target
 * and the clicked view. The routeId fixes both which handler runs and which class target is cast
 * to, so both values must be set together when the listener is created. Both fields are final, so
 * a listener cannot be moved to another route after construction. For example, routeId 8 with an
 * UpdateOrderTimeActivity target calls onSelectDateClick on that activity every time the view is
 * tapped.
 */
package com.sollavel.android.account;

import android.view.View;

import com.sollavel.android.account.payment.ProfilePaymentMethodsActivity;
import com.sollavel.android.authentication.password.reset.ResetPasswordActivity;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingDialog;
import com.sollavel.android.deal.DealBuilderActivity;
import com.sollavel.android.favorites.creation.AddFavoriteActivity;
import com.sollavel.android.location.storesearch.delivery.campus.CampusDeliverySearchFragment;
import com.sollavel.android.menu.loyalty.papadaugh.PapaDoughFragment;
import com.sollavel.android.order.time.UpdateOrderTimeActivity;
import com.sollavel.android.reservation.PlanAheadOrderDialog;
import com.sollavel.android.store.error.dialog.StoreErrorDialog;
import com.sollavel.android.views.tutorial.ProgressInfoDialog;

public final class AccountPaymentClickRouter implements View.OnClickListener {
  /**
   * 0 through 10 are named cases; 11 and any other unnamed value, negatives included, go to the
   * ProgressInfoDialog reject handler.
   */
  public final int routeId;
  /**
   * Cast when a click arrives, not when stored, so a mismatch between target type and routeId only
   * shows up as a ClassCastException on click.
   */
  public final Object target;

  public AccountPaymentClickRouter(int routeId, Object target) {
    this.routeId = routeId;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (routeId) {
      case 0:
        AccountFragment.onInboxCardClicked((AccountFragment) target, view);
        break;
      case 1:
        ProfilePaymentMethodsActivity.onAddPaymentClicked((ProfilePaymentMethodsActivity) target, view);
        break;
      case 2:
        ResetPasswordActivity.onSignUpClick((ResetPasswordActivity) target, view);
        break;
      case 3:
        AppRatingDialog.onRateNowClicked((AppRatingDialog) target, view);
        break;
      case 4:
        DealBuilderActivity.onMixMatchCloseClicked((DealBuilderActivity) target, view);
        break;
      case 5:
        AddFavoriteActivity.onSaveClicked((AddFavoriteActivity) target, view);
        break;
      case 6:
        CampusDeliverySearchFragment.onSuggestItHereClicked((CampusDeliverySearchFragment) target, view);
        break;
      case 7:
        PapaDoughFragment.onFaqClicked((PapaDoughFragment) target, view);
        break;
      case 8:
        UpdateOrderTimeActivity.onSelectDateClick((UpdateOrderTimeActivity) target, view);
        break;
      case 9:
        PlanAheadOrderDialog.onRejectClicked((PlanAheadOrderDialog) target, view);
        break;
      case 10:
        StoreErrorDialog.onPaoButtonClick((StoreErrorDialog) target, view);
        break;
      default:
        ProgressInfoDialog.onRejectClicked((ProgressInfoDialog) target, view);
        break;
    }
  }
}
