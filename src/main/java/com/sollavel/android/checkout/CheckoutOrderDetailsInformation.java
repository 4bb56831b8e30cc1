/*
 * Holds the checkout's order-details choices and carries them between Android components as a
 * Parcelable. The choices are driver notes, no-contact delivery, the payment display name, the
 * duplicate-order override, and a plan-ahead date and time. Setters fill the fields, and isValid
 * checks the plan-ahead choice against the current day and the day limit.
 * getFormattedPlanAheadOrderTime merges the plan-ahead date and time into one string.
 * writeToParcel and the Parcel constructor must keep the same field order, because values are read
 * back by position.
 */
package com.sollavel.android.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

public class CheckoutOrderDetailsInformation implements Parcelable {

    /**
     * Starts true, so a new instance takes the store-available branch of isValid until
     * setStoreAvailable changes it.
     */
    private boolean isStoreAvailable = true;
    private String driverNotes;
    private DateTime planAheadOrderDate;
    private LocalTime planAheadOrderTime;
    private boolean planAheadOrder;
    /**
     * Stays 0 unless set, and at 0 only a plan-ahead date on the reference day or earlier passes
     * isValidPlanAheadOrderDate.
     */
    private int maxPlanAheadOrderDays;
    private boolean noContactDelivery = false;
    private String paymentMethodDisplayName;
    private boolean overrideDuplicateOrderCheck;

    public CheckoutOrderDetailsInformation() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a Parcel carries no field
     * names, so reordering or inserting a field on one side only shifts every later value.
     */
    protected CheckoutOrderDetailsInformation(Parcel in) {
        driverNotes = in.readString();
        planAheadOrderDate = (DateTime) in.readSerializable();
        planAheadOrderTime = (LocalTime) in.readSerializable();
        planAheadOrder = in.readByte() != 0;
        maxPlanAheadOrderDays = in.readInt();
        paymentMethodDisplayName = in.readString();
        overrideDuplicateOrderCheck = in.readByte() != 0;
        isStoreAvailable = in.readByte() != 0;
        noContactDelivery = in.readByte() != 0;
    }

    public String getDriverNotes() {
        return driverNotes;
    }

    public String getFormattedPlanAheadOrderTime() {
        // Returns the empty string rather than null when no plan-ahead order is chosen.
        if (!isPlanAheadOrder()) {
            return "";
        }
        // Keeps the date part of planAheadOrderDate and replaces its time of day with
        // planAheadOrderTime; a time of 14:30 yields a string ending in "T14:30:00", and the
        // pattern includes no zone offset.
        DateTime finalDateTime = planAheadOrderDate.withTime(planAheadOrderTime);
        return finalDateTime.toString(DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    public int getMaxPlanAheadOrderDays() {
        return this.maxPlanAheadOrderDays;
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
     * When the store is available, a time and an allowed date are needed only for a plan-ahead
     * order; when it is not, both are required whatever planAheadOrder holds.
     */
    public boolean isValid() {
        if (isStoreAvailable) {
            return !(planAheadOrder && (planAheadOrderTime == null || !isValidPlanAheadOrderDate(DateTime.now())));
        }
        return !(planAheadOrderTime == null || !isValidPlanAheadOrderDate(DateTime.now()));
    }

    /**
     * Counts whole days between the starts of the two days, so the time of day does not matter.
     * With a limit of 3, a date three days after the reference gives 3 and passes, and four days
     * after gives 4 and fails. A null plan-ahead date fails, while a date before the reference day
     * gives a negative count, which passes.
     */
    public boolean isValidPlanAheadOrderDate(DateTime date) {
        return planAheadOrderDate != null
                && Days.daysBetween(date.withTimeAtStartOfDay(), planAheadOrderDate.withTimeAtStartOfDay()).getDays() <= maxPlanAheadOrderDays;
    }

    public void setDriverNotes(String delivery_notes) {
        this.driverNotes = delivery_notes;
    }

    public void setMaxPlanAheadOrderDays(int daysInAdvance) {
        this.maxPlanAheadOrderDays = daysInAdvance;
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans go out as single bytes, 1 for true, and the two Joda values as Serializable,
     * matching how the Parcel constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(driverNotes);
        dest.writeSerializable(planAheadOrderDate);
        dest.writeSerializable(planAheadOrderTime);
        dest.writeByte((byte) (planAheadOrder ? 1 : 0));
        dest.writeInt(maxPlanAheadOrderDays);
        dest.writeString(paymentMethodDisplayName);
        dest.writeByte((byte) (overrideDuplicateOrderCheck ? 1 : 0));
        dest.writeByte((byte) (isStoreAvailable ? 1 : 0));
        dest.writeByte((byte) (noContactDelivery ? 1 : 0));
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<CheckoutOrderDetailsInformation> CREATOR
            = new Parcelable.Creator<CheckoutOrderDetailsInformation>() {
        public CheckoutOrderDetailsInformation createFromParcel(Parcel in) {
            return new CheckoutOrderDetailsInformation(in);
        }

        public CheckoutOrderDetailsInformation[] newArray(int size) {
            return new CheckoutOrderDetailsInformation[size];
        }
    };
}
