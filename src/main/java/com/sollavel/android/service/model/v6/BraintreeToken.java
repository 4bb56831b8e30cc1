/*
 * Serializable holder for a client token and a message, readable only through getters, with no
 * setters here.
 */
package com.sollavel.android.service.model.v6;

import java.io.Serializable;

/** Represents braintree generated token */
public class BraintreeToken implements Serializable {
  String clientToken;
  String message;

  public String getClientToken() {
    return clientToken;
  }

  public String getMessage() {
    return message;
  }
}
