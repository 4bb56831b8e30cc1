/*
 * Dispatches a view click to one of eight static handlers, chosen by the integer fixed at
 * construction, and casts the stored target to the type that handler expects. One listener class
 * serves many screens this way. The creator pairs a selector with the matching object and
 * registers the router as a click listener. onClick then forwards that object and the clicked
 * view.
 */
package com.sollavel.android.account;

import android.view.View;

import com.sollavel.android.authentication.SignInPromptDialog;
import com.sollavel.android.favorites.action.FavoriteActionFragment;
import com.sollavel.android.loyalty.offers.OfferHistoryBottomSheet;
import com.sollavel.android.menu.loyalty.history.LoyaltyHistoryViewAdapter;
import com.sollavel.android.payment.NewCreditCardView;
import com.sollavel.android.views.PAOErrorModal;
import com.sollavel.android.views.tutorial.NavOnboardInformationAdapter;

/** Forwards a click to the handler picked by {@code selector}, passing {@code target} along. */
public final class ClickRouter implements View.OnClickListener {
  public final int selector;
  /**
   * Held as Object, so the pairing with selector is checked only at click time; a target that does
   * not match its case throws ClassCastException in onClick.
   */
  public final Object target;

  public ClickRouter(int selector, Object target) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (selector) {
      case 0:
        AccountFragment.onSignOutClicked((AccountFragment) target, view);
        return;
      case 1:
        SignInPromptDialog.onSignUpButtonClick((SignInPromptDialog) target, view);
        return;
      case 2:
        FavoriteActionFragment.handleFavoriteButtonClick((FavoriteActionFragment) target, view);
        return;
      case 3:
        OfferHistoryBottomSheet.onCloseClick((OfferHistoryBottomSheet) target, view);
        return;
      case 4:
        LoyaltyHistoryViewAdapter.ViewMoreViewHolder.onViewMoreClicked((LoyaltyHistoryViewAdapter) target, view);
        return;
      case 5:
        NewCreditCardView.showCreditCardHelp((NewCreditCardView) target, view);
        return;
      case 6:
        PAOErrorModal.onCancelSelected((PAOErrorModal) target, view);
        return;
      // Any selector outside 0 to 6, negatives included, lands here.
      default:
        NavOnboardInformationAdapter.onFinishButtonClick((NavOnboardInformationAdapter) target, view);
        return;
    }
  }
}
