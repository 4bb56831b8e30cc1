/*
 * Value object that pairs a payment method with optional last four card digits and renders the
 * chosen payment's icon and label; equals and hashCode both cover the method and the digits.
 */
package com.sollavel.android.checkout.payment;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.sollavel.android.R;
import com.sollavel.android.payment.Payment;
import com.sollavel.android.utils.Optional;

import java.util.Objects;

public class SelectedPayment {
    private final Payment type;
    private final Optional<String> lastFourDigits;

    public SelectedPayment(Payment type) {
        this(type, Optional.empty());
    }

    /**
     * lastFourDigits must not be null because getLabel calls isPresent on it; use the one-argument
     * constructor when there are no digits.
     */
    public SelectedPayment(Payment type, Optional<String> lastFourDigits) {
        this.type = type;
        this.lastFourDigits = lastFourDigits;
    }

    @Override
    public boolean equals(Object o) {
        if ((this == o)) return true;
        if (!(o instanceof SelectedPayment)) return false;
        SelectedPayment other = (SelectedPayment) o;
        return Objects.equals(this.type, other.type) &&
        Objects.equals(this.lastFourDigits, other.lastFourDigits);
    }

    public Drawable getIcon(Context context) {
        return ContextCompat.getDrawable(context, type.getIcon());
    }

    /**
     * With digits present, such as 4242, the card_number_mask string is filled with them.
     * Otherwise the paying_with_ string is filled with the method's category name.
     */
    public String getLabel(Context context) {
        return lastFourDigits.isPresent() ?
                context.getString(R.string.card_number_mask, lastFourDigits.get())
                : context.getString(R.string.paying_with_, type.getCategoryName());
    }

    public Payment getPayment() {
        return type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, lastFourDigits);
    }

    public boolean isTipAllowed() {
        return type.isTipAllowed();
    }
}
