/*
 * Holds the five values that make up an order-tracking link: prefix, order number, store id,
 * subscription id and order type. getUrl joins them into a query string that ends with the
 * utm_source pair, and getWebAnalyticsTrackingQueries offers that same pair as a map. equals and
 * hashCode both cover all five fields, so equal inputs give interchangeable instances.
 */
package com.sollavel.android.checkout.confirmation.papatrack;

import com.sollavel.android.cart.OrderType;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class PapaTrackUrl {

    private static final String WEB_ANALYTICS_TRACKING = "&utm_source=Androidapp";

    private final String urlPrefix;

    private final long orderNumber;
    private final int mStoreId;
    private final String mSubscriptionId;
    private final OrderType mOrderType;

    public PapaTrackUrl(String urlPrefix, long orderNumber, int storeId, String subscriptionId, OrderType orderType) {
        this.urlPrefix = urlPrefix;
        this.orderNumber = orderNumber;
        this.mStoreId = storeId;
        this.mSubscriptionId = subscriptionId;
        this.mOrderType = orderType;
    }

    /**
     * Builds a new LinkedHashMap on every call, so callers can change their copy without affecting
     * others.
     */
    public static Map<String, String> getWebAnalyticsTrackingQueries() {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("utm_source", "Androidapp");
        return linkedHashMap;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PapaTrackUrl)) {
            return false;
        }
        PapaTrackUrl papaTrackUrl = (PapaTrackUrl) other;
        // Objects.equals lets null prefix, subscription id or order type match null in the other
        // instance.
        return this.orderNumber == papaTrackUrl.orderNumber && this.mStoreId == papaTrackUrl.mStoreId && Objects.equals(this.urlPrefix, papaTrackUrl.urlPrefix) && Objects.equals(this.mSubscriptionId, papaTrackUrl.mSubscriptionId) && Objects.equals(this.mOrderType, papaTrackUrl.mOrderType);
    }

    public long getOrderNumber() {
        return this.orderNumber;
    }

    public int getStoreId() {
        return this.mStoreId;
    }

    public String getSubscriptionId() {
        return this.mSubscriptionId;
    }

    public String getUrl() {
        // Values are appended as given, and the order type through its toString; a null field
        // appears as "null". With prefix P, order 42, store 7 and subscription s, the orderId is
        // 42, the storeId is 7 and the subId is s.
        return this.urlPrefix + "/papa-track?orderType=" + this.mOrderType + "&orderId=" + this.orderNumber + "&appVersion=4.76.0&storeId=" + this.mStoreId + "&subId=" + this.mSubscriptionId + "&utm_source=Androidapp";
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, which keeps equal instances in the
        // same hash bucket.
        return Objects.hash(this.urlPrefix, Long.valueOf(this.orderNumber), Integer.valueOf(this.mStoreId), this.mSubscriptionId, this.mOrderType);
    }

    @Override
    public String toString() {
        return "PapaTrackUrl{urlPrefix='" + this.urlPrefix + "', orderNumber=" + this.orderNumber + ", storeId=" + this.mStoreId + ", subscriptionId='" + this.mSubscriptionId + "', orderType='" + this.mOrderType + "'}";
    }
}
