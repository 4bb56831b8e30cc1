/*
 * Models a checkout delivery address that implements Address and is serialized as a <geoAddress>
 * element. It is built either from explicit values or from a GeoAddress model, and in both cases
 * the phone is held as a CheckoutPhone. The location type's id drives the campus and military
 * checks. The country is stored in countryType, which two setters write and getCountry reads.
 * Geocode quality and coordinates are optional and are only filled through their setters.
 */
package com.sollavel.android.transport.model.requests;

import com.sollavel.android.transport.model.Address;
import com.sollavel.android.transport.model.CampusBaseAddress;
import com.sollavel.android.transport.model.GeoAddress;
import com.sollavel.android.transport.model.LocationType;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "geoAddress")
public class CheckoutGeoAddress implements Address, Serializable {

    /**
     * Address line one, city, state, zip and country are required CDATA elements. Apartment code,
     * second line, remarks and instructions may be null and are then omitted.
     */
    @Element(data = true)
    private String address1;
    @Element(data = true, required = false)
    private String aptCode;
    @Element(data = true, required = false)
    private String address2;
    @Element(data = true, required = false)
    private String deliveryRemarks;
    @Element(data = true, required = false)
    private String driverInstructions;
    @Element(data = true)
    private String city;
    /**
     * Required element, and the only input to isCampusAddress and isMilitaryAddress.
     */
    @Element
    private LocationType locationType;
    /**
     * Written as a nested <phoneNumber> element with the number inside it.
     */
    @Element
    private CheckoutPhone phoneNumber;
    @Element(data = true)
    private String state;
    @Element(data = true)
    private String zipCode;
    /**
     * Written under the name countryType although the Address getter is getCountry; setCountry and
     * setCountryType both write here.
     */
    @Element(data = true)
    private String countryType;
    @Element(required = false)
    private CampusBaseAddress campusBaseAddress;
    @Element(required = false)
    private String geocodeQuality;
    /**
     * Latitude and longitude are boxed Doubles so that unknown coordinates stay null and are left
     * out of the XML.
     */
    @Element(required = false)
    private Double latitude;
    @Element(required = false)
    private Double longitude;

    /**
     * Takes every serialized field except geocode quality and coordinates, which stay null until
     * their setters are called; no argument is checked.
     */
    public CheckoutGeoAddress(String address1, String aptCode, String address2, String deliveryRemarks,
            String driverInstructions, String city, LocationType locationType, CheckoutPhone phoneNumber, String state,
            String zipCode, String countryType, CampusBaseAddress  cba) {
        this.address1 = address1;
        this.aptCode = aptCode;
        this.address2 = address2;
        this.deliveryRemarks = deliveryRemarks;
        this.driverInstructions = driverInstructions;
        this.city = city;
        this.locationType = locationType;
        this.phoneNumber = phoneNumber;
        this.state = state;
        this.zipCode = zipCode;
        this.countryType = countryType;
        this.campusBaseAddress = cba;
    }

    /**
     * Converts a GeoAddress model, which must be non-null. Its phone passes through the
     * CheckoutPhone constructor, which strips dashes and parentheses and leaves the number null
     * when the model has no phone. Geocode quality and coordinates are not copied.
     */
    public CheckoutGeoAddress(GeoAddress geoAddress) {
        this.address1 = geoAddress.getAddress1();
        this.aptCode = geoAddress.getAptCode();
        this.address2 = geoAddress.getAddress2();
        this.city = geoAddress.getCity();
        this.locationType = geoAddress.getLocationType();
        this.state = geoAddress.getState();
        this.zipCode = geoAddress.getZipCode();
        this.phoneNumber = new CheckoutPhone(geoAddress.getPhoneNumber());
        this.countryType = geoAddress.getCountry();
        this.campusBaseAddress = geoAddress.getCampusBaseAddress();
        this.driverInstructions = geoAddress.getDriverInstructions();
        this.deliveryRemarks = geoAddress.getDriverInstructions();
    }

    @Override
    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    @Override
    public void setAptCode(String aptCode) {
        this.aptCode = aptCode;
    }

    @Override
    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setDeliveryRemarks(String deliveryRemarks) {
        this.deliveryRemarks = deliveryRemarks;
    }

    public void setDriverInstructions(String driverInstructions) {
        this.driverInstructions = driverInstructions;
    }

    @Override
    public void setCity(String city) {
        this.city = city;
    }

    public void setLocationType(LocationType locationType) {
        this.locationType = locationType;
    }

    public void setPhoneNumber(CheckoutPhone phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void setState(String state) {
        this.state = state;
    }

    @Override
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setCountry(String country) {
        this.countryType = country;
    }

    @Override
    public void setCountryType(String countryType) {
        this.countryType = countryType;
    }

    @Override
    public void setCampusBaseAddress(CampusBaseAddress campusBaseAddress) {
        this.campusBaseAddress = campusBaseAddress;
    }

    @Override
    public String getAddress1() {
        return address1;
    }

    @Override
    public String getAptCode() {
        return aptCode;
    }

    @Override
    public String getAddress2() {
        return address2;
    }

    public String getDeliveryRemarks() {
        return this.deliveryRemarks;
    }

    public String getDriverInstructions() {
        return this.driverInstructions;
    }

    @Override
    public String getCity() {
        return city;
    }

    public LocationType getLocationType() {
        return locationType;
    }

    public CheckoutPhone getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public String getZipCode() {
        return zipCode;
    }

    @Override
    public String getCountry() {
        return countryType;
    }

    /**
     * Compares the location type's id with 3; with no location type set this throws
     * NullPointerException.
     */
    @Override
    public boolean isCampusAddress() {
        return this.locationType.getLocationTypeId() == 3;
    }

    /**
     * Same test as isCampusAddress but with id 4, so at most one of the two can be true for a
     * given address.
     */
    @Override
    public boolean isMilitaryAddress() {
        return this.locationType.getLocationTypeId() == 4;
    }

    @Override
    public CampusBaseAddress getCampusBaseAddress() {
        return campusBaseAddress;
    }

    public String getGeocodeQuality() {
        return this.geocodeQuality;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public void setGeocodeQuality(String geocodeQuality) {
        this.geocodeQuality = geocodeQuality;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        // Omits campus base address, geocode quality, latitude and longitude; the phone prints
        // through CheckoutPhone.toString.
        return "CheckoutGeoAddress{" +
                "zipCode='" + zipCode + '\'' +
                ", state='" + state + '\'' +
                ", phoneNumber=" + phoneNumber +
                ", locationType=" + locationType +
                ", city='" + city + '\'' +
                ", driverInstructions='" + driverInstructions + '\'' +
                ", deliveryRemarks='" + deliveryRemarks + '\'' +
                ", address2='" + address2 + '\'' +
                ", aptCode='" + aptCode + '\'' +
                ", address1='" + address1 + '\'' +
                ", countryType='" + countryType + '\'' +
                '}';
    }
}
