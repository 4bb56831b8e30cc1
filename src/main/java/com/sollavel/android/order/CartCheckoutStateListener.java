package com.sollavel.android.order;

import com.sollavel.android.checkout.CustomerInformation;

/**
 * Interface for listening to changes in the shopping cart checkout flow.
 */
public interface CartCheckoutStateListener {

  /**
   * Interface for components which can provide a state listener.
   */
  interface Provider {
    /**
     * Returns the listener this component exposes to the checkout flow; the contract sets no rule
     * on null or on reuse.
     */
    CartCheckoutStateListener getCardStateListener();
  }

  /**
   * The user has returned from the wallet with the given customer information.
   */
  void customerReturnedFromWallet(CustomerInformation customerInformation);


  /**
   * The payment details have changed.
   */
  void paymentDetailsChanged();

  /**
   * Launch an external browser to the provided URL.
   */
  void launchBrowser(String externalBrowserUrl);
}
