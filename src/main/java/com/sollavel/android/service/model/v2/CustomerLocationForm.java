package com.sollavel.android.service.model.v2;

import java.io.Serializable;

/**
 * A saved address of a customer. A carryout location names its store in carryoutStoreId, a
 * delivery location in deliveryStoreId.
 */
public class CustomerLocationForm implements Serializable {
    public Long locationId;
    public String locationName;
    public GeoLocationForm geoLocation;
    public String deliveryRemarks;
    public Boolean primaryFlag;
    public Boolean currentFlag;
    public Integer carryoutStoreId;
    public Integer deliveryStoreId;
}
