/*
 * Binds the six PaymentSummaryRenderer views named by its @BindView ids from the inflated payment
 * details view, and clears them on unbind. These are the fields render reads later; after unbind
 * they are null, so render must not run again until a new bind.
 */
package com.sollavel.android.checkout.confirmation.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.cart.LineItemLayout;

public class PaymentSummaryRenderer_ViewBinding implements Unbinder {
    private PaymentSummaryRenderer target;

    @UiThread
    public PaymentSummaryRenderer_ViewBinding(PaymentSummaryRenderer paymentSummaryRenderer, View view) {
        this.target = paymentSummaryRenderer;
        // paymentDetailsHeader is only checked for presence, not class, matching its plain View
        // field type.
        paymentSummaryRenderer.paymentDetailsHeader = Utils.findRequiredView(view, R.id.payment_details_header, "field 'paymentDetailsHeader'");
        paymentSummaryRenderer.appliedGiftCards = Utils.findRequiredViewAsType(view, R.id.giftcard_summary_card, "field 'appliedGiftCards'", LineItemLayout.class);
        paymentSummaryRenderer.otherPaymentCard = Utils.findRequiredViewAsType(view, R.id.other_payment_summary_card, "field 'otherPaymentCard'", LineItemLayout.class);
        paymentSummaryRenderer.remainingBalanceCard = Utils.findRequiredViewAsType(view, R.id.remaining_balance_card, "field 'remainingBalanceCard'", ViewGroup.class);
        paymentSummaryRenderer.giftCardNumber = Utils.findRequiredViewAsType(view, R.id.gift_card_number, "field 'giftCardNumber'", TextView.class);
        paymentSummaryRenderer.remainingBalance = Utils.findRequiredViewAsType(view, R.id.remaining_balance, "field 'remainingBalance'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentSummaryRenderer paymentSummaryRenderer = this.target;
        if (paymentSummaryRenderer == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        paymentSummaryRenderer.paymentDetailsHeader = null;
        paymentSummaryRenderer.appliedGiftCards = null;
        paymentSummaryRenderer.otherPaymentCard = null;
        paymentSummaryRenderer.remainingBalanceCard = null;
        paymentSummaryRenderer.giftCardNumber = null;
        paymentSummaryRenderer.remainingBalance = null;
    }
}
