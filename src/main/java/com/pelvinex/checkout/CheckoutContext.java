/*
 * Holds the activity, profile, purchase info, result listener and an optional overlay for one
 * checkout, handing them out through getters. Results reach the overlay through notifyResult.
 */
package com.pelvinex.checkout;

import android.app.Activity;

final class CheckoutContext {
    private e_2 overlay;
    private Profile profile;
    private PurchaseInfo purchaseInfo;
    private Activity activity;
    private n_2 readyListener;
    private VisaCheckoutSdk.VisaCheckoutBaseListener listener;

    public CheckoutContext(Activity activity, Profile profile, PurchaseInfo purchaseInfo, VisaCheckoutSdk.VisaCheckoutBaseListener listener, e_2 overlay) {
        this.activity = activity;
        this.profile = profile;
        this.purchaseInfo = purchaseInfo;
        this.listener = listener;
        this.overlay = overlay;
        // The ready listener starts unset.
        readyListener = null;
    }

    public final VisaCheckoutSdk.VisaCheckoutBaseListener getListener() {
        return listener;
    }

    public final Profile getProfile() {
        return profile;
    }

    public final PurchaseInfo getPurchaseInfo() {
        return purchaseInfo;
    }

    /**
     * Forwards the result and message to the overlay; when no overlay was supplied, the call does
     * nothing.
     */
    public final void notifyResult(Boolean result, String message) {
        e_2 overlay = this.overlay;
        if (overlay != null) {
            overlay.ˊ(result, message);
        }
    }

    public final Activity getActivity() {
        return activity;
    }
}
