/*
 * One View.OnClickListener serves four unrelated screens: the index given at construction picks
 * which static click handler gets the tapped view, and target is cast to that handler's screen
 * type on each click.
 */
package com.sollavel.android.account.locations;

import android.view.View;

import com.sollavel.android.menu.loyalty.RewardFragment;
import com.sollavel.android.menu.product.detail.ProductGroupDetailActivity;
import com.sollavel.android.menu.specials.upsell.UpsellBottomSheetDialogFragment;

/** Shared click listener whose behaviour is chosen by caseIndex. */
public final class OnClickDispatcher implements View.OnClickListener {
  public final int caseIndex;
  public final Object target;

  public OnClickDispatcher(int caseIndex, Object target) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override public final void onClick(View view) {
    switch (caseIndex) {
      case 0:
        RemoveLocationConfirmationDialog.onButtonClick((RemoveLocationConfirmationDialog) target, view);
        break;
      case 1:
        RewardFragment.onSignInClick((RewardFragment) target, view);
        break;
      case 2:
        ProductGroupDetailActivity.onCloseClick((ProductGroupDetailActivity) target, view);
        break;
      // Indexes 3 and above, and negative ones, all reach the upsell dismiss handler, so target
      // must be an UpsellBottomSheetDialogFragment.
      default:
        UpsellBottomSheetDialogFragment.onDismissClick((UpsellBottomSheetDialogFragment) target, view);
        break;
    }
  }
}
