/*
 * Holds an immutable snapshot of a completed order's totals, times, summaries and flags, and
 * carries it between Android components as a Parcelable. An instance is built from an
 * OrderResponse through fromOrderResponse, or from a Parcel through CREATOR. writeToParcel must
 * write the fields in exactly the order the Parcel constructor reads them. equals and hashCode use
 * the same twenty fields, so two snapshots with equal values compare equal. The checkout
 * confirmation presenter reads its order type, order number, subscription id and plan-ahead flag.
 */
package com.sollavel.android.checkout.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.cart.OrderResponse;
import com.sollavel.android.cart.OrderSummary;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.cart.PaymentSummary;
import com.sollavel.android.utils.StringsUtil;

import java.math.BigDecimal;
import java.util.Objects;

public class CompletedOrderDetails implements Parcelable {

    /**
     * Used by the platform to rebuild instances: createFromParcel defers to the Parcel
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<CompletedOrderDetails> CREATOR = new Creator<CompletedOrderDetails>() {
        @Override
        public CompletedOrderDetails createFromParcel(Parcel in) {
            return new CompletedOrderDetails(in);
        }

        @Override
        public CompletedOrderDetails[] newArray(int size) {
            return new CompletedOrderDetails[size];
        }
    };

    /**
     * Every field is final and set once, in one of the two constructors; getters hand back the
     * stored references.
     */
    private final OrderType orderType;
    private final long orderNumber;
    private final BigDecimal orderTotal;
    private final BigDecimal otherFees;
    private final BigDecimal grandTotal;
    private final BigDecimal deliveryFee;
    private final BigDecimal taxTotal;
    private final BigDecimal tip;
    private final BigDecimal discount;
    private final BigDecimal totalProductSales;
    private final String orderReadyTime;
    private final String driverNotes;
    private final String subscriptionId;
    private final boolean planAheadOrder;
    private final OrderSummary orderSummary;
    private final PaymentSummary paymentSummary;
    private final int pointsRedeemed;
    private final int pointsEarned;
    private final boolean isContactLessDelivery;
    private final boolean isCurbsideOrder;

    /**
     * Takes the order number as a boxed Long so a missing number can be passed; every other
     * argument is stored as given.
     */
    public CompletedOrderDetails(OrderType orderType,
                                 Long orderNumber,
                                 BigDecimal orderTotalAfterDiscounts,
                                 BigDecimal deliveryFee,
                                 BigDecimal otherFees,
                                 BigDecimal taxTotal,
                                 BigDecimal tip,
                                 BigDecimal discount,
                                 BigDecimal grandTotal,
                                 BigDecimal totalProductSales,
                                 String orderReadyTime,
                                 OrderSummary orderSummary,
                                 PaymentSummary paymentSummary,
                                 int pointsRedeemed,
                                 int pointsEarned,
                                 String driverNotes,
                                 String subscriptionId,
                                 boolean planAheadOrder,
                                 boolean isContactLessDelivery,
                                 boolean isCurbsideOrder) {

        // A null order number is stored as 0, so after construction a missing number and order
        // number 0 look the same.
        this.orderNumber = orderNumber != null ? orderNumber : 0;
        // The total kept here is the total after discounts, and getOrderTotal returns this value.
        this.orderTotal = orderTotalAfterDiscounts;
        this.otherFees = otherFees;
        this.grandTotal = grandTotal;
        this.orderType = orderType;
        this.deliveryFee = deliveryFee;
        this.taxTotal = taxTotal;
        this.tip = tip;
        this.discount = discount;
        this.totalProductSales = totalProductSales;
        this.orderReadyTime = orderReadyTime;
        this.orderSummary = orderSummary;
        this.paymentSummary = paymentSummary;
        this.pointsRedeemed = pointsRedeemed;
        this.pointsEarned = pointsEarned;
        this.driverNotes = driverNotes;
        this.subscriptionId = subscriptionId;
        this.planAheadOrder = planAheadOrder;
        this.isContactLessDelivery = isContactLessDelivery;
        this.isCurbsideOrder = isCurbsideOrder;
    }

