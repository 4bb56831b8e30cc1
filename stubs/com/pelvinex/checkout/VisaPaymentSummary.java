// Stand-in for the Visa Checkout SDK (not served by any registry): just the members the app calls.
// No Visa service is reached: a launched checkout always ends declined (status "payment.error").
package com.pelvinex.checkout;

import org.json.JSONException;
import org.json.JSONObject;

/** The result of a checkout, as JSON: statusName, callid and the partial payment instrument. */
public class VisaPaymentSummary extends JSONObject {

    static VisaPaymentSummary declined() {
        VisaPaymentSummary summary = new VisaPaymentSummary();
        try {
            summary.put("statusName", "payment.error");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return summary;
    }

    public String getStatusName() {
        return optString("statusName", null);
    }

    public String getCallId() {
        return optString("callid", null);
    }
}
