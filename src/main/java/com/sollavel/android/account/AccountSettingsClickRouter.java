/*
 * Dispatches a click to one of ten static handlers by routeId, passing the stored target and the
 * clicked view. Route 0 goes to AccountFragment's change-password handler, while the rest reach
 * password, payment, favorites, offers, notification, delivery, card-entry and onboarding targets.
 * Target is cast only inside onClick, so a routeId paired with the wrong target type is caught
 * only at click time as a ClassCastException. Both fields are final, so the route is fixed once
 * the listener exists.
 */
package com.sollavel.android.account;

import android.view.View;

import com.sollavel.android.account.contact.password.UpdatePasswordActivity;
import com.sollavel.android.account.payment.AddPaymentMethodActivity;
import com.sollavel.android.favorites.ui.FavoritesFragment;
import com.sollavel.android.loyalty.offers.OfferHistoryBottomSheet;
import com.sollavel.android.notifications.EnablePushNotificationOnSystemDialog;
import com.sollavel.android.order.time.DeliveryOptionsActivity;
import com.sollavel.android.payment.NewCreditCardView;
import com.sollavel.android.store.error.dialog.PAODialog;
import com.sollavel.android.views.tutorial.NavOnboardInformationAdapter;

public final class AccountSettingsClickRouter implements View.OnClickListener {
  /**
   * 0 through 8 are named cases; 9 and any other value, for example -1, go to the
   * NavOnboardInformationAdapter close-icon handler.
   */
  public final int routeId;
  public final Object target;

  public AccountSettingsClickRouter(int routeId, Object target) {
    this.routeId = routeId;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (routeId) {
      case 0:
        AccountFragment.onChangePasswordClicked((AccountFragment) target, view);
        break;
      case 1:
        UpdatePasswordActivity.onUpdatePasswordClicked((UpdatePasswordActivity) target, view);
        break;
      case 2:
        AddPaymentMethodActivity.onDeleteConfirmed((AddPaymentMethodActivity) target, view);
        break;
      case 3:
        FavoritesFragment.onLogInClick((FavoritesFragment) target, view);
        break;
      case 4:
        OfferHistoryBottomSheet.onLoadMoreClick((OfferHistoryBottomSheet) target, view);
        break;
      case 5:
        EnablePushNotificationOnSystemDialog.onButtonClick((EnablePushNotificationOnSystemDialog) target, view);
        break;
      case 6:
        DeliveryOptionsActivity.onDoorDeliveryClick((DeliveryOptionsActivity) target, view);
        break;
      case 7:
        // Route 7 with a NewCreditCardView target calls showBillingPostalCodeHelp on that view,
        // handing it the clicked view as the second argument.
        NewCreditCardView.showBillingPostalCodeHelp((NewCreditCardView) target, view);
        break;
      case 8:
        PAODialog.onDateSelectorClicked((PAODialog) target, view);
        break;
      default:
        NavOnboardInformationAdapter.onCloseIconClick((NavOnboardInformationAdapter) target, view);
        break;
    }
  }
}
