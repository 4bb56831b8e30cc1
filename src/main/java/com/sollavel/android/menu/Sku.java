/*
 * Wraps a hyphen-separated SKU string: the first segment parses as the product type id and the
 * fourth is the customization id.
 */
package com.sollavel.android.menu;

import java.util.Objects;

public class Sku {

  private final String sku;

  public Sku(String sku) {
    this.sku = sku;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Sku)) return false;
    Sku other = (Sku) o;
    return Objects.equals(sku, other.sku);
  }

  /**
   * Needs at least four segments: "1-2-3-4" gives "4", while "1-2-3" throws
   * ArrayIndexOutOfBoundsException.
   */
  public String getCustomizationID() {
    return sku.split("-")[3];
  }

  public long getProductTypeId() {
    // Throws NumberFormatException when the first segment is not a valid long.
    return Long.parseLong(sku.split("-")[0]);
  }

  public String getSkuAsString() {
    return sku;
  }

  @Override
  public int hashCode() {
    return Objects.hash(sku);
  }

  @Override
  public String toString() {
    return "Sku{" +
      "sku='" + sku + '\'' +
      '}';
  }
}
