/*
 * Pairs the Google payment information with the customer information so both can be passed around
 * as one holder. The constructor stores the two references in final fields, and the getters return
 * them unchanged, with no null checks in either direction.
 */
package com.sollavel.android.payment.google;

import com.sollavel.android.checkout.payment.google.GooglePaymentInformation;
import com.sollavel.android.checkout.wallet.ParcelableCustomerInformation;

public class GooglePayInfo {
  private final GooglePaymentInformation googlePaymentInformation;
  private final ParcelableCustomerInformation parcelableCustomerInformation;

  public GooglePayInfo(final GooglePaymentInformation googlePaymentInformation,
                       final ParcelableCustomerInformation parcelableCustomerInformation) {
    this.googlePaymentInformation = googlePaymentInformation;
    this.parcelableCustomerInformation = parcelableCustomerInformation;
  }

  public GooglePaymentInformation getGooglePaymentInformation() {
    return googlePaymentInformation;
  }

  public ParcelableCustomerInformation getParcelableCustomerInformation() {
    return parcelableCustomerInformation;
  }
}