    /**
     * Copies each field of the response; its product total becomes totalProductSales, and its
     * order number passes through the constructor's null-to-0 rule.
     */
    public static CompletedOrderDetails fromOrderResponse(@NonNull OrderResponse orderResponse) {
        return new CompletedOrderDetails(orderResponse.getOrderType(),
                orderResponse.getOrderNumber(),
                orderResponse.getOrderTotalAfterDiscounts(),
                orderResponse.getDeliveryFee(),
                orderResponse.getOtherFees(),
                orderResponse.getTaxTotal(),
                orderResponse.getTip(),
                orderResponse.getDiscount(),
                orderResponse.getGrandTotal(),
                orderResponse.getProductTotal(),
                orderResponse.getOrderReadyTime(),
                orderResponse.getOrderSummary(),
                orderResponse.getPaymentSummary(),
                orderResponse.getPointsRedeemed(),
                orderResponse.getPointsEarned(),
                orderResponse.getDriverNotes(),
                orderResponse.getSubscriptionId(),
                orderResponse.isPlanAheadOrder(),
                orderResponse.isContactLessDelivery(),
                orderResponse.isCurbsideOrder());
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; adding, removing or moving a
     * field on one side only shifts every later read and corrupts the rebuilt object.
     */
    public CompletedOrderDetails(Parcel in) {
        int tmpOrderType = in.readInt();
        // -1 marks a null order type; any other value is an enum ordinal, so a stored 2 reads back
        // as OrderType.values()[2], and reordering OrderType's constants changes what an already
        // written parcel decodes to.
        orderType = tmpOrderType == -1 ? null : OrderType.values()[tmpOrderType];
        orderNumber = in.readLong();
        // BigDecimal values travel as Serializable; each cast relies on writeToParcel having
        // written a BigDecimal or null in that slot.
        orderTotal = (BigDecimal) in.readSerializable();
        otherFees = (BigDecimal) in.readSerializable();
        grandTotal = (BigDecimal) in.readSerializable();
        deliveryFee = (BigDecimal) in.readSerializable();
        taxTotal = (BigDecimal) in.readSerializable();
        tip = (BigDecimal) in.readSerializable();
        discount = (BigDecimal) in.readSerializable();
        totalProductSales = (BigDecimal) in.readSerializable();
        orderReadyTime = in.readString();
        driverNotes = in.readString();
        subscriptionId = in.readString();
        // Booleans travel as one byte each, written as 1 or 0; any non-zero byte reads back as
        // true.
        planAheadOrder = in.readByte() != 0;
        // Nested parcelables are read with their own classes' class loaders.
        orderSummary = in.readParcelable(OrderSummary.class.getClassLoader());
        paymentSummary = in.readParcelable(PaymentSummary.class.getClassLoader());
        pointsRedeemed = in.readInt();
        pointsEarned = in.readInt();
        isContactLessDelivery = in.readByte() != 0;
        isCurbsideOrder = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @NonNull
    public BigDecimal getDeliveryFee() {
        return deliveryFee;
    }

    @NonNull
    public BigDecimal getDiscount() {
        return discount;
    }

    public String getDriverNotes() {
        return driverNotes;
    }

    @NonNull
    public BigDecimal getGrandTotal() {
        return grandTotal;
    }

    public long getOrderNumber() {
        return orderNumber;
    }

    public String getOrderReadyTime() {
        return orderReadyTime;
    }

    public OrderSummary getOrderSummary() {
        return orderSummary;
    }

    @NonNull
    public BigDecimal getOrderTotal() {
        return orderTotal;
    }

    @NonNull
    public OrderType getOrderType() {
        return orderType;
    }

    @NonNull
    public BigDecimal getOtherFees() {
        return otherFees;
    }

    public PaymentSummary getPaymentSummary() {
        return paymentSummary;
    }

    public int getPointsEarned() {
        return pointsEarned;
    }

    public int getPointsRedeemed() {
        return pointsRedeemed;
    }

    @Nullable
    public String getSubscriptionId() {
        return subscriptionId;
    }

    @NonNull
    public BigDecimal getTaxTotal() {
        return taxTotal;
    }

    @NonNull
    public BigDecimal getTip() {
        return tip;
    }

    public BigDecimal getTotalProductSales() {
        return totalProductSales;
    }

    /**
     * True when StringsUtil.isNotNullNorBlank accepts the subscription id; the presenter uses this
     * both for the estimate decision and for requesting order alerts.
     */
    public boolean hasSubscriptionId() {
        return StringsUtil.isNotNullNorBlank(getSubscriptionId());
    }

    public boolean isContactLessDelivery() {
        return isContactLessDelivery;
    }

    public boolean isCurbsideOrder() {
        return isCurbsideOrder;
    }

    public boolean isPlanAheadOrder() {
        return planAheadOrder;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes -1 for a null order type, else its ordinal, matching the read in the Parcel
        // constructor.
        dest.writeInt(orderType == null ? -1 : orderType.ordinal());
        dest.writeLong(orderNumber);
        dest.writeSerializable(orderTotal);
        dest.writeSerializable(otherFees);
        dest.writeSerializable(grandTotal);
        dest.writeSerializable(deliveryFee);
        dest.writeSerializable(taxTotal);
        dest.writeSerializable(tip);
        dest.writeSerializable(discount);
        dest.writeSerializable(totalProductSales);
        dest.writeString(orderReadyTime);
        dest.writeString(driverNotes);
        dest.writeString(subscriptionId);
        dest.writeByte((byte) (planAheadOrder ? 1 : 0));
        // The caller's flags are passed on unchanged to the nested parcelables.
        dest.writeParcelable(orderSummary, flags);
        dest.writeParcelable(paymentSummary, flags);
        dest.writeInt(pointsRedeemed);
        dest.writeInt(pointsEarned);
        dest.writeByte((byte) (isContactLessDelivery ? 1 : 0));
        dest.writeByte((byte) (isCurbsideOrder ? 1 : 0));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedOrderDetails)) {
            return false;
        }
        CompletedOrderDetails that = (CompletedOrderDetails) obj;
        // Primitives and the enum are compared with ==, objects with Objects.equals, so nulls on
        // both sides count as equal; BigDecimal.equals also compares scale, so totals of 1.0 and
        // 1.00 make otherwise identical snapshots unequal.
        return orderNumber == that.orderNumber &&
                planAheadOrder == that.planAheadOrder &&
                pointsRedeemed == that.pointsRedeemed &&
                pointsEarned == that.pointsEarned &&
                orderType == that.orderType &&
                Objects.equals(orderTotal, that.orderTotal) &&
                Objects.equals(otherFees, that.otherFees) &&
                Objects.equals(grandTotal, that.grandTotal) &&
                Objects.equals(deliveryFee, that.deliveryFee) &&
                Objects.equals(taxTotal, that.taxTotal) &&
                Objects.equals(tip, that.tip) &&
                Objects.equals(discount, that.discount) &&
                Objects.equals(totalProductSales, that.totalProductSales) &&
                Objects.equals(orderReadyTime, that.orderReadyTime) &&
                Objects.equals(driverNotes, that.driverNotes) &&
                Objects.equals(subscriptionId, that.subscriptionId) &&
                Objects.equals(orderSummary, that.orderSummary) &&
                Objects.equals(paymentSummary, that.paymentSummary) &&
                Objects.equals(isContactLessDelivery, that.isContactLessDelivery) &&
                Objects.equals(isCurbsideOrder, that.isCurbsideOrder);
    }

    @Override
    public int hashCode() {
        // Hashes the same twenty fields that equals compares, so equal objects get equal hash
        // codes; a field added to equals must be added here too.
        return Objects.hash(orderType,
                orderNumber,
                orderTotal,
                otherFees,
                grandTotal,
                deliveryFee,
                taxTotal,
                tip,
                discount,
                totalProductSales,
                orderReadyTime,
                driverNotes,
                subscriptionId,
                planAheadOrder,
                orderSummary,
                paymentSummary,
                pointsRedeemed,
                pointsEarned,
                isContactLessDelivery,
                isCurbsideOrder);
    }
}
