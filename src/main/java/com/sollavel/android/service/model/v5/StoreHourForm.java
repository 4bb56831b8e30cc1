/*
 * Holds one day's store, pickup and curbside times as text, each read through a getter that
 * returns it unchanged, with no parsing and no default.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;

/**
 * One day's hours of a store. Times are "HH:mm:ss.SSS" text; pickup open and the curbside times
 * may be null.
 */
public class StoreHourForm implements Serializable {
    public String dayOfWeek;
    public String storeOpenTime;
    public String storeCloseTime;
    /**
     * The pickup open time may be null while its close time is set, so check each one separately.
     */
    public String pickupOpenTime;
    public String pickupCloseTime;
    public String curbsideOpenTime;
    public String curbsideCloseTime;
    public String curbsideViewBeginTime;
    public String curbsideViewEndTime;

    public String getStoreOpenTime() {
        return storeOpenTime;
    }

    public String getStoreCloseTime() {
        return storeCloseTime;
    }

    public String getPickupOpenTime() {
        return pickupOpenTime;
    }

    public String getPickupCloseTime() {
        return pickupCloseTime;
    }

    /**
     * Curbside open, close and view times are nullable strings, and these getters pass a null
     * straight through.
     */
    public String getCurbsideOpenTime() {
        return curbsideOpenTime;
    }

    public String getCurbsideCloseTime() {
        return curbsideCloseTime;
    }

    public String getCurbsideViewBeginTime() {
        return curbsideViewBeginTime;
    }

    public String getCurbsideViewEndTime() {
        return curbsideViewEndTime;
    }
}
