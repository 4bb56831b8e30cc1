/*
 * Holds one customer destination, either a delivery address or a carryout store, with up to four
 * address lines, a single-line form, order type, store number, location id and name, driver notes
 * and the geo search form. Display methods combine the address lines differently depending on the
 * hide flag and on whether the geo form's location type is university or military. Equality and
 * hashing cover every field, while sameStore and sameAddress compare only narrow subsets.
 * Instances pass through parcels by way of DestinationModel$$Parcelable, which uses the
 * no-argument constructor and the setters.
 */
package com.sollavel.android.location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.cart.OrderType;
import com.sollavel.android.service.model.v2.GeoLocationForm;
import com.sollavel.android.utils.StringsUtil;

import java.util.Objects;

import org.parceler.Parcel;

@Parcel
public class DestinationModel {
    /**
     * The single-line form and the four address lines start as empty strings, not null; the other
     * reference fields start null.
     */
    private String singleLine = "";
    private String addressLineOne = "";
    private String addressLineTwo = "";
    private String addressLineThree = "";
    private String addressLineFour = "";
    private OrderType orderType;
    private Integer storeNumber;
    private String driverNotes;
    private GeoLocationForm geoLocationSearchForm;
    private Long locationId;
    private boolean primary;
    private String locationName;
    /**
     * When true, getAddressLineTwoThree returns an empty string; convertToCarryout sets it for
     * store addresses.
     */
    private boolean hideLinesTwoAndThree = false;
    //This is to store the original text user entered during delivery address search.
    private String originalDeliverySearchAddress = "";

    /**
     * Needed by DestinationModel$$Parcelable.read, which creates an empty model and fills it
     * through setters.
     */
    public DestinationModel() {
    }

    /**
     * Copies each field from the source, including the hide flag; the geo search form and strings
     * are shared by reference, not duplicated.
     */
    public DestinationModel(DestinationModel destinationModel) {
        this.singleLine = destinationModel.getSingleLine();
        this.addressLineOne = destinationModel.getAddressLineOne();
        this.addressLineTwo = destinationModel.getAddressLineTwo();
        this.addressLineThree = destinationModel.getAddressLineThree();
        this.addressLineFour = destinationModel.getAddressLineFour();
        this.orderType = destinationModel.getOrderType();
        this.storeNumber = destinationModel.getStoreNumber();
        this.driverNotes = destinationModel.getDriverNotes();
        this.geoLocationSearchForm = destinationModel.getGeoLocationSearchForm();
        this.locationId = destinationModel.getLocationId();
        this.primary = destinationModel.isPrimary();
        this.locationName = destinationModel.getLocationName();
        this.hideLinesTwoAndThree = destinationModel.shouldHideLinesTwoAndThree();
        this.originalDeliverySearchAddress = destinationModel.getOriginalDeliverySearchAddress();
    }

    public String getSingleLine() {
        return singleLine;
    }

    public void setSingleLine(String singleLine) {
        this.singleLine = singleLine;
    }

    public String getAddressLineFour() {
        return addressLineFour;
    }

    public void setAddressLineFour(@NonNull String addressLineFour) {
        this.addressLineFour = addressLineFour;
    }

    @Nullable
    public String getAddressLineOne() {
        return addressLineOne;
    }

    public void setAddressLineOne(@NonNull final String addressLineOne) {
        this.addressLineOne = addressLineOne;
    }

    @Nullable
    public String getAddressLineTwo() {
        return addressLineTwo;
    }

    public void setAddressLineTwo(@NonNull final String addressLineTwo) {
        this.addressLineTwo = addressLineTwo;
    }

    public String getAddressLineThree() {
        return addressLineThree;
    }

    public void setAddressLineThree(@NonNull final String addressLineThree) {
        this.addressLineThree = addressLineThree;
    }

