/*
 * Immutable record of the last order's number and time, either of which may be null. equals and
 * hashCode compare both fields null-safely through Objects. The @Parcel annotation lets Parceler
 * carry the class through LastOrder$$Parcelable, which rebuilds it with the two-argument
 * constructor.
 */
package com.sollavel.android.cart;

import java.util.Objects;

import org.joda.time.DateTime;
import org.parceler.Parcel;

@Parcel
public class LastOrder {

  private final Long lastOrderNumber;
  private final DateTime lastOrderTime;

  public LastOrder(Long lastOrderNumber, DateTime lastOrderTime) {
    this.lastOrderNumber = lastOrderNumber;
    this.lastOrderTime = lastOrderTime;
  }

  public Long getLastOrderNumber() {
    return lastOrderNumber;
  }

  public DateTime getLastOrderTime() {
    return lastOrderTime;
  }

  @Override
  public String toString() {
    return "LastOrder{" +
      "lastOrderNumber=" + lastOrderNumber +
      ", lastOrderTime=" + lastOrderTime +
      '}';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LastOrder)) return false;
    LastOrder lastOrder = (LastOrder) o;
    return Objects.equals(lastOrderNumber, lastOrder.lastOrderNumber)
      && Objects.equals(lastOrderTime, lastOrder.lastOrderTime);
  }

  @Override
  public int hashCode() {
    return Objects.hash(lastOrderNumber, lastOrderTime);
  }
}
