/*
 * Fills a price breakdown layout from a Price: payment method, subtotal, optional delivery and
 * check fee rows, discount, sales tax, tip and grand total. At construction the layout is inflated
 * into the view itself through the hosting Activity's inflater. Every setPrice call sets the
 * visibility of each optional row explicitly, so the view can be refilled with a new Price.
 * Amounts go through one currency formatter for the default locale.
 */
package com.sollavel.android.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavel.android.R;
import com.sollavel.android.transport.model.FeeList;
import com.sollavel.android.transport.model.Price;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class TabularPriceView extends LinearLayout {

    /**
     * Fee type ids that setPrice matches against FeeList.getFeeTypeId; any other id is ignored.
     */
    static final int FEE_TYPE_DELIVERY = 1;

    static final int FEE_TYPE_CHECK = 2;

    /* Currency formatter */
    protected NumberFormat currencyFormat = DecimalFormat.getCurrencyInstance();

    /**
     * Used when inflating a layout in XML
     */
    public TabularPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Used when inflating a layout using code
     */
    public TabularPriceView(Context context) {
        this(context, null);
    }

    /**
     * The context is cast to Activity, so this view must be created with an Activity context or a
     * ClassCastException follows. The layout is attached to this view, so its rows become children
     * that setPrice finds by id.
     */
    private void init() {
        Activity activity = (Activity)getContext();
        activity.getLayoutInflater().inflate(R.layout.price, this, true);
    }

    @SuppressWarnings("deprecation")
    public void setPrice(Price price, boolean showDeliveryFee,
            String paymentMethod) {
        
    	TextView priceItemTabAmount;

        // A null method hides the payment row and its divider; otherwise "Google Wallet", in any
        // case, shows the logo in place of the text.
        if (paymentMethod == null) {
            findViewById(R.id.payment_method_row).setVisibility(View.GONE);
            findViewById(R.id.payment_method_divider_row).setVisibility(View.GONE);
        } else {
            findViewById(R.id.payment_method_row).setVisibility(View.VISIBLE);
            findViewById(R.id.payment_method_divider_row).setVisibility(View.VISIBLE);
            if (paymentMethod.equalsIgnoreCase("Google Wallet")) {
                findViewById(R.id.payment_method).setVisibility(View.GONE);
                findViewById(R.id.google_wallet_logo).setVisibility(View.VISIBLE);
            } else {
                ((TextView) findViewById(R.id.payment_method)).setText(paymentMethod);
                findViewById(R.id.payment_method).setVisibility(View.VISIBLE);
                findViewById(R.id.google_wallet_logo).setVisibility(View.GONE);
            }
        }
        priceItemTabAmount = findViewById(R.id.subtotal);
        priceItemTabAmount.setText(currencyFormat.format(price.getProductTotal()));

        // Every fee row is hidden first because the loop below only reveals rows; without this, a
        // row from an earlier call would stay visible when the fee is absent or showDeliveryFee is
        // false. If the list holds two fees of one type, the later amount is shown.
        findViewById(R.id.check_fee_row).setVisibility(View.GONE);
        findViewById(R.id.delivery_fee_row).setVisibility(View.GONE);
        findViewById(R.id.delivery_fee_message).setVisibility(View.GONE);

        if (showDeliveryFee) {

            for (FeeList fee : price.getFeeList()) {

                switch (fee.getFeeTypeId()) {
                    case FEE_TYPE_DELIVERY:
                        ((TextView) findViewById(R.id.delivery_fee)).setText(currencyFormat.format(fee.getAmount()));
                        findViewById(R.id.delivery_fee_row).setVisibility(View.VISIBLE);
                        findViewById(R.id.delivery_fee_message).setVisibility(View.VISIBLE);
                        break;
                    case FEE_TYPE_CHECK:
                        ((TextView) findViewById(R.id.check_fee)).setText(currencyFormat.format(fee.getAmount()));
                        findViewById(R.id.check_fee_row).setVisibility(View.VISIBLE);
                        break;
                }
            }
        }

        // Any nonzero discount, of either sign, shows the row; its text is a minus sign followed
        // by the formatted negation of the total.
        if (price.getDiscountTotal().doubleValue() != 0) {
            findViewById(R.id.discount_row).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.discount)).setText("-" + currencyFormat.format(price.getDiscountTotal().negate()));
        } else {
            findViewById(R.id.discount_row).setVisibility(View.GONE);
        }
        
        ((TextView) findViewById(R.id.salestax)).setText(currencyFormat.format(price.getTaxTotal()));
        
        BigDecimal tip = price.getTip();
        // compareTo ignores scale, so 0.00 counts as zero; a null or zero tip hides the row and
        // blanks its text so no earlier amount lingers.
        if (tip != null && BigDecimal.ZERO.compareTo(tip) != 0) {
        	findViewById(R.id.tip_row).setVisibility(View.VISIBLE);
        	((TextView)findViewById(R.id.cart_tip)).setText(currencyFormat.format(tip));
        } else {
        	findViewById(R.id.tip_row).setVisibility(View.GONE);
        	((TextView)findViewById(R.id.cart_tip)).setText("");
        }
        
        ((TextView) findViewById(R.id.total)).setText(currencyFormat.format(price.getGrandTotal()));
    }
}
