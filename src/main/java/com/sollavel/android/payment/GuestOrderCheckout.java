/*
 * Enumerates the guest checkout policies and parses them from text without regard to case, so
 * "allow" matches ALLOW.
 */
package com.sollavel.android.payment;

import timber.log.Timber;

public enum GuestOrderCheckout {
  DENY, ALLOW_ONLY_FOR_CREDIT_OR_GIFT_CARDS, ALLOW;

  public static GuestOrderCheckout fromString(final String value) {
    for (final GuestOrderCheckout guestOrderCheckout : values()) {
      if (guestOrderCheckout.name().equalsIgnoreCase(value)) {
        return guestOrderCheckout;
      }
    }
    // Text that matches no constant, including null, is logged and falls back to ALLOW, the most
    // permissive policy.
    Timber.e("Unknown guest order checkout value detected %s", value);
    return ALLOW;
  }
}
