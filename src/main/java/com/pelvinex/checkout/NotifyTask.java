/*
 * Runnable that passes a flag and an optional string to the host's notifyResult; ResponseHandler
 * posts it so the call runs on the UI thread.
 */
package com.pelvinex.checkout;

final class NotifyTask implements Runnable
{
    private final com.pelvinex.checkout.ResponseHandler outer;
    private final boolean flag;
    private final String value;
    
    public NotifyTask(final com.pelvinex.checkout.ResponseHandler outer, final boolean flag, final String value) {
        super();
        this.outer = outer;
        this.flag = flag;
        this.value = value;
    }
    
    @Override
    public final void run() {
        CurrentLocationCallback.getHost(this.outer.outer).notifyResult(this.flag, this.value);
    }
}
