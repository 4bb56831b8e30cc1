/*
 * Captures a card's last four digits and a call id from a Visa checkout summary at construction,
 * along with an encryption flag. The digits come from a nested partialPaymentInstrument JSON
 * object, with a masked placeholder when that object is absent or unreadable. Equality, hashing
 * and toString use only the digits and the call id.
 */
package com.sollavel.android.payment;

import androidx.annotation.NonNull;

import com.pelvinex.checkout.VisaPaymentSummary;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Encapsulates and provides methods for accessing information from a {@link VisaPaymentSummary}
 * response.
 */
public class VisaCheckoutPaymentInformation {
  private final String lastFourDigits;
  private final String callId;
  private final boolean enableVisaCheckoutEncryption;

  public VisaCheckoutPaymentInformation(@NonNull final VisaPaymentSummary visaResponse, final Boolean enableVisaCheckoutEncryption) {
    lastFourDigits = getLastFourDigits(visaResponse);
    callId = visaResponse.getCallId();
    // The Boolean is unboxed here, so passing null throws a NullPointerException.
    this.enableVisaCheckoutEncryption = enableVisaCheckoutEncryption;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (!(o instanceof VisaCheckoutPaymentInformation)) return false;
    final VisaCheckoutPaymentInformation that = (VisaCheckoutPaymentInformation) o;
    // The encryption flag is not compared, so two summaries with the same digits and call id are
    // equal.
    return Objects.equals(lastFourDigits, that.lastFourDigits) &&
        Objects.equals(callId, that.callId);
  }

  /**
   * The Visa Call id.
   */
  public String getCallId() {
    return callId;
  }

  /**
   * The last four digits of the credit card on file with Visa Checkout.
   */
  public String getLastFourDigits() {
    return lastFourDigits;
  }

  @Override
  public int hashCode() {
    return Objects.hash(lastFourDigits, callId);
  }

  public boolean isVisaCheckoutEncryptionEnabled() {
    return enableVisaCheckoutEncryption;
  }

  @Override
  public String toString() {
    return "VisaCheckoutResponse{" +
        "lastFourDigits='" + lastFourDigits + '\'' +
        ", callId='" + callId + '\'' +
        '}';
  }

  /**
   * Attempts to parse the last four digit from a Visa response.
   */
  private String getLastFourDigits(final VisaPaymentSummary visaResponse) {
    JSONObject paymentInstrument;
    String lastFourDigits = "****";

    try {
      // A null result, or an object without lastFourDigits, keeps the placeholder.
      if ((paymentInstrument = (JSONObject) visaResponse.get("partialPaymentInstrument")) != null &&
          paymentInstrument.has("lastFourDigits")) {

        // toString turns the value into text whatever its JSON type.
        lastFourDigits = paymentInstrument.get("lastFourDigits").toString();
      }
    } catch (final JSONException jsonException) {
      // A JSONException from the lookup also gives the placeholder; other exceptions, such as a
      // failed cast, propagate.
      lastFourDigits = "****";
    }

    return lastFourDigits;
  }
}
