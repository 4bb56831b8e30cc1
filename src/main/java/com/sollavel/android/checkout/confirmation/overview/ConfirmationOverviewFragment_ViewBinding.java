/*
 * Binds twenty views of the confirmation overview fragment and clears them on unbind: contact,
 * order number and item total, four delivery address lines, the store number and two store address
 * lines, labels, payment layouts, directions, a reward container and the remaining balance. The
 * caller must pass the fragment's inflated root, since there is no decor-view constructor. unbind
 * nulls the same twenty fields in the same order, so adding a view means adding a line in both
 * places; a field left out of unbind keeps referencing its view after release.
 */
package com.sollavel.android.checkout.confirmation.overview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.payment.PaymentTypeLayout;

public final class ConfirmationOverviewFragment_ViewBinding implements Unbinder {
    private ConfirmationOverviewFragment target;

    @UiThread
    public ConfirmationOverviewFragment_ViewBinding(ConfirmationOverviewFragment confirmationOverviewFragment, View view) {
        this.target = confirmationOverviewFragment;
        confirmationOverviewFragment.contactTextView = Utils.findRequiredViewAsType(view, R.id.text_contact, "field 'contactTextView'", TextView.class);
        confirmationOverviewFragment.totalItemView = Utils.findRequiredViewAsType(view, R.id.text_total_item, "field 'totalItemView'", TextView.class);
        confirmationOverviewFragment.orderNumberView = Utils.findRequiredViewAsType(view, R.id.text_order_number, "field 'orderNumberView'", TextView.class);
        // The four delivery address lines and two store address lines are each separate required
        // views, so the layout must contain all of them even when an address has fewer lines; a
        // missing one aborts binding.
        confirmationOverviewFragment.deliveryAddress1View = Utils.findRequiredViewAsType(view, R.id.text_delivery_address1, "field 'deliveryAddress1View'", TextView.class);
        confirmationOverviewFragment.deliveryAddress2View = Utils.findRequiredViewAsType(view, R.id.text_delivery_address2, "field 'deliveryAddress2View'", TextView.class);
        confirmationOverviewFragment.deliveryAddress3View = Utils.findRequiredViewAsType(view, R.id.text_delivery_address3, "field 'deliveryAddress3View'", TextView.class);
        confirmationOverviewFragment.deliveryAddress4View = Utils.findRequiredViewAsType(view, R.id.text_delivery_address4, "field 'deliveryAddress4View'", TextView.class);
        confirmationOverviewFragment.storeNumberView = Utils.findRequiredViewAsType(view, R.id.text_store_no, "field 'storeNumberView'", TextView.class);
        confirmationOverviewFragment.storeAddress1View = Utils.findRequiredViewAsType(view, R.id.text_store_address1, "field 'storeAddress1View'", TextView.class);
        confirmationOverviewFragment.storeAddress2View = Utils.findRequiredViewAsType(view, R.id.text_store_address2, "field 'storeAddress2View'", TextView.class);
        // paymentTypeView and deliveryDetailView use findRequiredView with no class, so they are
        // only checked to exist and land in plain View fields.
        confirmationOverviewFragment.paymentTypeView = Utils.findRequiredView(view, R.id.lay_payment_type, "field 'paymentTypeView'");
        confirmationOverviewFragment.carryoutLabelView = Utils.findRequiredViewAsType(view, R.id.text_carryout_label, "field 'carryoutLabelView'", TextView.class);
        confirmationOverviewFragment.deliveryDetailView = Utils.findRequiredView(view, R.id.lay_delivery_details, "field 'deliveryDetailView'");
        // These three are bound as PaymentTypeLayout. giftcard_summary_card and
        // other_payment_summary_card are the same id names the payment details renderer binds as
        // LineItemLayout, so the class is checked per layout, and a mismatch here throws at bind
        // time.
        confirmationOverviewFragment.appliedGiftCards = Utils.findRequiredViewAsType(view, R.id.giftcard_summary_card, "field 'appliedGiftCards'", PaymentTypeLayout.class);
        confirmationOverviewFragment.otherPaymentCard = Utils.findRequiredViewAsType(view, R.id.other_payment_summary_card, "field 'otherPaymentCard'", PaymentTypeLayout.class);
        confirmationOverviewFragment.paymentDetailsLayout = Utils.findRequiredViewAsType(view, R.id.lay_payment_details, "field 'paymentDetailsLayout'", PaymentTypeLayout.class);
        confirmationOverviewFragment.getDirectionView = Utils.findRequiredViewAsType(view, R.id.text_direction, "field 'getDirectionView'", TextView.class);
        confirmationOverviewFragment.rewardLayout = Utils.findRequiredViewAsType(view, R.id.lay_reward, "field 'rewardLayout'", FrameLayout.class);
        confirmationOverviewFragment.deliveryLabelView = Utils.findRequiredViewAsType(view, R.id.text_delivery_label, "field 'deliveryLabelView'", TextView.class);
        confirmationOverviewFragment.remainingBalance = Utils.findRequiredViewAsType(view, R.id.remaining_balance, "field 'remainingBalance'", TextView.class);
    }

    @Override
    public void unbind() {
        ConfirmationOverviewFragment confirmationOverviewFragment = this.target;
        if (confirmationOverviewFragment == null) {
            // Throws on a second unbind so a repeated release shows up as an error instead of
            // being silent.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the twenty fields; after this line the binder holds no
        // reference to the fragment.
        this.target = null;
        confirmationOverviewFragment.contactTextView = null;
        confirmationOverviewFragment.totalItemView = null;
        confirmationOverviewFragment.orderNumberView = null;
        confirmationOverviewFragment.deliveryAddress1View = null;
        confirmationOverviewFragment.deliveryAddress2View = null;
        confirmationOverviewFragment.deliveryAddress3View = null;
        confirmationOverviewFragment.deliveryAddress4View = null;
        confirmationOverviewFragment.storeNumberView = null;
        confirmationOverviewFragment.storeAddress1View = null;
        confirmationOverviewFragment.storeAddress2View = null;
        confirmationOverviewFragment.paymentTypeView = null;
        confirmationOverviewFragment.carryoutLabelView = null;
        confirmationOverviewFragment.deliveryDetailView = null;
        confirmationOverviewFragment.appliedGiftCards = null;
        confirmationOverviewFragment.otherPaymentCard = null;
        confirmationOverviewFragment.paymentDetailsLayout = null;
        confirmationOverviewFragment.getDirectionView = null;
        confirmationOverviewFragment.rewardLayout = null;
        confirmationOverviewFragment.deliveryLabelView = null;
        confirmationOverviewFragment.remainingBalance = null;
    }
}
