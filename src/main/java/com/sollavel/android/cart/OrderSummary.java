/*
 * Immutable holder for an order's type, grand total and payment line items that can be rendered
 * and passed between Android components in a Parcel. writeToParcel and the Parcel constructor must
 * use the same field order: the order type as an ordinal int, then the total as a Serializable,
 * then the typed line item list.
 */
package com.sollavel.android.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollavel.android.views.renderer.Renderable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public class OrderSummary implements Renderable, Parcelable {
    private final OrderType orderType;
    private final BigDecimal grandTotal;
    private final List<PaymentLineItem> lineItems;

    public OrderSummary(final OrderType orderType, final BigDecimal grandTotal, final List<PaymentLineItem> lineItems) {
        this.orderType = orderType;
        this.grandTotal = grandTotal;
        this.lineItems = lineItems;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (!(o instanceof OrderSummary))
            return false;
        OrderSummary that = (OrderSummary) o;
        // The order type is compared by reference, which works because enum constants are
        // singletons.
        return orderType == that.orderType && Objects.equals(grandTotal, that.grandTotal) && Objects.equals(lineItems, that.lineItems);
    }

    public BigDecimal getGrandTotal() {
        return grandTotal;
    }

    public List<PaymentLineItem> getLineItems() {
        return lineItems;
    }

    public OrderType getOrderType() {
        return orderType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(orderType, grandTotal, lineItems);
    }

    @Override
    public String toString() {
        return "OrderSummary{" + "orderType=" + orderType + ", grandTotal=" + grandTotal + ", lineItems=" + lineItems + '}';
    }

    public void writeToParcel(final Parcel dest, final int flags) {
        // A null type is written as -1, which the Parcel constructor maps back to null; other
        // values are ordinals, so the parcel depends on the enum's declaration order.
        dest.writeInt(this.orderType == null ? -1 : this.orderType.ordinal());
        dest.writeSerializable(this.grandTotal);
        dest.writeTypedList(this.lineItems);
    }

    public OrderSummary(final Parcel in) {
        int tmpOrderType = in.readInt();
        this.orderType = tmpOrderType == -1 ? null : OrderType.values()[tmpOrderType];
        this.grandTotal = (BigDecimal) in.readSerializable();
        // Line items are rebuilt through PaymentLineItem.CREATOR into a newly created list.
        this.lineItems = in.createTypedArrayList(PaymentLineItem.CREATOR);
    }

    public static final Parcelable.Creator<OrderSummary> CREATOR = new Parcelable.Creator<OrderSummary>() {
        public OrderSummary createFromParcel(final Parcel source) {
            return new OrderSummary(source);
        }

        public OrderSummary[] newArray(final int size) {
            return new OrderSummary[size];
        }
    };
}
