/*
 * Holds one day's open, close and pickup-close times for a store, read from XML and kept as the
 * unparsed strings the server sends; Store carries a list of these.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * "storeHours": [object {
 * "dayOfWeek": string,
 * "storeOpenTime": string,
 * "storeCloseTime": string,
 * "pickupCloseTime": string
 * }]
 */
@Root(strict = false)
public class StoreHour implements Serializable {

    /**
     * All four elements are required and written as CDATA. The times are never parsed here, so
     * whatever format arrives passes through unchanged to callers.
     */
    @Element(data = true)
    private String dayOfWeek;

    @Element(data = true)
    private String storeOpenTime;

    @Element(data = true)
    private String storeCloseTime;

    @Element(data = true)
    private String pickupCloseTime;

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public String getStoreOpenTime() {
        return storeOpenTime;
    }

    public String getStoreCloseTime() {
        return storeCloseTime;
    }

    public String getPickupCloseTime() {
        return pickupCloseTime;
    }

    @Override
    public String toString() {
        return "StoreHour{" +
                "dayOfWeek='" + dayOfWeek + '\'' +
                ", storeOpenTime='" + storeOpenTime + '\'' +
                ", storeCloseTime='" + storeCloseTime + '\'' +
                ", pickupCloseTime='" + pickupCloseTime + '\'' +
                '}';
    }
}