    @NonNull
    public String getAddressLineTwoThree(final String delimiter) {
        String addressLineTwoThree = "";
        if (!this.shouldHideLinesTwoAndThree()) {
            // Line two is skipped when blank or when it repeats line one ignoring case. With
            // delimiter "\n", lines "10 Main", "Apt 4", "Bldg C" give "\nApt 4, Bldg C"; if line
            // two were "10 MAIN" the result is "\nBldg C".
            if (StringsUtil.isNotNullNorBlank(getAddressLineTwo()) && !getAddressLineTwo().equalsIgnoreCase(getAddressLineOne())) {
                addressLineTwoThree += delimiter + getAddressLineTwo();
            }
            if (StringsUtil.isNotNullNorBlank(getAddressLineThree())) {
                // Line three is joined with ", " after line two, or prefixed by the delimiter when alone
                if (!addressLineTwoThree.isEmpty()) {
                    addressLineTwoThree = addressLineTwoThree.concat(", ");
                } else {
                    addressLineTwoThree = addressLineTwoThree + delimiter;
                }
                addressLineTwoThree = addressLineTwoThree + getAddressLineThree();
            }
        }
        return addressLineTwoThree;
    }

    public void setHideLinesTwoAndThree(boolean hideLinesTwoAndThree) {
        this.hideLinesTwoAndThree = hideLinesTwoAndThree;
    }

    public boolean shouldHideLinesTwoAndThree() {
        return hideLinesTwoAndThree;
    }

    public OrderType getOrderType() {
        return orderType;
    }

    public void setOrderType(OrderType orderType) {
        this.orderType = orderType;
    }

    public Integer getStoreNumber() {
        return storeNumber;
    }

    public void setStoreNumber(Integer storeNumber) {
        this.storeNumber = storeNumber;
    }

    public String getDriverNotes() {
        return driverNotes;
    }

    public void setDriverNotes(String driverNotes) {
        this.driverNotes = driverNotes;
    }

    public void setGeoLocationSearchForm(@NonNull GeoLocationForm geoLocationSearchForm) {
        this.geoLocationSearchForm = geoLocationSearchForm;
    }

    public GeoLocationForm getGeoLocationSearchForm() {
        return geoLocationSearchForm;
    }

    @Nullable
    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * Tests the location type's locationTypeEnum against the API enum strings, whereas the display
     * methods compare locationDescription against the labels.
     */
    public boolean isUniversityOrMillitry() {
        return geoLocationSearchForm != null
                && geoLocationSearchForm.locationType != null
                && geoLocationSearchForm.locationType.locationTypeEnum != null
                && (geoLocationSearchForm.locationType.locationTypeEnum.equals(SearchLocationType.MILITARY.getApiEnumStringValue())
                || geoLocationSearchForm.locationType.locationTypeEnum.equals(SearchLocationType.UNIVERSITY.getApiEnumStringValue()));
    }

    /**
     * Matches order type by identity and store number by value; equals is called on this store
     * number, so it must be non-null.
     */
    public boolean sameStore(final DestinationModel otherDestination) {
        return otherDestination != null
                && this.orderType == otherDestination.getOrderType()
                && this.storeNumber.equals(otherDestination.getStoreNumber());
    }

    /**
     * Compares only the four address lines with null-safe equality; name, single line, order type
     * and store are ignored.
     */
    public boolean sameAddress(final DestinationModel otherDestination) {
        return otherDestination != null
                && Objects.equals(this.addressLineOne, otherDestination.addressLineOne)
                && Objects.equals(this.addressLineTwo, otherDestination.addressLineTwo)
                && Objects.equals(this.addressLineFour, otherDestination.addressLineFour)
                && Objects.equals(this.addressLineThree, otherDestination.addressLineThree);
    }

