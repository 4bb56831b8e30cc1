/*
 * Describes one customer location as read from XML by Simple. It carries an id and name, contact
 * details, remarks, a primary flag, the delivery and carryout store ids, and a nested GeoAddress
 * with the postal and geocode data. Only the address is mandatory; any other element may be absent
 * and then reads as null.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Represents a location with its address and assigned stores.
 */
@Root(strict = false)
public class Location implements Serializable {

    /**
     * Boxed Integer, so a missing store id stays null instead of becoming 0; check it before
     * unboxing.
     */
    @Element(required = false)
    private Integer carryoutStoreId;

    @Element(required = false)
    private Integer deliveryStoreId;

    @Element(data = true, required = false)
    private String email;

    @Element(required = false)
    private Integer locationId;

    @Element(data = true, required = false)
    private String locationName;

    @Element(data = true, required = false)
    private String phone;

    /**
     * The one required element: a location without geoAddress fails to deserialize, so an instance
     * read from XML always has one.
     */
    @Element
    private GeoAddress geoAddress;

    @Element(data = true, required = false)
    private String deliveryRemarks;

    /**
     * Boxed Boolean, so an absent flag is null rather than false; Boolean.TRUE.equals tests it
     * without risk of unboxing null.
     */
    @Element(required = false)
    private Boolean primaryFlag;

    //==============================================================================================
    // Getter Methods
    //==============================================================================================

    public Integer getDeliveryStoreId() {
        return deliveryStoreId;
    }

    public String getDeliveryRemarks() {
        return deliveryRemarks;
    }

    public Integer getCarryoutStoreId() {
        return carryoutStoreId;
    }

    public String getEmail() {
        return email;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getPhone() {
        return phone;
    }

    public GeoAddress getGeoAddress() {
        return geoAddress;
    }

    public Boolean getPrimaryFlag() {
        return primaryFlag;
    }

    @Override
    public String toString() {
        return "Location{" +
                "deliveryStoreId=" + deliveryStoreId +
                ", carryoutStoreId=" + carryoutStoreId +
                ", email='" + email + '\'' +
                ", locationId=" + locationId +
                ", locationName='" + locationName + '\'' +
                ", phone='" + phone + '\'' +
                ", geoAddress=" + geoAddress +
                '}';
    }
}
