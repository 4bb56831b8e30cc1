/*
 * Holds one postal address with its geocode, phone and location-type data, read from and written
 * to XML by the Simple framework. With strict = false, unknown elements in the input are ignored,
 * and every field here is optional, so any of them may be null after reading. There are three
 * constructors: an empty one, a field-by-field one for the postal parts, and a copy constructor.
 * Most accessors are plain reads and writes. The exceptions are that both country accessor pairs
 * share one field, and that the campus and military checks derive their answer from the location
 * type's numeric id.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Like {@link Address} but contains additional data.
 */
@Root(strict = false)
public class GeoAddress implements Serializable, Address
{
    //==============================================================================================
    // Static Members
    //==============================================================================================

    /** Maps apartment type labels to their service codes. */
    public static Map<String, String> APTCODES = new LinkedHashMap<String, String>();

    static {
        // LinkedHashMap keeps insertion order, so iterating the keys yields Select, None, Apt,
        // Suite, Floor in that order. Both Select and None map to NON, so a lookup from code back
        // to label is not one-to-one.
        APTCODES.put("Select", "NON");
        APTCODES.put("None", "NON");
        APTCODES.put("Apt", "APT");
        APTCODES.put("Suite", "STE");
        APTCODES.put("Floor", "FLR");
    }

    //==============================================================================================
    // Instance Members
    //==============================================================================================

    @Element(required = false)
    private CampusBaseAddress campusBaseAddress;

    /**
     * data = true makes Simple write the value as a CDATA section, so characters such as & or <
     * need no escaping; the same holds for every field below marked data.
     */
    @Element(data = true, required = false)
    private String address1;

    @Element(data = true, required = false)
    private String address2;

    @Element(data = true, required = false)
    private String address3;

    @Element(data = true, required = false)
    private String aptCode;

    @Element(data = true, required = false)
    private String city;

    @Element(required = false)
    private String geocodeQuality;

    /**
     * Boxed Double, so an absent element leaves null, which stays distinct from a real coordinate
     * of 0.0; callers must null-check before unboxing.
     */
    @Element(required = false)
    private Double latitude;

    @Element(required = false)
    private Double longitude;

    /**
     * Drives isCampusAddress and isMilitaryAddress; when this is null, both report false.
     */
    @Element(required = false)
    private LocationType locationType;

    @Element(data = true, required = false)
    private String phone1;

    @Element(data = true, required = false)
    private String phone2;

    @Element(data = true, required = false)
    private String phone3;

    /**
     * Kept alongside the three plain phone strings; each is set on its own, and nothing here keeps
     * them in step.
     */
    @Element(required = false)
    private Phone phoneNumber;

    @Element(data = true, required = false)
    private String state;

    @Element(data = true, required = false)
    private String zipCode;

    /**
     * Backs both getCountry/setCountry and getCountryType/setCountryType, so a write through
     * either pair changes what both getters return.
     */
    @Element(required = false)
    private String countryType;

    @Element(data = true, required = false)
    private String county;

    @Element(required = false)
    private CountryModel countryModel;

    @Element(data = true, required = false)
    private String driverInstructions;


    //==============================================================================================
    // Constructor Methods and 'GoF' methods
    //==============================================================================================

    public GeoAddress() {}

    /**
     * Fills only these ten fields; coordinates, geocode quality, phones, county, country model and
     * driver instructions stay null. The zip parameter is stored in zipCode, and campusBaseAddress
     * is kept by reference, not copied.
     */
    public GeoAddress(String address1, String address2, String address3, String aptCode, String city, String state, String countryType, String zip, LocationType locationType, CampusBaseAddress campusBaseAddress) {
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.aptCode = aptCode;
        this.city = city;
        this.state = state;
        this.countryType = countryType;
        this.zipCode = zip;
        this.locationType = locationType;
        this.campusBaseAddress = campusBaseAddress;
    }

