/*
 * Dispatches a click to one of eleven static handlers, chosen by the routeId given at
 * construction, and passes the stored target and the clicked view to it. Route 0 reaches
 * AccountFragment, as route 0 does in most sibling routers in this package; the remaining routes
 * go to unrelated screens and dialogs. Because target is only cast when a click arrives, the
 * pairing of routeId and target type is checked at click time, not when the listener is built.
 */
package com.sollavel.android.account;

import android.view.View;

import com.sollavel.android.authentication.password.reset.CsrPasswordResetDialog;
import com.sollavel.android.cart.papapriority.PapaPriorityBottomSheetDialogFragment;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackFragment;
import com.sollavel.android.favorites.ui.FavoritesFragment;
import com.sollavel.android.loyalty.tutorial.LoyaltyTutorialActivity;
import com.sollavel.android.menu.loyalty.offers.OffersFragment;
import com.sollavel.android.order.time.DeliveryOptionsActivity;
import com.sollavel.android.store.error.dialog.PAODialog;
import com.sollavel.android.views.PAOErrorModal;
import com.sollavel.android.views.tutorial.NoContactInformationDialog;

public final class AccountDialogClickRouter implements View.OnClickListener {
  /**
   * Cases 0 through 9 are named; any other id, for example 10 or -1, reaches the
   * NoContactInformationDialog close handler.
   */
  public final int routeId;
  /**
   * Held as Object and cast inside onClick, so a target of the wrong type for its routeId compiles
   * but throws ClassCastException on the first click.
   */
  public final Object target;

  public AccountDialogClickRouter(int routeId, Object target) {
    this.routeId = routeId;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (routeId) {
      case 0:
        AccountFragment.onPaymentClicked((AccountFragment) target, view);
        break;
      case 1:
        CsrPasswordResetDialog.onOpenResetScreenClick((CsrPasswordResetDialog) target, view);
        break;
      case 2:
        PapaPriorityBottomSheetDialogFragment.onPositiveClick((PapaPriorityBottomSheetDialogFragment) target, view);
        break;
      case 3:
        PapaTrackFragment.onTrackMyPizzaClick((PapaTrackFragment) target, view);
        break;
      case 4:
        FavoritesFragment.onRetryClick((FavoritesFragment) target, view);
        break;
      case 5:
        LoyaltyTutorialActivity.onSkipButtonClicked((LoyaltyTutorialActivity) target, view);
        break;
      case 6:
        OffersFragment.onLaunchSpecialsClick((OffersFragment) target, view);
        break;
      case 7:
        DeliveryOptionsActivity.onSaveBtnClick((DeliveryOptionsActivity) target, view);
        break;
      case 8:
        PAODialog.onCloseClicked((PAODialog) target, view);
        break;
      case 9:
        PAOErrorModal.onDismissSelected((PAOErrorModal) target, view);
        break;
      default:
        NoContactInformationDialog.onCloseClick((NoContactInformationDialog) target, view);
        break;
    }
  }
}
