/*
 * Holds one searched or saved location as an immutable spinner entry: address parts, coordinates
 * and a location type string, plus a BlockAddress derived from address1. getLabel builds the
 * visible text and toString reuses it, while the block queries delegate to the BlockAddress.
 * copyWithReplacedBlockStreetAddress returns a new item instead of changing this one. Every
 * constructor path ends in the ten-argument constructor, so blockAddress always matches address1.
 */
package com.sollavel.android.location;

import com.sollavel.android.service.model.v2.GeoLocationForm;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.models.SpinnerItem;

import java.util.Objects;

import org.parceler.Parcel;

@Parcel
public class LocationSpinnerItem implements SpinnerItem {

  private final String territory;
  private final String roomType;
  private final String address1;
  private final String address2;
  private final String locationTypeEnum;
  private final String postalCode;
  private final String city;
  private final String county;
  private final double latitude;
  private final double longitude;
  /**
   * Not written by the Parcelable wrapper; it is rebuilt from address1 whenever the item is
   * constructed.
   */
  private final BlockAddress blockAddress;

  public LocationSpinnerItem(GeoLocationForm location, String territory) {
    // aptCode is stored as roomType, and location.locationType must be non-null or the field
    // access throws NullPointerException.
    this(location.latitude, location.longitude, territory, location.aptCode, location.address1,
        location.address2, location.locationType.locationTypeEnum, location.postalCode,
        location.city, location.county);
  }

  public boolean blockContains(String blockAddress) {
    return this.blockAddress.contains(blockAddress);
  }

  public LocationSpinnerItem copyWithReplacedBlockStreetAddress(String blockStreetAddress) {
    // The greedy pattern replaces everything from the first '[' to the last ']', so "[100-199]
    // Main St" with "150" gives "150 Main St". blockStreetAddress is a regex replacement string,
    // where '$' and '\' have special meaning. A null address1 throws.
    String replaced = address1.replaceFirst("\\[.*\\]", blockStreetAddress);
    return new LocationSpinnerItem(latitude, longitude, territory, roomType, replaced, address2,
        locationTypeEnum, postalCode, city, county);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    LocationSpinnerItem that = (LocationSpinnerItem) o;
    // Compares the same eleven fields that hashCode hashes, including the derived blockAddress,
    // which keeps equal items hashing alike. Double.compare treats NaN as equal to NaN but 0.0 as
    // different from -0.0.
    return Double.compare(that.latitude, latitude) == 0 &&
        Double.compare(that.longitude, longitude) == 0 &&
        Objects.equals(territory, that.territory) &&
        Objects.equals(roomType, that.roomType) &&
        Objects.equals(address2, that.address2) &&
        Objects.equals(locationTypeEnum, that.locationTypeEnum) &&
        Objects.equals(postalCode, that.postalCode) &&
        Objects.equals(blockAddress, that.blockAddress) &&
        Objects.equals(city, that.city) &&
        Objects.equals(county, that.county) &&
        Objects.equals(address1, that.address1);
  }

  public String getAddress1() {
    return address1;
  }

  public String getAddress2() {
    return address2;
  }

  public String getBlockMax() {
    return blockAddress.getBlockMax();
  }

  public String getBlockMin() {
    return blockAddress.getBlockMin();
  }

  public String getCity() {
    return city;
  }

  public String getCounty() {
    return county;
  }

  public String getLabel() {
    // Blank or null parts are dropped along with their separator, but city is always concatenated,
    // so a null city prints "null". For example, address1 "12 Elm St", city "Springfield",
    // territory "IL" and a blank suffix give "12 Elm St Springfield IL".
    final String territoryPart = StringsUtil.isNotNullNorBlank(territory) ? " " + territory : "";
    final String suffix = StringsUtil.defaultIfNullOrBlank(postalCode, county);
    final String address1Part = StringsUtil.isNotNullNorBlank(address1) ? address1 + " " : "";
    final String addr = address1Part + city + territoryPart;
    // The suffix taken from postalCode and county is appended after ", " only when it is not
    // blank.
    return StringsUtil.isNotNullNorBlank(suffix) ? addr + ", " + suffix : addr;
  }

  public double getLatitude() {
    return latitude;
  }

  public SearchLocationType getLocationType() {
    // valueOf throws IllegalArgumentException for a string that names no constant, and
    // NullPointerException for null.
    return SearchLocationType.valueOf(locationTypeEnum);
  }

  public String getLocationTypeEnum() {
    return locationTypeEnum;
  }

  public double getLongitude() {
    return longitude;
  }

  public String getPostalCode() {
    return postalCode;
  }

  public String getRoomType() {
    return roomType;
  }

  /**
   * The SpinnerItem overrides return fixed values: null for tag text and info, and false for the
   * centered, EAM, enabled and prompt flags.
   */
  @Override
  public String getTagText() {
    return null;
  }

  public String getTerritory() {
    return territory;
  }

  @Override
  public int hashCode() {
    return Objects.hash(latitude, longitude, territory, roomType, address2, locationTypeEnum,
        postalCode, blockAddress, city, county, address1);
  }

  @Override
  public String info() {
    return null;
  }

  public boolean isBlockAddress() {
    return blockAddress.isBlockAddress();
  }

  @Override
  public boolean isCenteredText() {
    return false;
  }

  @Override
  public boolean isEAM() {
    return false;
  }

  @Override
  public boolean isEnabled() {
    return false;
  }

  public boolean isNumericBlockRange() {
    return blockAddress.isNumericBlockRange();
  }

  @Override
  public boolean isPrompt() {
    return false;
  }

  @Override
  public String toString() {
    // Returns the label, so anything that prints the item shows the same text as getLabel.
    return getLabel();
  }

  public LocationSpinnerItem(double latitude, double longitude, String territory,
                              String roomType, String address1, String address2,
                              String locationTypeEnum, String postalCode, String city, String county) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.territory = territory;
    this.roomType = roomType;
    this.address1 = address1;
    this.address2 = address2;
    this.locationTypeEnum = locationTypeEnum;
    this.postalCode = postalCode;
    this.city = city;
    this.county = county;
    // Built last from the final address1, so a copy made by copyWithReplacedBlockStreetAddress
    // gets a BlockAddress from the replaced text.
    blockAddress = new BlockAddress(address1);
  }
}
