/*
 * Dispatches a view click to one of eight static handlers, picked by the integer fixed at
 * construction, and casts the stored target to the type that handler takes. Creators pair each
 * selector with an object of the matching type and register the router as a click listener.
 * onClick forwards that object and the clicked view.
 */
package com.sollavel.android.account;

import android.view.View;

import com.sollavel.android.authentication.signup.SignupPasswordFragment;
import com.sollavel.android.checkout.confirmation.rewards.CheckoutConfirmationLoyaltyRewardsFragment;
import com.sollavel.android.home.favorites.HomeFavoritesFragment;
import com.sollavel.android.order.OrderActivity;
import com.sollavel.android.order.papadaugh.ApplyPapaDoughFragment;
import com.sollavel.android.order.tip.CartCheckoutTipDialog;
import com.sollavel.android.views.SignInButton;

/** Forwards a click to the handler picked by {@code selector}, passing {@code target} along. */
public final class SecondaryClickRouter implements View.OnClickListener {
  public final int selector;
  /**
   * Typed as Object, so a target that does not match its selector's case fails with
   * ClassCastException only when the view is clicked.
   */
  public final Object target;

  public SecondaryClickRouter(int selector, Object target) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (selector) {
      case 0:
        AccountFragment.onPastOrdersClicked((AccountFragment) target, view);
        return;
      case 1:
        SignupPasswordFragment.onSignUpButtonClicked((SignupPasswordFragment) target, view);
        return;
      case 2:
        CheckoutConfirmationLoyaltyRewardsFragment.onSignUpButtonClick((CheckoutConfirmationLoyaltyRewardsFragment) target, view);
        return;
      case 3:
        HomeFavoritesFragment.onSeeAllClicked((HomeFavoritesFragment) target, view);
        return;
      case 4:
        OrderActivity.openHomeTab((OrderActivity) target, view);
        return;
      case 5:
        ApplyPapaDoughFragment.onHalfButtonClick((ApplyPapaDoughFragment) target, view);
        return;
      case 6:
        CartCheckoutTipDialog.handlePlaceOrderClick((CartCheckoutTipDialog) target, view);
        return;
      // Every selector other than 0 to 6, negative ones included, reaches SignInButton.
      default:
        SignInButton.performSignInClick((SignInButton) target, view);
        return;
    }
  }
}
