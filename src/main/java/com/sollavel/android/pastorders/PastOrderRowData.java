/*
 * Carries the display-ready values for one past-order row. The constructor copies each argument
 * into a final field, and the getters return them, with a few applying rules on the way out. Only
 * the curbside check-in flag can change after construction, through its setter. Equality and
 * hashing use the order number alone.
 */
package com.sollavel.android.pastorders;

import com.sollavel.android.cart.OrderType;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.utils.URLUtil;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Holds formatted data for a past order.
 */
public class PastOrderRowData {

    private final long orderNumber;
    private final String date;
    private final DateTime dateTime;
    private final int itemCount;
    private final String papaTrackUrl;
    private final Integer storeId;
    private final String postTipUrl;
    private final boolean shouldShowPostTip;
    private final Double grandTotal;
    private final String customerAtCurbsideTimestamp;
    private final boolean curbside;
    private final Boolean noContactDelivery;
    private final OrderType orderType;
    private final String subscriptionId;
    private final Double storeLatitude;
    private final Double storeLongitude;

    /**
     * Starts false and changes only through setCurbsideOrderCheckInStatus. It is not a constructor
     * argument, so a newly built row reports not checked in.
     */
    private Boolean isCurbsideOrderCheckedIn = false;

    public PastOrderRowData(long orderNumber, String date, DateTime dateTime, int itemCount, String papaTrackUrl, Integer storeId, Double grandTotal, final String postTipUrl, boolean shouldShowPostTip, boolean isCurbside, OrderType orderType, Boolean noContactDelivery, String customerAtCurbsideTimestamp, String subscriptionId, Double storeLatitude, Double storeLongitude) {
        this.orderNumber = orderNumber;
        this.date = date;
        this.itemCount = itemCount;
        this.dateTime = dateTime;
        this.papaTrackUrl = papaTrackUrl;
        this.storeId = storeId;
        this.grandTotal = grandTotal;
        this.postTipUrl = postTipUrl;
        this.shouldShowPostTip = shouldShowPostTip;
        this.curbside = isCurbside;
        this.noContactDelivery = noContactDelivery;
        this.orderType = orderType;
        this.subscriptionId = subscriptionId;
        this.customerAtCurbsideTimestamp = customerAtCurbsideTimestamp;
        this.storeLatitude = storeLatitude;
        this.storeLongitude = storeLongitude;

    }

    /**
     * Two rows are equal when their order numbers match, even if their dates, totals or URLs
     * differ. Using getClass() instead of instanceof keeps subclass instances from comparing equal
     * to this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PastOrderRowData rowData = (PastOrderRowData) o;
        return orderNumber == rowData.orderNumber;
    }

    /**
     * Hashes only orderNumber, to stay consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(orderNumber);
    }

    public long getOrderNumber() {
        return orderNumber;
    }

    public String getCustomerAtCurbsideTimestamp() {
        return customerAtCurbsideTimestamp;
    }

    public boolean isCurbside() {
        return curbside;
    }

    public boolean isCurbsideOrderCheckedIn() {
        return isCurbsideOrderCheckedIn;
    }

    /**
     * A null stored value reads as false, so callers get a primitive without a null check.
     */
    public boolean getNoContactDelivery() {
        return noContactDelivery != null ? noContactDelivery : false;
    }

    public String getDateString() {
        return date;
    }

    public int getItemCount() {
        return itemCount;
    }

    public DateTime getDateTime() {
        return dateTime;
    }

    /**
     * Returns null when no URL was supplied. Otherwise URLUtil.appendUri adds a fixed appVersion
     * query parameter, and the result is converted back to a string on every call.
     */
    public String getPapaTrackUrl() {
        return papaTrackUrl != null ?
            URLUtil.appendUri(papaTrackUrl, "appVersion=4.76.0").toString() : null;
    }

    public Integer getStoreId() {
        return storeId;
    }

    /**
     * Follows the same rule as getPapaTrackUrl: null stays null, and any other URL gets the
     * appVersion parameter appended.
     */
    public String getPostTipUrl() {
        return postTipUrl != null ?
            URLUtil.appendUri(postTipUrl, "appVersion=4.76.0").toString() : null;
    }

    /**
     * Both the static enablePostTipFeature flag and the per-order value must be true. With the
     * flag off, post-tip is hidden no matter what the order carried.
     */
    public boolean shouldShowPostTip() {
        return LeanplumVariables.enablePostTipFeature && shouldShowPostTip;
    }

    public Double getGrandTotal() {
        return grandTotal;
    }

    public void setCurbsideOrderCheckInStatus(final boolean isCurbsideOrderCheckedIn) {
        this.isCurbsideOrderCheckedIn = isCurbsideOrderCheckedIn;
    }

    public OrderType getOrderType() {
        return orderType;
    }

    public String getSubscriptionId() {
        return this.subscriptionId;
    }

    public Double getStoreLatitude() {
        return storeLatitude;
    }

    public Double getStoreLongitude() {
        return storeLongitude;
    }
}