    /**
     * Case-sensitive exact match; either field being null gives false.
     */
    public boolean isSameLocationNameAndAddress() {
        return locationName != null
                && addressLineOne != null
                && locationName.equals(addressLineOne);
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    /**
     * For a university or military location type, matched by description against the labels
     * ignoring case, only line one is shown; otherwise a non-blank line two is appended, e.g. "10
     * Main" and "Apt 4" give "10 Main, Apt 4".
     */
    public String getDisplayLineOne() {
        final String stringSubsequent = ", ";
        String displayLine1 = "";

        if (geoLocationSearchForm != null
                && geoLocationSearchForm.locationType != null
                && (SearchLocationType.UNIVERSITY.getLabel().equalsIgnoreCase(geoLocationSearchForm.locationType.locationDescription)
                || SearchLocationType.MILITARY.getLabel().equalsIgnoreCase(
                geoLocationSearchForm.locationType.locationDescription))) {
            displayLine1 = addressLineOne;
        } else if (StringsUtil.isNotNullNorBlank(addressLineTwo)) {
            displayLine1 = addressLineOne + stringSubsequent + addressLineTwo;
        } else {
            displayLine1 = addressLineOne;
        }

        return displayLine1;
    }

    /**
     * Non-empty only for university or military locations: lines two and three joined by ", " when
     * both are non-blank, else whichever one is; every other location gets "".
     */
    public String getDisplayLineTwo() {
        final String stringSubsequent = ", ";
        String displayLine2 = "";
        if (geoLocationSearchForm != null
                && geoLocationSearchForm.locationType != null
                && (SearchLocationType.UNIVERSITY.getLabel().equalsIgnoreCase(geoLocationSearchForm.locationType.locationDescription)
                || SearchLocationType.MILITARY.getLabel().equalsIgnoreCase(
                geoLocationSearchForm.locationType.locationDescription))) {
            if (StringsUtil.isNotNullNorBlank(addressLineTwo)) {
                if (StringsUtil.isNotNullNorBlank(addressLineThree)) {
                    displayLine2 = String.format("%s" + stringSubsequent + "%s", addressLineTwo, addressLineThree);
                } else {
                    displayLine2 = addressLineTwo;
                }
            } else if (StringsUtil.isNotNullNorBlank(addressLineThree)) {
                displayLine2 = addressLineThree;
            }
        }

        return displayLine2;
    }

    public String getOriginalDeliverySearchAddress() {
        return originalDeliverySearchAddress;
    }

    public void setOriginalDeliverySearchAddress(String originalSearchAddress) {
        this.originalDeliverySearchAddress = originalSearchAddress;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        // Two models are equal only when all fourteen fields match, including the hide flag and
        // the original search text; orderType is compared by identity, which is enough for enum
        // constants.
        boolean isEqual = this == o;
        if (!isEqual) {
            if (!(o instanceof DestinationModel)) {
                isEqual = false;
            } else {
            final DestinationModel that = (DestinationModel) o;
            isEqual = primary == that.primary
                    && hideLinesTwoAndThree == that.hideLinesTwoAndThree
                    && Objects.equals(singleLine, that.singleLine)
                    && Objects.equals(addressLineOne, that.addressLineOne)
                    && Objects.equals(addressLineTwo, that.addressLineTwo)
                    && Objects.equals(addressLineThree, that.addressLineThree)
                    && Objects.equals(addressLineFour, that.addressLineFour)
                    && orderType == that.orderType
                    && Objects.equals(storeNumber, that.storeNumber)
                    && Objects.equals(driverNotes, that.driverNotes)
                    && Objects.equals(geoLocationSearchForm, that.geoLocationSearchForm)
                    && Objects.equals(locationId, that.locationId)
                    && Objects.equals(locationName, that.locationName)
                    && Objects.equals(originalDeliverySearchAddress, that.originalDeliverySearchAddress);
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal models always hash alike.
        return Objects.hash(singleLine, addressLineOne, addressLineTwo, addressLineThree, addressLineFour,
                orderType, storeNumber, driverNotes, geoLocationSearchForm, locationId, primary,
                locationName, hideLinesTwoAndThree, originalDeliverySearchAddress);
    }

    @NonNull
    @Override
    public String toString() {
        // The original search text is printed under the key originalSearchAddress, not under its
        // field name.
        return "DestinationModel: {"
                + "singleLine='"
                + singleLine
                + '\''
                + ", addressLineOne='"
                + addressLineOne
                + '\''
                + ", addressLineTwo='"
                + addressLineTwo
                + '\''
                + ", addressLineThree='"
                + addressLineThree
                + '\''
                + ", addressLineFour='"
                + addressLineFour
                + '\''
                + ", orderType="
                + orderType
                + ", storeNumber="
                + storeNumber
                + ", driverNotes='"
                + driverNotes
                + '\''
                + ", geoLocationSearchForm="
                + geoLocationSearchForm
                + ", locationId="
                + locationId
                + ", primary="
                + primary
                + ", locationName='"
                + locationName
                + '\''
                + ", hideLinesTwoAndThree="
                + hideLinesTwoAndThree
                + ", originalSearchAddress="
                + originalDeliverySearchAddress
                + '}';
    }
}
