/*
 * Serializable holder of public fields for one store: location, contact, hours, status, payment
 * kinds and ordering options. It has no methods, so any null check falls to the caller.
 */
package com.sollavel.android.service.model.v5;

import com.sollavel.android.service.model.v2.GeoLocationForm;

import java.io.Serializable;
import java.util.List;

/**
 * A store as searches and the store route return it. distance is set only by searches.
 */
public class StoreForm implements Serializable {
    public Integer storeId;
    public GeoLocationForm storeLocation;
    /**
     * Boxed Double, so callers must handle null when the store did not come from a search.
     */
    public Double distance;
    public String phoneNumber;
    public String timeZone;
    public List<StoreHourForm> storeHours;
    public Boolean storeOpen;
    public List<String> availabilityMessages;
    public StoreStatusForm storeStatus;
    public List<StorePaymentForm> storePayments;
    public String guestOrderCheckout;
    public Integer maxPaoCCDays;
    public Boolean allowPlanAheadOrderFlag;
    public String orderReadyTime;
    public Boolean trackDeliveryOrders;
    public Boolean trackCarryoutOrders;
}
