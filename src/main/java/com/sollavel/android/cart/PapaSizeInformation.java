package com.sollavel.android.cart;

import java.util.Objects;

import org.parceler.Parcel;

/**
 * This class exists to support Papa Sized
 *
 * This information is returned by cart even if the current mods are not Papa Sizable.
 * It also holds an {@link #isPapaSizableForCurrentMods} field,
 * which determines if the current information stored actually applies to them.
 *
 */
@Parcel
public class PapaSizeInformation {
  private final boolean papaSized;
  private final boolean isPapaSizableForCurrentMods;
  private final String papaSizeTitle;
  private final String sku;
  private final String papaSizeCrustName;
  private final Double price;

  /**
   * Shared placeholder that is not Papa Sized and has a null sku and price, so hasRequiredFields()
   * is false. isPapaSizableForCurrentMods is false as well.
   */
  public static final PapaSizeInformation NOT_ELIGIBLE = new PapaSizeInformation(false, null, "", "", null, false);

  public PapaSizeInformation(boolean papaSized,
                             String sku,
                             String papaSizeTitle,
                             String papaSizeCrustName,
                             Double price,
                             boolean isPapaSizableForCurrentMods) {
    this.papaSized = papaSized;
    this.sku = sku;
    this.papaSizeTitle = papaSizeTitle;
    this.papaSizeCrustName = papaSizeCrustName;
    this.price = price;
    this.isPapaSizableForCurrentMods = isPapaSizableForCurrentMods;
  }

  /**
   * isPapaSizableForCurrentMods is left out of equality, so two instances that differ only in that
   * flag are equal. hashCode follows the same rule.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    PapaSizeInformation that = (PapaSizeInformation) o;
    return (papaSized == that.papaSized &&
        Objects.equals(sku, that.sku) &&
        Objects.equals(papaSizeTitle, that.papaSizeTitle) &&
        Objects.equals(papaSizeCrustName, that.papaSizeCrustName) &&
        Objects.equals(price, that.price));
  }

  public String getPapaSizeCrustName() {
    return papaSizeCrustName;
  }

  public String getPapaSizeTitle() {
    return papaSizeTitle;
  }

  public Double getPrice() {
    return price;
  }

  public String getSku() {
    return sku;
  }

  public boolean hasPrice() {
    return price != null;
  }

  /**
   * Both sku and price must be present. Title and crust name are not checked.
   */
  public boolean hasRequiredFields() {
    return sku != null && price != null;
  }

  @Override
  public int hashCode() {
    return Objects.hash(papaSized, sku, papaSizeTitle, papaSizeCrustName, price);
  }

  public boolean isPapaSizableForCurrentMods() {
    return isPapaSizableForCurrentMods;
  }

  public boolean isPapaSized() {
    return papaSized;
  }

  @Override
  public String toString() {
    return "PapaSizeInformation{" +
        "papaSized=" + papaSized +
        ", sku='" + sku + '\'' +
        ", papaSizeTitle='" + papaSizeTitle + '\'' +
        ", papaSizeCrustName='" + papaSizeCrustName + '\'' +
        ", price=" + price +
        '}';
  }
}
