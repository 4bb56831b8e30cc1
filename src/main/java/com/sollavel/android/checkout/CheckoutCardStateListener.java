package com.sollavel.android.checkout;

import com.sollavel.android.views.notifier.UserNotifier;

/**
 * Callbacks from checkout cards to whatever hosts them. CheckoutContract.Presenter extends this
 * interface, so the presenter receives these events.
 */
public interface CheckoutCardStateListener {
  /**
   * Called when the payment details change.
   */
  void paymentDetailsChanged();

  /**
   * Called when the customer changes.
   */
  void customerChanged();

  /**
   * Called when the customer returns from the wallet with updated customer information.
   */
  void customerReturnedFromWallet(CustomerInformation customerInformation);

  /**
   * Called when the order details change.
   */
  void orderDetailsChanged();

  /**
   * Launches the default browser to the url provided.
   */
  void launchBrowser(String url);

  /**
   * Called with whether the customer wants to sign up for an account.
   */
  void customerInitiateSignUp(Boolean userWantsToSignUp);

  /**
   * Shows the no contact delivery opt out dialog.
   */
  void showNoContactDeliveryOptOutDialog();

  /**
   * Returns the user notifier.
   */
  UserNotifier getUserNotifier();

  /**
   * Supplies the card state listener.
   */
  interface Provider {
    /**
     * Returns the listener that cards should report their changes to.
     */
    CheckoutCardStateListener getCardStateListener();
  }
}
