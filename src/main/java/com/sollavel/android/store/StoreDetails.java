package com.sollavel.android.store;

import com.sollavel.android.app.DayOfWeek;
import com.sollavel.android.service.model.v2.GeoLocationForm;

import java.util.Map;

import timber.log.Timber;

/**
 * This object contains information about the store.
 *
 */
public class StoreDetails {

    private final int storeId;
    private final GeoLocationForm storePhysicalAddress;
    private final String phoneNumber;
    private final Map<DayOfWeek, StoreDayHours> storeHours;
    private final boolean planAheadOrderingCurrentlyAllowed;
    private final StoreLocation storeLocation;
    private final String timeZone;
    private final boolean isCurrentlyOpen;
    private final Boolean trackDeliveryOrders;
    private final Boolean trackCarryoutOrders;
    private final String orderReadyTime;

    /**
     * Create this object.
     *
     * @param storeId                       the identifier of the store
     * @param storePhysicalAddress          the physical address of the store
     * @param phoneNumber                   the phone number of the store
     * @param storeHours                    how long the store is open and closed
     * @param planAheadOrderingCurrentlyAllowed whether plan ahead is currently allowed
     * @param storeLocation                 pertinent information about the location of a store
     * @param trackDeliveryOrders           whether this store will track delivery orders
     * @param trackCarryoutOrders           whether this store will track carryout orders
     * @param orderReadyTime                the order ready time
     */
    public StoreDetails(int storeId, GeoLocationForm storePhysicalAddress, String phoneNumber, Map<DayOfWeek, StoreDayHours> storeHours,
                        boolean planAheadOrderingCurrentlyAllowed, boolean isCurrentlyOpen, String timeZone, StoreLocation storeLocation,
                        Boolean trackDeliveryOrders, Boolean trackCarryoutOrders, String orderReadyTime) {

        // The argument order differs from the javadoc: isCurrentlyOpen and timeZone come before
        // storeLocation. Keep call sites matching the signature, not the doc.
        this.storeId = storeId;
        this.storePhysicalAddress = storePhysicalAddress;
        this.phoneNumber = phoneNumber;
        // The map is kept as passed in, so later changes by the caller show through getStoreHours.
        this.storeHours = storeHours;
        this.planAheadOrderingCurrentlyAllowed = planAheadOrderingCurrentlyAllowed;
        this.storeLocation = storeLocation;
        this.timeZone = timeZone;
        this.isCurrentlyOpen = isCurrentlyOpen;
        this.trackDeliveryOrders = trackDeliveryOrders;
        this.trackCarryoutOrders = trackCarryoutOrders;
        this.orderReadyTime = orderReadyTime;

    }

    public String getOrderReadyTime() {
        return orderReadyTime;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Map<DayOfWeek, StoreDayHours> getStoreHours() {
        return storeHours;
    }

    public int getStoreId() {
        return storeId;
    }

    public StoreLocation getStoreLocation() {
        return storeLocation;
    }

    public GeoLocationForm getStorePhysicalAddress() {
        return storePhysicalAddress;
    }

    public String getTimeZone() {
        if (timeZone == null) {
            // A null time zone is logged with this store id but still returned, so callers must
            // handle null.
            Timber.e("Store Time Zone is null for the Store - " + storeId);
        }
        return timeZone;
    }

    public boolean isCurrentlyOpen() {
        return isCurrentlyOpen;
    }

    public boolean isPlanAheadOrderingCurrentlyAllowed() {
        return planAheadOrderingCurrentlyAllowed;
    }

    public boolean shouldTrackCarryoutOrders() {
        // The Boolean is unboxed here, so the value given to the constructor must be non-null.
        return trackCarryoutOrders;
    }

    public boolean shouldTrackDeliveryOrders() {
        // Same unboxing rule as shouldTrackCarryoutOrders.
        return trackDeliveryOrders;
    }

    @Override
    public String toString() {
        return "StoreDetails{" +
                "storeId=" + storeId +
                ", storePhysicalAddress=" + storePhysicalAddress +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", storeHours=" + storeHours +
                ", planAheadOrderingCurrentlyAllowed=" + planAheadOrderingCurrentlyAllowed +
                ", storeLocation=" + storeLocation +
                ", timeZone='" + timeZone + '\'' +
                ", isCurrentlyOpen=" + isCurrentlyOpen +
                ", trackDeliveryOrders=" + trackDeliveryOrders +
                ", trackCarryoutOrders=" + trackCarryoutOrders +
                '}';
    }
}
