package com.pelvinex.checkout;

import android.app.Activity;

final class x_2 {
    private e_2 ˏ;
    private Profile ˊ;
    private PurchaseInfo ॱ;
    private Activity ˋ;
    private n_2 ʻ;
    private VisaCheckoutSdk.VisaCheckoutBaseListener ˎ;

    public x_2(Activity activity, Profile profile, PurchaseInfo purchaseInfo, VisaCheckoutSdk.VisaCheckoutBaseListener listener, e_2 overlay) {
        ˋ = activity;
        ˊ = profile;
        ॱ = purchaseInfo;
        ˎ = listener;
        ˏ = overlay;
        ʻ = null;
    }

    public final VisaCheckoutSdk.VisaCheckoutBaseListener ˊ() {
        return ˎ;
    }

    public final Profile ˋ() {
        return ˊ;
    }

    public final PurchaseInfo ˎ() {
        return ॱ;
    }

    public final void ˏ(Boolean result, String message) {
        e_2 overlay = ˏ;
        if (overlay != null) {
            overlay.ˊ(result, message);
        }
    }

    public final Activity ॱ() {
        return ˋ;
    }
}
