/*
 * A LinearLayout that inflates the line-items card into itself and fills its line_items_container
 * with one PaymentDetail row per payment line item, in list order.
 */
package com.sollavel.android.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sollavel.android.R;

import java.util.List;

public class LineItemLayout extends LinearLayout {

    public LineItemLayout(Context context) {
        super(context);
        // All three constructors call init, so the card is inflated whether the view is built in
        // code or from XML.
        init(context);
    }

    public LineItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LineItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With attachToRoot set to true, the card becomes this layout's children, which is why
        // findViewById on this view can reach line_items_container.
        LayoutInflater.from(context).inflate(R.layout.line_items_card, this, true);
    }

    public void setLineItems(final List<PaymentLineItem> lineItems) {
        final ViewGroup lineItemsContainer = findViewById(R.id.line_items_container);
        // Clearing first makes repeated calls replace the rows rather than append to them; an
        // empty list leaves the container empty.
        lineItemsContainer.removeAllViews();
        for (PaymentLineItem lineItem : lineItems) {
            PaymentDetail detail = new PaymentDetail(getContext(), lineItem, R.color.papa_red);
            // Only items that report an icon id get an icon, and every row here uses the papa_red
            // colour.
            if (lineItem.hasIconId()) {
                detail.showIcon(lineItem.getIconId());
            }
            lineItemsContainer.addView(detail, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
