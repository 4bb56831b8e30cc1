/*
 * Dispatches a click to one of eleven static handlers by routeId, forwarding the stored target and
 * the clicked view unchanged. The routeId also fixes the class target is cast to, so the two must
 * be chosen together; a mismatch surfaces as ClassCastException only when the view is clicked.
 * Several classes here also appear in sibling routers under other ids, such as PapaNumberPicker,
 * whose increment handler is the default here while its decrement handler is the default of
 * AccountErrorClickRouter.
 */
package com.sollavel.android.account;

import android.view.View;

import com.sollavel.android.account.payment.CreditCardInfoRenderer;
import com.sollavel.android.cart.papapriority.PapaPriorityBottomSheetDialogFragment;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackFragment;
import com.sollavel.android.deal.DealBuilderActivity;
import com.sollavel.android.location.storesearch.carryout.CarryoutZipCodeSearchFragment;
import com.sollavel.android.loyalty.tutorial.customview.LoyaltyTutorialView;
import com.sollavel.android.menu.loyalty.offers.OffersFragment;
import com.sollavel.android.order.time.DeliveryOptionsActivity;
import com.sollavel.android.store.error.dialog.StoreErrorDialog;
import com.sollavel.android.views.PapaNumberPicker;

public final class AccountPickerClickRouter implements View.OnClickListener {
  /**
   * Values 0 through 9 pick named cases; 10 and every other value fall through to the
   * PapaNumberPicker increment handler.
   */
  public final int routeId;
  public final Object target;

  public AccountPickerClickRouter(int routeId, Object target) {
    this.routeId = routeId;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (routeId) {
      case 0:
        AccountFragment.onEditAccountClicked((AccountFragment) target, view);
        break;
      case 1:
        CreditCardInfoRenderer.onCardClicked((CreditCardInfoRenderer) target, view);
        break;
      case 2:
        PapaPriorityBottomSheetDialogFragment.onNegativeClick((PapaPriorityBottomSheetDialogFragment) target, view);
        break;
      case 3:
        PapaTrackFragment.onSignUpClick((PapaTrackFragment) target, view);
        break;
      case 4:
        DealBuilderActivity.onDealAddToOrderClicked((DealBuilderActivity) target, view);
        break;
      case 5:
        // Route 5 with a CarryoutZipCodeSearchFragment target calls forwardSearchClick on that
        // fragment; the same fragment's other clicks are reached through AccountErrorClickRouter
        // (3) and AccountRestoreClickRouter (4).
        CarryoutZipCodeSearchFragment.forwardSearchClick((CarryoutZipCodeSearchFragment) target, view);
        break;
      case 6:
        LoyaltyTutorialView.onNextButtonClicked((LoyaltyTutorialView) target, view);
        break;
      case 7:
        OffersFragment.onShowOfferHistoryClick((OffersFragment) target, view);
        break;
      case 8:
        DeliveryOptionsActivity.onNavigationClick((DeliveryOptionsActivity) target, view);
        break;
      case 9:
        StoreErrorDialog.onCallStoreClick((StoreErrorDialog) target, view);
        break;
      default:
        PapaNumberPicker.onIncrementClick((PapaNumberPicker) target, view);
        break;
    }
  }
}
