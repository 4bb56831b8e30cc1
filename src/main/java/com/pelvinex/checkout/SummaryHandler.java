/*
 * Turns the page's payment-summary JSON into a VisaPaymentSummary, replies null to the page, then
 * queues SummaryNotifyTask so that the host's listener gets the summary on the UI thread.
 */
package com.pelvinex.checkout;

import org.json.JSONObject;

final class SummaryHandler implements Bridge.BridgeHandler
{
    final com.pelvinex.checkout.CurrentLocationCallback outer;
    
    public SummaryHandler(final com.pelvinex.checkout.CurrentLocationCallback outer) {
        super();
        this.outer = outer;
    }
    
    @Override
    public final void handle(final VisaCheckoutData visaCheckoutData, final Bridge.BridgeCallback bridgeCallback) throws Exception {
        // The cast throws ClassCastException when the optional value is not a JSONObject, and no
        // reply is sent.
        final JSONObject jsonObject = (JSONObject)visaCheckoutData.getOptionalValue();
        final VisaPaymentSummary visaPaymentSummary = new VisaPaymentSummary(jsonObject);
        bridgeCallback.respond(null);
        this.outer.getActivity().runOnUiThread(new SummaryNotifyTask(this, visaPaymentSummary));
    }
}
