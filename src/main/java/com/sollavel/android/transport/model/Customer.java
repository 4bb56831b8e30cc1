/*
 * Models a customer profile read from XML. Every element is optional, so a partial record still
 * deserializes and absent values stay null. Numbers and flags use boxed Integer and Boolean to
 * keep that null state, so callers must check them before unboxing. Derived checks sit on top of
 * the raw fields: login state comes from customerState, and presence tests cover favorites and
 * past orders. customerPoints and rewardsFlag are the only fields callers can replace after
 * parsing.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Customer implements Serializable {

    /**
     * Integer keeps a missing id as null, distinct from a real id of 0.
     */
    @Element(required = false)
    private Integer customerId;

    @Element(data = true, required = false)
    private String firstName;

    @Element(data = true, required = false)
    private String lastName;

    @Element(data = true, required = false)
    private String email;

    @Element(required = false)
    private Phone phone;

    /**
     * cellphone shares the Phone type with phone and differs only by its element name.
     */
    @Element(required = false)
    private Phone cellphone;

    @Element(required = false)
    private Boolean over13;

    @Element(required = false)
    private CustomerPoints customerPoints;

    @Element(required = false)
    private CustomerCommunicationPreferences customerCommunicationPreferences;

    @Element(required = false)
    private Location lastLocation;

    @Element(required = false)
    private GeoAddress geoAddress;

    @Element(required = false)
    private Store defaultStore;

    @Element(data = true, required = false)
    private String defaultStoreOrderType;

    @Element(data = true, required = false)
    private String customerState;

    /**
     * inline = false puts the Location items inside a customerLocations wrapper element. When that
     * element is absent, the list stays null, not empty; the same holds for favorites and
     * pastOrders.
     */
    @ElementList(inline = false, required = false)
    private List<Location> customerLocations;

    @ElementList(inline = false, required = false)
    private List<Favorite> favorites;

    @Element(required = false)
    private Integer lastLocationId;

    @Element(required = false)
    private Boolean hasRecentOrder;

    @Element(data = true, required = false)
    private String lastOrderType;

    @Element(required = false)
    private Boolean rewardsFlag;

    @Element(required = false)
    private Boolean temporaryGeoAddress;

    @Element(data = true, required = false)
    private String temporaryGeoAddressName;

    @ElementList(inline = false, required = false)
    private List<PastOrder> pastOrders;

    @Element(required = false)
    private Integer birthMonth;

    /**
     * Month and day are stored separately with no year, and nothing here checks the range of
     * either value.
     */
    @Element(required = false)
    private Integer birthDayOfMonth;

    public Integer getCustomerId() {
        return customerId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public Phone getPhone() {
        return phone;
    }

    public Phone getCellphone() {
        return cellphone;
    }

    public Boolean getOver13() {
        return over13;
    }

    public CustomerPoints getCustomerPoints() {
        return customerPoints;
    }

    public CustomerCommunicationPreferences getCustomerCommunicationPreferences() {
        return customerCommunicationPreferences;
    }

    public Location getLastLocation() {
        return lastLocation;
    }

    public GeoAddress getGeoAddress() {
        return geoAddress;
    }

    public Store getDefaultStore() {
        return defaultStore;
    }

    public String getDefaultStoreOrderType() {
        return defaultStoreOrderType;
    }

    public String getCustomerState() {
        return customerState;
    }

    public List<Location> getCustomerLocations() {
        return customerLocations;
    }

    public List<Favorite> getFavorites() {
        return favorites;
    }

    /**
     * Returns false for both a null and an empty list. Calling this first lets callers iterate
     * getFavorites without their own null check.
     */
    public boolean hasFavorites() {
        return favorites != null && !favorites.isEmpty();
    }

    public Integer getLastLocationId() {
        return lastLocationId;
    }

    public Boolean getHasRecentOrder() {
        return hasRecentOrder;
    }

    public String getLastOrderType() {
        return lastOrderType;
    }

    public Boolean getRewardsFlag() {
        return rewardsFlag;
    }

    public Boolean getTemporaryGeoAddress() {
        return temporaryGeoAddress;
    }

    public String getTemporaryGeoAddressName() {
        return temporaryGeoAddressName;
    }

    public boolean isLoggedIn() {
        // Only the exact, case-sensitive states HOT and PERSISTENT count as logged in. null,
        // lower-case "hot" or any other value yields false.
        return getCustomerState() != null && ("HOT".equals(getCustomerState()) || "PERSISTENT".equals(getCustomerState()));
    }

    public List<PastOrder> getPastOrders() {
        return pastOrders;
    }

    public boolean hasPastOrders() {
        // Like hasFavorites, this treats null and empty alike and returns false for both.
        return pastOrders != null && !pastOrders.isEmpty();
    }

    public Integer getBirthMonth() {
        return birthMonth;
    }

    public Integer getBirthDayOfMonth() {
        return birthDayOfMonth;
    }

    @Override
    public String toString() {
        // Omits cellphone, customerPoints, favorites and pastOrders, so log output does not show
        // those fields.
        return "Customer{" +
                "customerId=" + customerId +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", phone=" + phone +
                ", over13=" + over13 +
                ", customerCommunicationPreferences=" + customerCommunicationPreferences +
                ", lastLocation=" + lastLocation +
                ", geoAddress=" + geoAddress +
                ", defaultStore=" + defaultStore +
                ", defaultStoreOrderType='" + defaultStoreOrderType + '\'' +
                ", customerState='" + customerState + '\'' +
                ", customerLocations=" + customerLocations +
                ", lastLocationId=" + lastLocationId +
                ", hasRecentOrder=" + hasRecentOrder +
                ", lastOrderType='" + lastOrderType + '\'' +
                ", rewardsFlag=" + rewardsFlag +
                ", temporaryGeoAddress=" + temporaryGeoAddress +
                ", temporaryGeoAddressName='" + temporaryGeoAddressName + '\'' +
                ", birthMonth=" + birthMonth +
                ", birthDayOfMonth=" + birthDayOfMonth +
                '}';
    }

    public void setCustomerPoints(CustomerPoints customerPoints) {
        // Stores the reference passed in, so later changes to that object show through
        // getCustomerPoints.
        this.customerPoints = customerPoints;
    }

    public void setRewardsFlag(boolean rewardsFlag) {
        // Takes a primitive boolean that autoboxes into the Boolean field, so this setter can
        // never put null back; after it runs, getRewardsFlag is non-null.
        this.rewardsFlag = rewardsFlag;
    }
}
