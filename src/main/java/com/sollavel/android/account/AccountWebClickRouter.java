/*
 * Routes a click to one of ten static handlers chosen by routeId, passing the stored target and
 * the clicked view. The routeId fixes which class target is cast to, so the two must be chosen
 * together, and a mismatch only shows up as a ClassCastException on click. QuantityNumberPicker is
 * split across routers: its increment handler is route 8 here, while its decrement handler is the
 * default of AccountConfirmClickRouter.
 */
package com.sollavel.android.account;

import android.view.View;

import com.sollavel.android.account.contact.profile.UpdateProfileActivity;
import com.sollavel.android.alcoholic.AgeConfirmationBottomSheetDialog;
import com.sollavel.android.bottombar.home.menutab.HomeMenuProductGroupRenderer;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingDialog;
import com.sollavel.android.menu.loyalty.papadaugh.PapaDoughFragment;
import com.sollavel.android.menu.pizzabuilder.PizzaDescriptionBottomSheet;
import com.sollavel.android.order.time.UpdateOrderTimeActivity;
import com.sollavel.android.views.QuantityNumberPicker;
import com.sollavel.android.web.WebViewActivity;

public final class AccountWebClickRouter implements View.OnClickListener {
  /**
   * Values 0 through 8 select named cases; 9 and every other value reach the WebViewActivity close
   * handler.
   */
  public final int routeId;
  /**
   * Stored as Object and cast in onClick to the class the selected case expects.
   */
  public final Object target;

  public AccountWebClickRouter(int routeId, Object target) {
    this.routeId = routeId;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (routeId) {
      case 0:
        AccountFragment.onNotificationClicked((AccountFragment) target, view);
        break;
      case 1:
        UpdateProfileActivity.onExitClick((UpdateProfileActivity) target, view);
        break;
      case 2:
        // Pairs with AccountConfirmClickRouter route 1, which sends the same dialog's other button
        // to onNoClicked; each button needs its own router instance.
        AgeConfirmationBottomSheetDialog.onYesClicked((AgeConfirmationBottomSheetDialog) target, view);
        break;
      case 3:
        HomeMenuProductGroupRenderer.onProductGroupItemClick((HomeMenuProductGroupRenderer) target, view);
        break;
      case 4:
        AppRatingDialog.onNeverPromptClicked((AppRatingDialog) target, view);
        break;
      case 5:
        PapaDoughFragment.onRefreshClicked((PapaDoughFragment) target, view);
        break;
      case 6:
        PizzaDescriptionBottomSheet.dismissOnClick((PizzaDescriptionBottomSheet) target, view);
        break;
      case 7:
        UpdateOrderTimeActivity.onToolbarNavigationClick((UpdateOrderTimeActivity) target, view);
        break;
      case 8:
        QuantityNumberPicker.onIncrementClick((QuantityNumberPicker) target, view);
        break;
      default:
        WebViewActivity.onCloseClicked((WebViewActivity) target, view);
        break;
    }
  }
}
