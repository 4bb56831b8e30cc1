/*
 * Describes one location. It holds up to four address lines, an apartment code, an optional nested
 * campus address, city, county, state, postal code and country, latitude and longitude, a
 * LocationType, a territory ID and a place ID. toString flattens these fields into one readable
 * line.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class GeoLocationForm implements Serializable {
    public String address1;
    public String address2;
    public String address3;
    public String address4;
    public String aptCode;
    public CampusAddressForm campusAddress;
    public String city;
    public String country;
    public String county;
    public String geocodeQuality;
    public Double latitude;
    public LocationType locationType;
    public Double longitude;
    public String postalCode;
    public String state;
    public Integer territoryId;
    public String placeId;

    /**
     * String fields are wrapped in single quotes, while numeric and nested fields are not. So a
     * null address1 prints as address1='null', but a null latitude prints as latitude=null.
     * campusAddress and locationType print through their own toString; LocationType defines none,
     * so it prints Object's class-and-hash form. placeId is not part of the output.
     */
    @Override
    public String toString() {
        return "GeoLocationForm {" +
                "address1='" + address1 + '\'' +
                ", address2='" + address2 + '\'' +
                ", address3='" + address3 + '\'' +
                ", address4='" + address4 + '\'' +
                ", aptCode='" + aptCode + '\'' +
                ", campusAddress=" + campusAddress +
                ", city='" + city + '\'' +
                ", country='" + country + '\'' +
                ", county='" + county + '\'' +
                ", geocodeQuality='" + geocodeQuality + '\'' +
                ", latitude=" + latitude +
                ", locationType=" + locationType +
                ", longitude=" + longitude +
                ", postalCode='" + postalCode + '\'' +
                ", state='" + state + '\'' +
                ", territoryId=" + territoryId +
                '}';
    }
}
