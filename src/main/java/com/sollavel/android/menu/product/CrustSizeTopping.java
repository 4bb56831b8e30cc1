/*
 * Immutable pair of a nullable topping id and a nullable maximum count, which can be carried
 * across a Parcel and compared by value. equals and hashCode both use the two fields, so instances
 * work as set members or map keys.
 */
package com.sollavel.android.menu.product;

import java.util.Objects;

import org.parceler.Parcel;

@Parcel
public class CrustSizeTopping {

  private final Integer maxAllowed;
  private final Long toppingId;

  public CrustSizeTopping(Long toppingId, Integer maxAllowed) {
    this.toppingId = toppingId;
    this.maxAllowed = maxAllowed;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The instanceof check lets subclasses compare equal to a base instance that has the same two
    // values.
    if (!(o instanceof CrustSizeTopping)) return false;
    CrustSizeTopping that = (CrustSizeTopping) o;
    return Objects.equals(toppingId, that.toppingId) &&
            Objects.equals(maxAllowed, that.maxAllowed);
  }

  public Integer getMaxAllowed() {
    return maxAllowed;
  }

  public Long getToppingId() {
    return toppingId;
  }

  @Override
  public int hashCode() {
    return Objects.hash(toppingId, maxAllowed);
  }
}
