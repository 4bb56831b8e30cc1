/*
 * Holds the payments applied to an order, split into cash, check, gift cards, credit cards and
 * third-party payments, and makes them renderable and parcelable. getOtherPayments merges every
 * payment except gift cards into one list and leaves out cash or check rows whose amount is zero.
 * Equality covers all five parts. writeToParcel and the Parcel constructor must use the same
 * order.
 */
package com.sollavel.android.cart;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.sollavel.android.utils.BigDecimals;
import com.sollavel.android.views.renderer.Renderable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PaymentSummary implements Renderable, Parcelable {
  private final PaymentLineItem cashAmount;
  private final PaymentLineItem checkAmount;
  private final List<PaymentLineItem> giftCards;
  private final List<PaymentLineItem> creditCards;
  private final List<PaymentLineItem> thirdPartyPayments;

  /**
   * The lists are stored as given, without copying. getOtherPayments needs creditCards and
   * thirdPartyPayments to be non-null, and cash and check must carry a non-null amount.
   */
  public PaymentSummary(@NonNull PaymentLineItem cashAmount, @NonNull PaymentLineItem checkAmount, List<PaymentLineItem> giftCards,
      List<PaymentLineItem> creditCards, List<PaymentLineItem> thirdPartyPayments) {
    this.cashAmount = cashAmount;
    this.checkAmount = checkAmount;
    this.giftCards = giftCards;
    this.creditCards = creditCards;
    this.thirdPartyPayments = thirdPartyPayments;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PaymentSummary)) return false;
    PaymentSummary that = (PaymentSummary) o;
    return Objects.equals(cashAmount, that.cashAmount) &&
        Objects.equals(checkAmount, that.checkAmount) &&
        Objects.equals(giftCards, that.giftCards) &&
        Objects.equals(creditCards, that.creditCards) &&
        Objects.equals(thirdPartyPayments, that.thirdPartyPayments);
  }

  public List<PaymentLineItem> getGiftCards() {
    return giftCards;
  }

  /**
   * The result order is cash, check, credit cards, then third-party payments; e.g. cash 0, check
   * 10 and one credit card give [check, card]. Credit card and third-party rows are added whatever
   * their amounts.
   */
  public List<PaymentLineItem> getOtherPayments() {
    List<PaymentLineItem> otherPayments = new ArrayList<>();

    if (!BigDecimals.isZero(cashAmount.getAmountPaid())) {
      otherPayments.add(cashAmount);
    }
    if (!BigDecimals.isZero(checkAmount.getAmountPaid())) {
      otherPayments.add(checkAmount);
    }
    if (!creditCards.isEmpty()) {
      otherPayments.addAll(creditCards);
    }
    if (!thirdPartyPayments.isEmpty()) {
      otherPayments.addAll(thirdPartyPayments);
    }

    return otherPayments;
  }

  @Override
  public int hashCode() {
    return Objects.hash(cashAmount, checkAmount, giftCards, creditCards, thirdPartyPayments);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Cash and check are written as single Parcelables and the lists as typed lists, which are
    // read back through PaymentLineItem.CREATOR.
    dest.writeParcelable(cashAmount, flags);
    dest.writeParcelable(checkAmount, flags);
    dest.writeTypedList(giftCards);
    dest.writeTypedList(creditCards);
    dest.writeTypedList(thirdPartyPayments);
  }

  public PaymentSummary(Parcel in) {
    this.cashAmount = in.readParcelable(PaymentLineItem.class.getClassLoader());
    this.checkAmount = in.readParcelable(PaymentLineItem.class.getClassLoader());
    // Each list comes back as a new ArrayList, and a list written as null reads back as null.
    this.giftCards = in.createTypedArrayList(PaymentLineItem.CREATOR);
    this.creditCards = in.createTypedArrayList(PaymentLineItem.CREATOR);
    this.thirdPartyPayments = in.createTypedArrayList(PaymentLineItem.CREATOR);
  }

  public static final Creator<PaymentSummary> CREATOR = new Creator<PaymentSummary>() {
    @Override public PaymentSummary createFromParcel(Parcel source) {
      return new PaymentSummary(source);
    }

    @Override public PaymentSummary[] newArray(int size) {
      return new PaymentSummary[size];
    }
  };
}
