/*
 * Holds one card's raw form input as six strings and turns it into the service's add or update
 * request. Only the add form gets the card number, CVV and a brand-derived payment type id; the
 * update form gets name, expiration and postal code. The class is Parcelable so it can travel
 * between Android components, and equals and hashCode compare all six raw fields.
 */
package com.sollavel.android.account.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.checkout.CreditCardBrand;
import com.sollavel.android.payment.CreditCardDetails;
import com.sollavel.android.service.model.v2.CustomerAddCreditCardForm;
import com.sollavel.android.service.model.v2.CustomerUpdateCreditCardForm;
import com.sollavel.android.utils.StringsUtil;

import java.util.Objects;

public class CreditCardInformation implements CreditCardDetails, Parcelable {

  /**
   * All six fields are empty strings; the presenter uses it before any input arrives.
   */
  public static final CreditCardInformation EMPTY = new CreditCardInformation("", "", "", "", "", "");

  private final String cardNumber;
  private final String cardHolderName;
  private final String expirationMonth;
  private final String expirationYear;
  private final String securityCode;
  private final String postalCode;

  public CreditCardInformation(final String cardNumberString,
                               final String cardHolderNameString,
                               final String expirationMonthString,
                               final String expirationYearString,
                               final String securityCodeString,
                               final String postalCodeString) {
    cardNumber = cardNumberString;
    cardHolderName = cardHolderNameString;
    expirationMonth = expirationMonthString;
    expirationYear = expirationYearString;
    securityCode = securityCodeString;
    postalCode = postalCodeString;
  }

  @Override
  public String getCardNumber() {
    return cardNumber;
  }

  @Override
  public String getNameOnCard() {
    return cardHolderName;
  }

  @Override
  public String getExpirationMonth() {
    return expirationMonth;
  }

  @Override
  public String getExpirationYear() {
    // Blank or null yields "" without calling parseYear; otherwise the parsed year is returned.
    // The field keeps the raw text, which is what equals and the parcel use.
    return StringsUtil.isNullOrBlank(expirationYear)
      ? ""
      : TimeHelper.parseYear(expirationYear);
  }

  public String getLastFour() {
    return StringsUtil.lastNCharacters(cardNumber, 4);
  }

  @Override
  public String getPostalCode() {
    return postalCode;
  }

  @Override
  public String getSecurityCode() {
    return securityCode;
  }

  public CustomerAddCreditCardForm toAddCreditCardForm() {
    CustomerAddCreditCardForm creditCardForm = new CustomerAddCreditCardForm();

    // The payment type id is derived by looking up the brand from the card number, so it follows
    // whatever number was entered.
    creditCardForm.paymentTypeId = CreditCardBrand.getIdForBrand(CreditCardBrand.lookup(cardNumber));
    creditCardForm.cardNumber = cardNumber;
    creditCardForm.nameOnCard = cardHolderName;
    // Month and year go through TimeHelper parsing here, while the stored fields keep the raw
    // input.
    creditCardForm.expirationMonth = TimeHelper.parseMonth(expirationMonth);
    creditCardForm.expirationYear = TimeHelper.parseYear(expirationYear);
    creditCardForm.postalCode = postalCode;
    creditCardForm.cvv = securityCode;

    return creditCardForm;
  }

  public CustomerUpdateCreditCardForm toUpdateCreditCardForm() {
    // Card number, CVV and payment type are not set, so an update can only change name, expiration
    // and postal code.
    CustomerUpdateCreditCardForm creditCardForm = new CustomerUpdateCreditCardForm();

    creditCardForm.nameOnCard = cardHolderName;
    creditCardForm.expirationMonth = TimeHelper.parseMonth(expirationMonth);
    creditCardForm.expirationYear = TimeHelper.parseYear(expirationYear);
    creditCardForm.postalCode = postalCode;

    return creditCardForm;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so the Parcelable contract expects 0.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // The write order must match the Parcel constructor's read order; swapping two writes would
    // silently move one field's value into another, for example a month into the name.
    parcel.writeString(cardNumber);
    parcel.writeString(cardHolderName);
    parcel.writeString(expirationMonth);
    parcel.writeString(expirationYear);
    parcel.writeString(securityCode);
    parcel.writeString(postalCode);
  }

  public CreditCardInformation(Parcel in) {
    cardNumber = in.readString();
    cardHolderName = in.readString();
    expirationMonth = in.readString();
    expirationYear = in.readString();
    securityCode = in.readString();
    postalCode = in.readString();
  }

  /**
   * Parcelable needs this static CREATOR to rebuild instances; it calls the Parcel constructor.
   */
  public static final Creator<CreditCardInformation> CREATOR = new Creator<CreditCardInformation>() {
    @Override
    public CreditCardInformation createFromParcel(Parcel in) {
      return new CreditCardInformation(in);
    }

    @Override
    public CreditCardInformation[] newArray(int size) {
      return new CreditCardInformation[size];
    }
  };

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CreditCardInformation)) return false;
    CreditCardInformation that = (CreditCardInformation) o;
    // Comparison uses the raw stored strings, including the security code, not the parsed values
    // the getters and forms use.
    return Objects.equals(cardNumber, that.cardNumber) &&
      Objects.equals(cardHolderName, that.cardHolderName) &&
      Objects.equals(expirationMonth, that.expirationMonth) &&
      Objects.equals(expirationYear, that.expirationYear) &&
      Objects.equals(securityCode, that.securityCode) &&
      Objects.equals(postalCode, that.postalCode);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, keeping the two consistent.
    return Objects.hash(cardNumber, cardHolderName, expirationMonth, expirationYear, securityCode, postalCode);
  }
}
