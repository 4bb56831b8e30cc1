/*
 * Turns the Intent returned by the Google Pay sheet into a GooglePayInfo. It reads PaymentData
 * from the Intent, converts it to JSON, and pulls out the token, card details, billing address,
 * name and email. It returns null when the Intent holds no payment data or the JSON lacks a
 * required key.
 */
package com.sollavel.android.checkout.payment.google;

import android.content.Intent;

import com.google.android.gms.wallet.PaymentData;
import com.sollavel.android.checkout.wallet.ParcelableCustomerInformation;
import com.sollavel.android.checkout.wallet.UserNameParser;
import com.sollavel.android.payment.google.GooglePayInfo;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class PayWithGoogleIntentParser {

    private final UserNameParser userNameParser;

    public PayWithGoogleIntentParser() {
        userNameParser = new UserNameParser();
    }

    public GooglePayInfo parsePaymentData(Intent data) {
        PaymentData paymentData = PaymentData.getFromIntent(data);
        String paymentInformation = paymentData != null ? paymentData.toJson() : null;

        GooglePayInfo response = null;
        // With no PaymentData in the Intent this returns null, which the activity treats as a
        // reason to finish without a result.
        if (paymentInformation == null) {
            return response;
        }
        try {
            JSONObject paymentMethodData = new JSONObject(paymentInformation);
            JSONObject paymentData2 = paymentMethodData.getJSONObject("paymentMethodData");
            // getString throws JSONException when a key is absent, so a missing email, token,
            // cardDetails or name aborts parsing and leaves the result null. optString, used for
            // the four address parts, yields empty strings instead.
            String email = paymentMethodData.getString("email");
            String token = paymentData2.getJSONObject("tokenizationData").getString("token");
            JSONObject info = paymentData2.getJSONObject("info");
            String lastFour = info.getString("cardDetails");
            JSONObject billingAddress = info.getJSONObject("billingAddress");
            String name = billingAddress.getString("name");
            String addressLineOne = billingAddress.optString("address1");
            String postalCode = billingAddress.optString("postalCode");
            String city = billingAddress.optString("locality");
            String state = billingAddress.optString("administrativeArea");

            response = new GooglePayInfo(new GooglePaymentInformation(token, lastFour, addressLineOne, postalCode, city, state),
                    new ParcelableCustomerInformation(userNameParser.parseName(name), email, ""));

        } catch (JSONException e) {
            Timber.e(e, "Not able to parse the Google pay payment data");
        }

        return response;
    }
}
