/*
 * Sends a click to one of thirteen static handlers chosen by routeId, passing the stored target
 * and the clicked view. The routeId also determines the class target is cast to, so the two must
 * be picked together at construction; both are final afterwards. Target types vary widely, from
 * activities and fragments to renderers, dialogs and a Leanplum action wrapper. For example,
 * routeId 11 with an UpdateOrderTimeActivity target calls onSaveClick on it, while the same
 * activity is reached through other ids in sibling routers for its other buttons.
 */
package com.sollavel.android.account;

import android.view.View;

import com.sollavel.android.account.contact.profile.UpdateProfileActivity;
import com.sollavel.android.authentication.password.reset.ResetPasswordActivity;
import com.sollavel.android.bottombar.home.menutab.FocusPageRenderer;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingDialog;
import com.sollavel.android.deal.DealBuilderActivity;
import com.sollavel.android.favorites.creation.AddFavoriteActivity;
import com.sollavel.android.home.elements.ElementsMenuRenderer;
import com.sollavel.android.leanplum.templates.ActionContextWrapper;
import com.sollavel.android.leanplum.templates.listeners.PromoDealActionListener;
import com.sollavel.android.location.storesearch.carryout.saved.SavedLocationExpandableListFragment;
import com.sollavel.android.menu.loyalty.papadaugh.PapaDoughFragment;
import com.sollavel.android.order.time.UpdateOrderTimeActivity;
import com.sollavel.android.store.error.dialog.StoreErrorDialog;

public final class AccountProfileClickRouter implements View.OnClickListener {
  /**
   * 0 through 11 are named; 12 and every other value, including negatives, reach the
   * StoreErrorDialog close handler.
   */
  public final int routeId;
  /**
   * Cast inside onClick to the class the selected case expects; a wrong type is only detected as
   * ClassCastException when the view is clicked.
   */
  public final Object target;

  public AccountProfileClickRouter(int routeId, Object target) {
    this.routeId = routeId;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (routeId) {
      case 0:
        AccountFragment.onInboxTextClicked((AccountFragment) target, view);
        break;
      case 1:
        UpdateProfileActivity.onUpdateProfileClick((UpdateProfileActivity) target, view);
        break;
      case 2:
        ResetPasswordActivity.onCloseClick((ResetPasswordActivity) target, view);
        break;
      case 3:
        FocusPageRenderer.onRootClick((FocusPageRenderer) target, view);
        break;
      case 4:
        AppRatingDialog.onRateLaterClicked((AppRatingDialog) target, view);
        break;
      case 5:
        DealBuilderActivity.onConfirmDiscardClicked((DealBuilderActivity) target, view);
        break;
      case 6:
        AddFavoriteActivity.onCancelClicked((AddFavoriteActivity) target, view);
        break;
      case 7:
        ElementsMenuRenderer.onHookedListenerClick((ElementsMenuRenderer) target, view);
        break;
      case 8:
        // This route expects an ActionContextWrapper as its target, not a PromoDealActionListener,
        // because the listener's static handler takes the wrapper as its first argument.
        PromoDealActionListener.onCancelClicked((ActionContextWrapper) target, view);
        break;
      case 9:
        SavedLocationExpandableListFragment.onSignInButtonClicked((SavedLocationExpandableListFragment) target, view);
        break;
      case 10:
        PapaDoughFragment.onOrderNowClicked((PapaDoughFragment) target, view);
        break;
      case 11:
        UpdateOrderTimeActivity.onSaveClick((UpdateOrderTimeActivity) target, view);
        break;
      default:
        StoreErrorDialog.onCloseClick((StoreErrorDialog) target, view);
        break;
    }
  }
}
