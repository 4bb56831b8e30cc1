/*
 * Represents one amount row for payment and order summaries. A row is either a gift card payment
 * with balances, an order id and masked last four digits, or a plain amount with a label given as
 * a string resource or as text. The text constructors set descriptionId to 0 and the resource
 * constructors set description to null, so display code checks which label is present.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.sollavel.android.cart;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import java.math.BigDecimal;
import java.util.Objects;

public class PaymentLineItem implements Parcelable {

  private String lastFour;
  private String description;
  private int iconId;
  private int descriptionId;
  private BigDecimal remainingBalance;
  private BigDecimal amountPaid;
  private BigDecimal remainingOrderAmount;
  /**
   * tooltipText is not written to the parcel and not used in equals, hashCode or toString. An
   * unparceled copy therefore has a null tooltip, and two items that differ only in tooltip
   * compare equal.
   */
  private String tooltipText;

  private Long orderId;

  /**
   * Gift card row: the description is four bullet characters followed by the last four digits, and
   * descriptionId stays 0.
   */
  public PaymentLineItem(BigDecimal remainingBalance, BigDecimal amountPaid, BigDecimal remainingOrderAmount, Long orderId,
      String lastFour, @DrawableRes int iconId) {
    this.lastFour = lastFour;
    this.description = "Gift Card \u2022\u2022\u2022\u2022" + lastFour;
    this.remainingBalance = remainingBalance;
    this.amountPaid = amountPaid;
    this.remainingOrderAmount = remainingOrderAmount;
    this.orderId = orderId;
    this.iconId = iconId;
  }

  /**
   * Resource-label row without a tooltip; because description is null, display code must read
   * getDescriptionId.
   */
  public PaymentLineItem(BigDecimal amountPaid, @StringRes int descriptionId) {
    this(amountPaid, descriptionId, null);
  }

  public PaymentLineItem(BigDecimal amountPaid, @StringRes int descriptionId, String tooltipText) {
    this.amountPaid = amountPaid;
    this.descriptionId = descriptionId;
    this.description = null;
    this.tooltipText = tooltipText;
  }

  public PaymentLineItem(BigDecimal amountPaid, String descriptionText) {
    this(amountPaid, descriptionText, 0, null);
  }

  public PaymentLineItem(BigDecimal amountPaid, String descriptionText, String tooltipText) {
    this(amountPaid, descriptionText, 0, tooltipText);
  }

  public PaymentLineItem(BigDecimal amountPaid, String descriptionText, @DrawableRes int iconId) {
    this(amountPaid, descriptionText, iconId, null);
  }

  /**
   * Every text-label constructor ends here. An iconId of 0 means no icon, as hasIconId reports.
   */
  public PaymentLineItem(BigDecimal amountPaid, String descriptionText, @DrawableRes int iconId, String tooltipText) {
    this.amountPaid = amountPaid;
    this.description = descriptionText;
    this.descriptionId = 0;
    this.iconId = iconId;
    this.tooltipText = tooltipText;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public BigDecimal getAmountPaid() {
    return amountPaid;
  }

  public String getDescription() {
    return description;
  }

  public int getDescriptionId() {
    return descriptionId;
  }

  public @DrawableRes
  int getIconId() {
    return iconId;
  }

  public String getLastFour() {
    return lastFour;
  }

  public Long getOrderId() {
    return orderId;
  }

  public BigDecimal getRemainingBalance() {
    return remainingBalance;
  }

  public BigDecimal getRemainingOrderAmount() {
    return remainingOrderAmount;
  }

  public boolean hasIconId() {
    return iconId != 0;
  }

  /**
   * Rebuilds the row through the gift card constructor. The copy has amountPaid with its sign
   * flipped (12.50 becomes -12.50) and keeps the balances, order id, last four digits and icon. It
   * gets a freshly built gift card description, and descriptionId and tooltip are not carried
   * over.
   */
  public PaymentLineItem negated() {
    return new PaymentLineItem(remainingBalance, amountPaid.negate(), remainingOrderAmount, orderId, lastFour, iconId);
  }

  @Override
  public String toString() {
    return "PaymentLineItem{" +
            "lastFour='" + lastFour + '\'' +
            ", description='" + description + '\'' +
            ", iconId=" + iconId +
            ", descriptionId=" + descriptionId +
            ", remainingBalance=" + remainingBalance +
            ", amountPaid=" + amountPaid +
            ", remainingOrderAmount=" + remainingOrderAmount +
            ", orderId=" + orderId +
            '}';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PaymentLineItem)) return false;
    PaymentLineItem paymentLineItem = (PaymentLineItem) o;
    // Objects.equals on BigDecimal depends on scale, so amounts of 5.0 and 5.00 make two items
    // unequal.
    return iconId == paymentLineItem.iconId &&
            descriptionId == paymentLineItem.descriptionId &&
            Objects.equals(lastFour, paymentLineItem.lastFour) &&
            Objects.equals(description, paymentLineItem.description) &&
            Objects.equals(remainingBalance, paymentLineItem.remainingBalance) &&
            Objects.equals(amountPaid, paymentLineItem.amountPaid) &&
            Objects.equals(remainingOrderAmount, paymentLineItem.remainingOrderAmount) &&
            Objects.equals(orderId, paymentLineItem.orderId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(lastFour, description, iconId, descriptionId, remainingBalance, amountPaid,
            remainingOrderAmount, orderId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(lastFour);
    dest.writeString(description);
    dest.writeInt(iconId);
    dest.writeInt(descriptionId);
    // The BigDecimal fields go through writeSerializable, which accepts null, and orderId uses
    // writeValue so that a null Long also survives the round trip.
    dest.writeSerializable(remainingBalance);
    dest.writeSerializable(amountPaid);
    dest.writeSerializable(remainingOrderAmount);
    dest.writeValue(orderId);
  }

  public PaymentLineItem(Parcel in) {
    this.lastFour = in.readString();
    this.description = in.readString();
    this.iconId = in.readInt();
    this.descriptionId = in.readInt();
    this.remainingBalance = (BigDecimal) in.readSerializable();
    this.amountPaid = (BigDecimal) in.readSerializable();
    this.remainingOrderAmount = (BigDecimal) in.readSerializable();
    // The reads mirror writeToParcel step for step, so a new field must be added at the same
    // position in both places.
    this.orderId = (Long)in.readValue(Long.class.getClassLoader());
  }

  public static final Creator<PaymentLineItem> CREATOR = new Creator<PaymentLineItem>() {
    @Override
    public PaymentLineItem createFromParcel(Parcel in) {
      return new PaymentLineItem(in);
    }

    @Override
    public PaymentLineItem[] newArray(int size) {
      return new PaymentLineItem[size];
    }
  };

  public String getTooltipText() {
    return tooltipText;
  }
}
