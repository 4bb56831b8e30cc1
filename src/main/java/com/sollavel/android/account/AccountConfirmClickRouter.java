/*
 * Forwards each click to one of nine static handlers, chosen by the routeId fixed at construction,
 * and passes the stored target and the clicked view to that handler. Each handler's class decides
 * the type target is cast to, so whoever builds the router must pair the routeId with a target of
 * the matching type. Both fields are final, so an instance serves one route for its whole life.
 * For example, new AccountConfirmClickRouter(5, activity) makes every click call
 * DealBuilderActivity.onAddMoreItemOptionClicked(activity, view).
 */
package com.sollavel.android.account;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sollavel.android.alcoholic.AgeConfirmationBottomSheetDialog;
import com.sollavel.android.authentication.password.reset.ResetTokenExpiredDialog;
import com.sollavel.android.bottombar.home.menutab.HomeMenuProductGroupRenderer;
import com.sollavel.android.checkout.confirmation.rewards.CheckoutConfirmationLoyaltyRewardsFragment;
import com.sollavel.android.deal.DealBuilderActivity;
import com.sollavel.android.home.favorites.AddFavoriteHomeConfirmationDialog;
import com.sollavel.android.order.papadaugh.ApplyPapaDoughFragment;
import com.sollavel.android.views.QuantityNumberPicker;

public final class AccountConfirmClickRouter implements View.OnClickListener {
  /**
   * Values 0 through 7 select a named case; any other value, such as 8, 20 or -1, falls to the
   * QuantityNumberPicker decrement handler.
   */
  public final int routeId;
  public final Object target;

  public AccountConfirmClickRouter(int routeId, Object target) {
    this.routeId = routeId;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (routeId) {
      case 0:
        AccountFragment.onGeneralClicked((AccountFragment) target, view);
        break;
      case 1:
        AgeConfirmationBottomSheetDialog.onNoClicked((AgeConfirmationBottomSheetDialog) target, view);
        break;
      case 2:
        // Unlike the other cases, target is cast to FragmentActivity here rather than to the
        // dialog class, so this route needs the hosting activity as its target.
        ResetTokenExpiredDialog.onRejectClick((FragmentActivity) target, view);
        break;
      case 3:
        HomeMenuProductGroupRenderer.onRootClick((HomeMenuProductGroupRenderer) target, view);
        break;
      case 4:
        CheckoutConfirmationLoyaltyRewardsFragment.onRewardsButtonClick((CheckoutConfirmationLoyaltyRewardsFragment) target, view);
        break;
      case 5:
        DealBuilderActivity.onAddMoreItemOptionClicked((DealBuilderActivity) target, view);
        break;
      case 6:
        AddFavoriteHomeConfirmationDialog.onRejectClicked((AddFavoriteHomeConfirmationDialog) target, view);
        break;
      case 7:
        ApplyPapaDoughFragment.onCustomAmountClick((ApplyPapaDoughFragment) target, view);
        break;
      default:
        QuantityNumberPicker.onDecrementClick((QuantityNumberPicker) target, view);
        break;
    }
  }
}
