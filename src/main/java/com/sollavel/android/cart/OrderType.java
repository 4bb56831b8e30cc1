/*
 * Defines the two order kinds, each with a display-name string resource, and converts them to and
 * from StoreType and from text in any letter case.
 */
package com.sollavel.android.cart;

import com.sollavel.android.R;
import com.sollavel.android.service.model.StoreType;
import com.sollavel.android.utils.MoreObjects;

import java.io.Serializable;
import java.util.Locale;

public enum OrderType implements Serializable {
  CARRYOUT(R.string.carryout),
  DELIVERY(R.string.delivery);

  public final int nameResourceId;
  OrderType(int nameResourceId) {
    this.nameResourceId = nameResourceId;
  }

  public static OrderType fromStoreType(StoreType storeType) {
    // Every store type other than CARRYOUT maps to DELIVERY.
    return storeType.equals(StoreType.CARRYOUT) ? CARRYOUT : DELIVERY;
  }

  public static OrderType fromString(String orderTypeString) {
    // Null is replaced before upper-casing so it can't throw a NullPointerException. An unmatched
    // name makes valueOf throw IllegalArgumentException. Locale.US keeps the upper-casing
    // independent of the device locale.
    return valueOf(MoreObjects.firstNonNull(orderTypeString, "").toUpperCase(Locale.US));
  }

  public StoreType toStoreType() {
    return this.equals(CARRYOUT) ? StoreType.CARRYOUT : StoreType.DELIVERY;
  }
}
