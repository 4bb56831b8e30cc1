/*
 * Binds a click to one of two static handlers together with a payload, mData, whose expected type
 * depends on the code: a String for the account screen, an Upsell for the upsells adapter.
 */
package com.sollavel.android.account;

import android.view.View;

import com.sollavel.android.cart.items.Upsell;
import com.sollavel.android.order.upsell.UpsellsAdapter;

// Forwards a click to the handler selected by mKind, passing mTarget and mData.
public final class AccountUpsellClickListener implements View.OnClickListener {
    public final Object mTarget;
    public final Object mData;
    public final int mKind;

    public AccountUpsellClickListener(int kind, Object target, Object data) {
        this.mKind = kind;
        this.mTarget = target;
        this.mData = data;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 is matched. Any other value, such as 1, casts mData to Upsell and the target
        // to UpsellsAdapter.
        switch(this.mKind) {
            case 0:
                GeneralAccountScreenActivity.onDeleteAdditionalAddressClick((GeneralAccountScreenActivity)this.mTarget, (String)this.mData, view);
                break;
            default:
                UpsellsAdapter.onUpsellItemClick((UpsellsAdapter)this.mTarget, (Upsell)this.mData, view);
        }

    }
}
