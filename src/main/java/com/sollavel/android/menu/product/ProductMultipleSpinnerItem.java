/*
 * Spinner entry for a whole-number multiple, labelled with that number and equal to any other
 * entry holding the same number. For example, new ProductMultipleSpinnerItem(3) shows 3 and equals
 * any other entry built with 3. Every flag method returns false, and the tag and info texts are
 * null.
 */
package com.sollavel.android.menu.product;

import com.sollavel.android.views.models.SpinnerItem;

import java.util.Objects;

public class ProductMultipleSpinnerItem implements SpinnerItem {
  private int multiple;

  public ProductMultipleSpinnerItem(int multiple) {
    this.multiple = multiple;
  }

  public int getMultiplier() {
    return multiple;
  }

  @Override
  public String toString() {
    return String.valueOf(multiple);
  }

  @Override
  public boolean isPrompt() {
    return false;
  }

  @Override
  public boolean isEnabled() {
    return false;
  }

  @Override
  public boolean isCenteredText() {
    return false;
  }

  @Override
  public String getTagText() {
    return null;
  }

  @Override
  public String info() {
    return null;
  }

  @Override
  public boolean isEAM() {
    return false;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof ProductMultipleSpinnerItem))
      return false;
    ProductMultipleSpinnerItem that = (ProductMultipleSpinnerItem) o;
    return multiple == that.multiple;
  }

  @Override
  public int hashCode() {

    return Objects.hash(multiple);
  }
}
