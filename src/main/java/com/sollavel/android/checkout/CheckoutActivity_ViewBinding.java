/*
 * Binds the checkout screen's views to fields of a CheckoutActivity and later clears them. A
 * constructor finds each view by resource id under a root view, checks its class where one is
 * named, and assigns it to the matching activity field. The instance keeps a reference to the
 * activity between binding and unbind. unbind drops that reference and resets every bound field to
 * null, and it may run only once per instance.
 */
package com.sollavel.android.checkout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.cart.PaymentSummaryLayout;
import com.sollavel.android.views.BetterViewSwitcher;

public class CheckoutActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity whose fields are bound. It becomes null after unbind, which is how a
     * second unbind call is detected.
     */
    private CheckoutActivity target;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's window can be
     * found. The content view must already be set, or the required lookups throw.
     */
    @UiThread
    public CheckoutActivity_ViewBinding(CheckoutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView lookup throws IllegalStateException naming the quoted field when the
     * id is not found under source. A layout missing any of these views therefore fails here
     * instead of leaving a null field for later code.
     */
    @UiThread
    public CheckoutActivity_ViewBinding(CheckoutActivity target, View source) {
        this.target = target;

        target.activityRoot = Utils.findRequiredView(source, R.id.activity_root, "field 'activityRoot'");
        // The AsType variant also casts the found view and throws if it is of another class, for
        // example if item_count were not a TextView.
        target.itemCount = Utils.findRequiredViewAsType(source, R.id.item_count, "field 'itemCount'", TextView.class);
        target.cartType = Utils.findRequiredViewAsType(source, R.id.cart_type, "field 'cartType'", TextView.class);
        target.cartTotal = Utils.findRequiredViewAsType(source, R.id.cart_total, "field 'cartTotal'", TextView.class);
        target.grandTotal = Utils.findRequiredViewAsType(source, R.id.grand_total, "field 'grandTotal'", TextView.class);
        // The id and the field name differ here (store_id into storeNumber), and order_details
        // into paymentSummaryLayout below does the same. Error messages use the quoted field name,
        // not the id.
        target.storeNumber = Utils.findRequiredViewAsType(source, R.id.store_id, "field 'storeNumber'", TextView.class);
        target.completeActionButton = Utils.findRequiredViewAsType(source, R.id.complete_action,
                "field 'completeActionButton'", Button.class);

        // Bound without a type, so the field holds a plain View whatever widget the layout uses
        // for this id.
        target.payWithGoogleButton = Utils.findRequiredView(source, R.id.pay_with_google, "field " +
                "'payWithGoogleButton'");

        target.checkoutViewSwitcher = Utils.findRequiredViewAsType(source, R.id.checkout_view_switcher,
                "field 'checkoutViewSwitcher'", BetterViewSwitcher.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'",
                ScrollView.class);
        target.paymentSummaryLayout = Utils.findRequiredViewAsType(source, R.id.order_details,
                "field 'paymentSummaryLayout'", PaymentSummaryLayout.class);
        target.giftCardsContainer = Utils.findRequiredViewAsType(source, R.id.gift_cards_container, "field " +
                "'giftCardsContainer'", ViewGroup.class);
        target.paymentMethodCard = Utils.findRequiredView(source, R.id.payment_method_card, "field " +
                "'paymentMethodCard'");
        target.paymentTypeIcon = Utils.findRequiredViewAsType(source, R.id.payment_type_icon, "field " + "" +
                "'paymentTypeIcon'", ImageView.class);
        target.paymentTypeText = Utils.findRequiredViewAsType(source, R.id.payment_type_text, "field 'paymentTypeText'",
                TextView.class);
        target.extraPaymentDetailsCard = Utils.findRequiredView(source, R.id.extra_payment_details_entry_card,
                "field 'extraPaymentDetailsCard'");
        target.securityCodeEdit = Utils.findRequiredViewAsType(source, R.id.security_code_edit, "field " +
                "'securityCodeEdit'", EditText.class);
        target.securityCodeHelp = Utils.findRequiredView(source, R.id.security_code_help, "field " +
                "'securityCodeHelp'");
        target.securityCodeLayout = Utils.findRequiredViewAsType(source, R.id.security_code_layout,
                "field 'securityCodeLayout'", TextInputLayout.class);
        target.checkoutAddressLineOne = Utils.findRequiredViewAsType(source, R.id.checkout_address_line_1,
                "field 'checkoutAddressLineOne'", TextView.class);
        target.checkoutAddressLineTwo = Utils.findRequiredViewAsType(source, R.id.checkout_address_line_2,
                "field 'checkoutAddressLineTwo'", TextView.class);
        target.checkoutAddressLineThree = Utils.findRequiredViewAsType(source, R.id.checkout_address_line_3,
                "field 'checkoutAddressLineThree'", TextView.class);
        target.checkoutAddressLineFour = Utils.findRequiredViewAsType(source, R.id.checkout_address_line_4,
                "field 'checkoutAddressLineFour'", TextView.class);
        target.carryoutOptions = Utils.findRequiredViewAsType(source, R.id.carryout_options, "field " +
                "'carryoutOptions'", CardView.class);
        target.selectedCarryoutOption = Utils.findRequiredViewAsType(source, R.id.selected_carryout_options, "field " +
                "'selectedCarryoutOption'", TextView.class);
        target.vehicleInfo = Utils.findRequiredViewAsType(source, R.id.selected_vehicle_info, "field 'vehicleInfo'",
                TextView.class);
        target.paymentLabel = Utils.findRequiredViewAsType(source, R.id.payment_method_label, "field 'paymentLabel'",
                TextView.class);

        // Two different ids are gathered into one list field, both reported under the same field
        // name. listFilteringNull drops null entries, but each lookup here throws instead of
        // returning null, so the list holds both views in this order.
        target.tipLegalese = Utils.listFilteringNull(new View[]{
                Utils.findRequiredView(source, R.id.please_reward_driver, "field 'tipLegalese'")
                , Utils.findRequiredView(source, R.id.tip_not_included_in_total, "field 'tipLegalese'")});

    }

    /**
     * CallSuper requires any override to call this method. target is cleared before the fields are
     * touched, so a second call hits the null check and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        CheckoutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor, including the tipLegalese list, is reset here.
        // After unbind the activity holds no references to the bound views.
        target.activityRoot = null;
        target.itemCount = null;
        target.cartType = null;
        target.cartTotal = null;
        target.grandTotal = null;
        target.storeNumber = null;
        target.completeActionButton = null;
        target.payWithGoogleButton = null;
        target.checkoutViewSwitcher = null;
        target.scrollView = null;
        target.paymentSummaryLayout = null;
        target.giftCardsContainer = null;
        target.paymentMethodCard = null;
        target.paymentTypeIcon = null;
        target.paymentTypeText = null;
        target.extraPaymentDetailsCard = null;
        target.securityCodeEdit = null;
        target.securityCodeHelp = null;
        target.securityCodeLayout = null;
        target.checkoutAddressLineOne = null;
        target.checkoutAddressLineTwo = null;
        target.checkoutAddressLineThree = null;
        target.checkoutAddressLineFour = null;
        target.carryoutOptions = null;
        target.selectedCarryoutOption = null;
        target.vehicleInfo = null;
        target.paymentLabel = null;
        target.tipLegalese = null;
    }
}
