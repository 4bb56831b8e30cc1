/*
 * Runnable that hands one VisaPaymentSummary to the host listener's onResult, reaching the host
 * through the session held by its SummaryHandler; SummaryHandler posts it on the UI thread.
 */
package com.pelvinex.checkout;

final class SummaryNotifyTask implements Runnable
{
    private final com.pelvinex.checkout.SummaryHandler outer;
    private final VisaPaymentSummary summary;
    
    public SummaryNotifyTask(final com.pelvinex.checkout.SummaryHandler outer, final VisaPaymentSummary summary) {
        super();
        this.outer = outer;
        this.summary = summary;
    }
    
    @Override
    public final void run() {
        CurrentLocationCallback.getHost(this.outer.outer).getListener().onResult(this.summary);
    }
}
