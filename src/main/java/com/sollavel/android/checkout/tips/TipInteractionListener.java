/*
 * Callbacks reporting a tip selected by label and amount, deselected by position, and reading the
 * order subtotal.
 */
package com.sollavel.android.checkout.tips;

import java.math.BigDecimal;

public interface TipInteractionListener {
    void onTipSelected(String labelText, String tipAmount);

    void onTipDeselected(int position);

    BigDecimal getOrderSubtotal();
}
