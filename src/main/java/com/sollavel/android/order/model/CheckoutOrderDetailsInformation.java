/*
 * Holds checkout order options and plan-ahead scheduling data, and can be passed between Android
 * components as a Parcelable. The options are driver notes, the payment method label, and the
 * contactless and duplicate-check flags. The plan-ahead date and time are stored separately and
 * are joined only when formatted or checked against today and the allowed day window.
 * writeToParcel and the Parcel constructor must stay in step, field for field.
 */
package com.sollavel.android.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

public class CheckoutOrderDetailsInformation implements Parcelable {

    private String driverNotes;

    private DateTime planAheadOrderDate;

    private LocalTime planAheadOrderTime;

    private boolean planAheadOrder;

    private int maxPlanAheadOrderDays;

    private String paymentMethodDisplayName;

    private boolean noContactDelivery = false;

    private boolean overrideDuplicateOrderCheck;

    /**
     * Starts as true, so a new object treats the store as available until setStoreAvailable says
     * otherwise.
     */
    private boolean isStoreAvailable = true;

    public CheckoutOrderDetailsInformation() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDriverNotes() {
        return driverNotes;
    }

    /**
     * Returns an empty string when the order is not plan-ahead. Otherwise both the date and the
     * time must be set; a time of 18:30 puts T18:30:00 after the date's day, and the time zone is
     * taken from the date.
     */
    public String getFormattedPlanAheadOrderTime() {
        if (!isPlanAheadOrder()) {
            return "";
        }

        return planAheadOrderDate.withTime(planAheadOrderTime).toString(DateTimeFormat
                .forPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    public int getMaxPlanAheadOrderDays() {
        return maxPlanAheadOrderDays;
    }

    public String getPaymentMethodDisplayName() {
        return paymentMethodDisplayName;
    }

    public DateTime getPlanAheadOrderDate() {
        return planAheadOrderDate;
    }

    public LocalTime getPlanAheadOrderTime() {
        return planAheadOrderTime;
    }

    public boolean isNoContactDelivery() {
        return noContactDelivery;
    }

    public boolean isOverrideDuplicateOrderCheck() {
        return overrideDuplicateOrderCheck;
    }

    public boolean isPlanAheadOrder() {
        return planAheadOrder;
    }

    public boolean isStoreAvailable() {
        return isStoreAvailable;
    }

    /**
     * With the store available, an order that is not plan-ahead always passes. With the store
     * unavailable, the plan-ahead flag is ignored and both a time and an in-window date are
     * required. Both branches measure the window from the device's current time.
     */
    public boolean isValidPAO() {
        if (isStoreAvailable) {
            return !planAheadOrder || (planAheadOrderTime != null && isValidPlanAheadOrderDate(DateTime.now()));
        }

        return planAheadOrderTime != null && isValidPlanAheadOrderDate(DateTime.now());
    }

    /**
     * Counts whole calendar days after truncating both dates to the start of the day, so the hour
     * does not matter. With a maximum of 2, a plan date two days ahead gives 2 and passes, while
     * three days ahead gives 3 and fails. A null plan date always fails.
     */
    public boolean isValidPlanAheadOrderDate(DateTime date) {
        return planAheadOrderDate != null && Days.daysBetween(date.withTimeAtStartOfDay(), planAheadOrderDate.withTimeAtStartOfDay()).getDays() <= maxPlanAheadOrderDays;
    }

    public void setDriverNotes(String driverNotes) {
        this.driverNotes = driverNotes;
    }

    public void setMaxPlanAheadOrderDays(int maxPlanAheadOrderDays) {
        this.maxPlanAheadOrderDays = maxPlanAheadOrderDays;
    }

    public void setNoContactDelivery(boolean noContactDelivery) {
        this.noContactDelivery = noContactDelivery;
    }

    public void setOverrideDuplicateOrderCheck(boolean overrideDuplicateOrderCheck) {
        this.overrideDuplicateOrderCheck = overrideDuplicateOrderCheck;
    }

    public void setPaymentMethodDisplayName(String paymentMethodDisplayName) {
        this.paymentMethodDisplayName = paymentMethodDisplayName;
    }

    public void setPlanAheadOrder(boolean planAheadOrder) {
        this.planAheadOrder = planAheadOrder;
    }

    public void setPlanAheadOrderDate(DateTime planAheadOrderDate) {
        this.planAheadOrderDate = planAheadOrderDate;
    }

    public void setPlanAheadOrderTime(LocalTime planAheadOrderTime) {
        this.planAheadOrderTime = planAheadOrderTime;
    }

    public void setStoreAvailable(boolean storeAvailable) {
        isStoreAvailable = storeAvailable;
    }

    //Parcelable
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields in exactly this order, so noContactDelivery goes
        // last even though it is declared earlier. Each boolean travels as one byte, 1 for true.
        dest.writeString(this.driverNotes);
        dest.writeSerializable(this.planAheadOrderDate);
        dest.writeSerializable(this.planAheadOrderTime);
        dest.writeByte(this.planAheadOrder ? (byte) 1 : (byte) 0);
        dest.writeInt(this.maxPlanAheadOrderDays);
        dest.writeString(this.paymentMethodDisplayName);
        dest.writeByte(this.overrideDuplicateOrderCheck ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isStoreAvailable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.noContactDelivery ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields back in writeToParcel's order, and any byte other than 0 becomes true. The
     * date and time are restored through Java serialization.
     */
    public CheckoutOrderDetailsInformation(Parcel in) {
        this.driverNotes = in.readString();
        this.planAheadOrderDate = (DateTime) in.readSerializable();
        this.planAheadOrderTime = (LocalTime) in.readSerializable();
        this.planAheadOrder = in.readByte() != 0;
        this.maxPlanAheadOrderDays = in.readInt();
        this.paymentMethodDisplayName = in.readString();
        this.overrideDuplicateOrderCheck = in.readByte() != 0;
        this.isStoreAvailable = in.readByte() != 0;
        this.noContactDelivery = in.readByte() != 0;
    }

    /**
     * The Parcelable contract requires this field; Android uses it to rebuild single objects and
     * arrays of this type from a Parcel.
     */
    public static final Creator<CheckoutOrderDetailsInformation> CREATOR = new Creator<CheckoutOrderDetailsInformation>() {
        @Override
        public CheckoutOrderDetailsInformation createFromParcel(Parcel source) {
            return new CheckoutOrderDetailsInformation(source);
        }

        @Override
        public CheckoutOrderDetailsInformation[] newArray(int size) {
            return new CheckoutOrderDetailsInformation[size];
        }
    };

}
