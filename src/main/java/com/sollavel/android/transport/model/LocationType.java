/*
 * Classifies a location by a numeric id, with an optional label and description, as read from XML.
 * GeoAddress compares this id with the constants here to decide whether an address is a campus or
 * a military one.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Represents the type of a location.
 */
@Root(strict = false)
public class LocationType implements Serializable {

    /**
     * Known id values. The id is a plain int, so any other number from the service is still
     * accepted and simply matches none of these.
     */
    public static final int TYPE_RESIDENCE = 1;
    public static final int TYPE_BUSINESS = 2;
    public static final int TYPE_UNIVERSITY = 3;
    public static final int TYPE_MILITARY = 4;

    @Element(data = true, required = false)
    private String locationDescription;

    @Element(data = true, required = false)
    private String locationType;

    /**
     * Primitive int with the default required = true, so the element must be present and the value
     * can never be null.
     */
    @Element
    private int locationTypeId;

    public int getLocationTypeId() {
        return locationTypeId;
    }

    public String getLocationDescription() {
        return locationDescription;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationTypeId(int locationTypeId) {
        this.locationTypeId = locationTypeId;
    }

    @Override
    public String toString() {
        return "LocationType{" +
            "locationDescription='" + locationDescription + '\'' +
            ", LocationType='" + locationType + '\'' +
            ", locationTypeId=" + locationTypeId +
            '}';
    }
}
