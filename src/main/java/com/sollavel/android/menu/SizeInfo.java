/*
 * Holds a size's id, name and size text plus a map of crust image strings keyed by Long, with
 * value-based equality. Fields are final and public, but the map is stored as passed in.
 */
package com.sollavel.android.menu;

import java.util.Map;
import java.util.Objects;

public class SizeInfo {

  public final Map<Long, String> crustImages;
  public final Long id;
  public final String name;
  public final String size;

  public SizeInfo(final Long id, final String name, final String size, final Map<Long, String> crustImages) {
    this.id = id;
    this.name = name;
    this.size = size;
    this.crustImages = crustImages;
  }

  /**
   * Requires the exact same class, so a subclass instance never equals a SizeInfo, then compares
   * all four fields null-safely; the map is compared by content.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    SizeInfo sizeInfo = (SizeInfo) o;
    return Objects.equals(id, sizeInfo.id) &&
      Objects.equals(name, sizeInfo.name) &&
      Objects.equals(size, sizeInfo.size) &&
      Objects.equals(crustImages, sizeInfo.crustImages);
  }

  /**
   * Hashes the same four fields equals compares, keeping equal objects' hashes equal.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, name, size, crustImages);
  }

  @Override
  public String toString() {
    return "SizeInfo{" +
      "id=" + id +
      ", name='" + name + '\'' +
      ", size='" + size + '\'' +
      ", crustImages=" + crustImages +
      '}';
  }
}