    /**
     * Copies the same ten fields as the field-by-field constructor. Latitude, longitude,
     * geocodeQuality, the phones, county, countryModel and driverInstructions are not carried over
     * and stay null. A null sourceAddress throws NullPointerException.
     */
    public GeoAddress(GeoAddress sourceAddress) {
        this.address1 = sourceAddress.getAddress1();
        this.address2 = sourceAddress.getAddress2();
        this.address3 = sourceAddress.getAddress3();
        this.aptCode = sourceAddress.getAptCode();
        this.city = sourceAddress.getCity();
        this.state = sourceAddress.getState();
        this.countryType = sourceAddress.getCountryType();
        this.zipCode = sourceAddress.getZipCode();
        // The LocationType object is shared with the source, so calling setLocationTypeId through
        // either address changes both.
        this.locationType = sourceAddress.getLocationType();
        CampusBaseAddress campusAddress = sourceAddress.getCampusBaseAddress();
        // A present campus address is rebuilt as a new object, so this copy does not share it with
        // the source; a null one leaves the field null.
        if (campusAddress != null) {
            this.campusBaseAddress = new CampusBaseAddress(
                campusAddress.getCampus(),
                campusAddress.getBuilding(),
                campusAddress.getBuildingNumber(),
                campusAddress.getRoomNumber());
        }
    }

    //==============================================================================================
    // Getter Methods
    //==============================================================================================

    @Override
    public String getAddress1() {
        return address1;
    }

    @Override
    public String getAddress2() {
        return address2;
    }

    public String getAddress3() {
        return address3;
    }

    @Override
    public String getAptCode() {
        return aptCode;
    }

    @Override
    public String getCity() {
        return city;
    }

    public String getGeocodeQuality() {
        return geocodeQuality;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public LocationType getLocationType() {
        return locationType;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public String getPhone3() {
        return phone3;
    }

    public Phone getPhoneNumber() {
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

    public String getCounty() {
        return county;
    }

    @Override
    public String getCountry() {
        return countryType;
    }

    public String getCountryType() {
        return countryType;
    }

    public CountryModel getCountryModel() {
        return countryModel;
    }

    public String getDriverInstructions() {
        return driverInstructions;
    }

    @Override
    public CampusBaseAddress getCampusBaseAddress() {
        return campusBaseAddress;
    }

    //==============================================================================================
    // Setter Methods
    //==============================================================================================

    @Override
    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    @Override
    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public void setCountry(String country) {
        this.countryType = country;
    }

    @Override
    public void setAptCode(String aptCode) {
        this.aptCode = aptCode;
    }

    @Override
    public void setCity(String city) {
        this.city = city;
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

    public void setLocationType(LocationType locationType) {
        this.locationType = locationType;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public void setPhone3(String phone3) {
        this.phone3 = phone3;
    }

    public void setPhoneNumber(Phone phone) {
        this.phoneNumber = phone;
    }

    @Override
    public void setState(String state) {
        this.state = state;
    }

    @Override
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    @Override
    public void setCountryType(String countryType) {
        this.countryType = countryType;
    }

    public void setDriverInstructions(String driverInstructions) {
        this.driverInstructions = driverInstructions;
    }

    @Override
    public void setCampusBaseAddress(CampusBaseAddress campusBaseAddress) {
        this.campusBaseAddress = campusBaseAddress;
    }

    @Override
    public boolean isCampusAddress() {
        // The null check runs first, so the id is never read from a null type. Example: a type
        // whose id is 3 (TYPE_UNIVERSITY) gives true, while id 4 or a null locationType gives
        // false.
        return locationType != null && locationType.getLocationTypeId() == LocationType.TYPE_UNIVERSITY;
    }

    @Override
    public boolean isMilitaryAddress() {
        // Same pattern, matching id 4 (TYPE_MILITARY). Because the ids differ, an address can
        // satisfy at most one of the two checks.
        return locationType != null && locationType.getLocationTypeId() == LocationType.TYPE_MILITARY;
    }

    //==============================================================================================
    // Other Methods
    //==============================================================================================

    @Override
    public String toString() {
        // Lists most fields for logging, but campusBaseAddress and geocodeQuality are not
        // included; null fields print as the text null.
        return "GeoAddress{" +
            "address1='" + address1 + '\'' +
            ", address2='" + address2 + '\'' +
            ", address3='" + address3 + '\'' +
            ", aptCode='" + aptCode + '\'' +
            ", city='" + city + '\'' +
            ", latitude=" + latitude +
            ", longitude=" + longitude +
            ", locationType=" + locationType +
            ", phone1='" + phone1 + '\'' +
            ", phone2='" + phone2 + '\'' +
            ", phone3='" + phone3 + '\'' +
            ", phoneNumber=" + phoneNumber +
            ", state='" + state + '\'' +
            ", zipCode='" + zipCode + '\'' +
            ", countryType='" + countryType + '\'' +
            ", county='" + county + '\'' +
            ", countryModel=" + countryModel +
            ", driverInstructions='" + driverInstructions + '\'' +
            '}';
    }
}
