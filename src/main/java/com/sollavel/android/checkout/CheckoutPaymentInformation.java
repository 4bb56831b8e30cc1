/*
 * Collects the payment choices made at checkout: a Payment method plus whichever details that
 * method uses. Those details cover typed or saved card fields, a gift card number and PIN, a tip,
 * and Visa Checkout or Google payment results. The isX methods and getLastFour branch on the
 * method's PaymentType, so most details only matter once setPaymentMethod has been called with a
 * matching type. setFieldsFrom copies card fields from any CreditCardDetails, and reset clears the
 * choice. equals and hashCode cover the same field set, and toString masks the card number, both
 * security codes and the gift card PIN.
 */
package com.sollavel.android.checkout;

import androidx.annotation.Nullable;

import com.sollavel.android.checkout.payment.google.GooglePaymentInformation;
import com.sollavel.android.payment.CreditCardDetails;
import com.sollavel.android.payment.Payment;
import com.sollavel.android.payment.PaymentType;
import com.sollavel.android.payment.VisaCheckoutPaymentInformation;
import com.sollavel.android.utils.BigDecimals;
import com.sollavel.android.utils.Optional;
import com.sollavel.android.utils.StringsUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

public class CheckoutPaymentInformation implements CreditCardDetails {

    /**
     * Set only from outside through setValid; nothing in this class derives it from the other
     * fields.
     */
    private boolean valid;
    private Payment paymentMethod;
    private String cardNumber, securityCode, expirationMonth, expirationYear, nameOnCard, postalCode, tip, savedCardNumber, savedCardSecurityCode,
            giftCardNumber, giftCardPin;
    private boolean saveCardWithPurchase, savedCard;
    /**
     * Boxed so that null can mean not set; reset returns both to null.
     */
    private Integer cardId, paymentTypeId;
    private GooglePaymentInformation googlePaymentInformation;
    private VisaCheckoutPaymentInformation visaPaymentSummary;

    /**
     * Compares 18 fields with Objects.equals, so a null matches only a null.
     * googlePaymentInformation is left out here and in hashCode, so two instances differing only
     * in it are equal and hash alike. The instanceof test also returns false for a null argument.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof CheckoutPaymentInformation))
            return false;

        final CheckoutPaymentInformation that = (CheckoutPaymentInformation) o;

        if (this.valid != that.valid ||
                this.saveCardWithPurchase != that.saveCardWithPurchase ||
                this.savedCard != that.savedCard ||
                !Objects.equals(this.paymentMethod, that.paymentMethod) ||
                !Objects.equals(this.cardNumber, that.cardNumber) ||
                !Objects.equals(this.securityCode, that.securityCode) ||
                !Objects.equals(this.expirationMonth, that.expirationMonth) ||
                !Objects.equals(this.expirationYear, that.expirationYear) ||
                !Objects.equals(this.nameOnCard, that.nameOnCard) ||
                !Objects.equals(this.postalCode, that.postalCode) ||
                !Objects.equals(this.tip, that.tip) ||
                !Objects.equals(this.cardId, that.cardId) ||
                !Objects.equals(this.paymentTypeId, that.paymentTypeId) ||
                !Objects.equals(this.savedCardNumber, that.savedCardNumber) ||
                !Objects.equals(this.savedCardSecurityCode, that.savedCardSecurityCode) ||
                !Objects.equals(this.giftCardNumber, that.giftCardNumber) ||
                !Objects.equals(this.giftCardPin, that.giftCardPin) ||
                !Objects.equals(this.visaPaymentSummary, that.visaPaymentSummary)) {
            return false;
        }
        return true;
    }

    public Integer getCardId() {
        return cardId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public String getGiftCardNumber() {
        return giftCardNumber;
    }

    public String getGiftCardPin() {
        return giftCardPin;
    }

    public GooglePaymentInformation getGooglePaymentInformation() {
        return googlePaymentInformation;
    }

    /**
     * Tests branches in order and returns from the first match: Visa Checkout summary, saved
     * credit card, typed card number, gift card, then Google payment. For a credit card with
     * savedCard set, savedCardNumber is used even if cardNumber is also filled. With no payment
     * method, or when no branch matches, the result is empty.
     */
    public Optional<String> getLastFour() {
        if (paymentMethod != null) {
            if (paymentMethod.isType(PaymentType.VISA_CHECKOUT) && visaPaymentSummary != null) {
                return Optional.ofNullable(visaPaymentSummary.getLastFourDigits());
            } else if (paymentMethod.isType(PaymentType.CREDIT) && isSavedCard()) {
                return Optional.ofNullable(StringsUtil.lastNCharacters(savedCardNumber, 4));
            } else if (paymentMethod.isType(PaymentType.CREDIT) && StringsUtil.isNotNullNorBlank(cardNumber)) {
                return Optional.ofNullable(StringsUtil.lastNCharacters(cardNumber, 4));
            } else if (paymentMethod.isType(PaymentType.GIFT_CARD) && StringsUtil.isNotNullNorBlank(giftCardNumber)) {
                return Optional.ofNullable(StringsUtil.lastNCharacters(giftCardNumber, 4));
            } else if (paymentMethod.isType(PaymentType.PAY_WITH_GOOGLE) && googlePaymentInformation != null) {
                return Optional.ofNullable(StringsUtil.lastNCharacters(googlePaymentInformation.getLastFour(), 4));
            }
        }
        return Optional.empty();
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public Payment getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Falls back to 0 when no method is set, whereas getPaymentMethodName falls back to null.
     */
    public int getPaymentMethodId() {
        return paymentMethod == null ? 0 : paymentMethod.getCategoryId();
    }

    public String getPaymentMethodName() {
        return paymentMethod == null ? null : paymentMethod.getCategoryName();
    }

    public Integer getPaymentTypeId() {
        return paymentTypeId;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getSavedCardNumber() {
        return savedCardNumber;
    }

    public String getSavedCardSecurityCode() {
        return savedCardSecurityCode;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    /**
     * Truncates toward zero at two decimals with RoundingMode.DOWN, so "12.349" gives 12.34 and
     * "-1.239" gives -1.23; tryParse gets BigDecimal.ZERO as its fallback for the tip string.
     */
    public double getTipAsDouble() {
        return BigDecimals.tryParse(tip, BigDecimal.ZERO).setScale(2, RoundingMode.DOWN).doubleValue();
    }

    public VisaCheckoutPaymentInformation getVisaPaymentSummary() {
        return visaPaymentSummary;
    }

    @Override
    public int hashCode() {
        // Hashes the same 18 fields that equals compares, which keeps equal instances hashing
        // alike; a field added to one method needs adding to the other.
        return Objects.hash(valid,
                paymentMethod,
                cardNumber,
                securityCode,
                expirationMonth,
                expirationYear,
                nameOnCard,
                postalCode,
                tip,
                saveCardWithPurchase,
                cardId,
                paymentTypeId,
                savedCard,
                savedCardNumber,
                savedCardSecurityCode,
                giftCardNumber,
                giftCardPin,
                visaPaymentSummary);
    }

    public boolean isCash() {
        return paymentMethod != null && paymentMethod.isType(PaymentType.CASH);
    }

    public boolean isCheck() {
        return paymentMethod != null && paymentMethod.isType(PaymentType.CHECK);
    }

    public boolean isCreditCard() {
        return paymentMethod != null && paymentMethod.isType(PaymentType.CREDIT);
    }

    public boolean isGiftCard() {
        return paymentMethod != null && paymentMethod.isType(PaymentType.GIFT_CARD);
    }

    public boolean isPayWithGoogle() {
        return paymentMethod != null && paymentMethod.isType(PaymentType.PAY_WITH_GOOGLE);
    }

    /**
     * Requires a credit payment method as well as the flag, so after setSavedCard(true) this still
     * reads false while any other method type is set.
     */
    public boolean isSavedCard() {
        return paymentMethod != null &&
                paymentMethod.isType(PaymentType.CREDIT) &&
                savedCard;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * Checks only that tip is non-null and non-blank, not that it is a number, so a tip of "abc"
     * passes here; the result is a boxed Boolean.
     */
    public Boolean isValidTip() {
        return StringsUtil.isNotNullNorBlank(tip);
    }

    public boolean isVisaCheckout() {
        return paymentMethod != null && paymentMethod.isType(PaymentType.VISA_CHECKOUT);
    }

    /**
     * Chained assignments clear each group of fields to null or false; googlePaymentInformation is
     * the one field left as it was.
     */
    public void reset() {
        tip =
                cardNumber =
                        securityCode =
                                expirationMonth =
                                        expirationYear =
                                                nameOnCard =
                                                        postalCode = null;
        paymentMethod = null;

        valid =
                saveCardWithPurchase =
                        savedCard = false;

        cardId =
                paymentTypeId = null;
        savedCardNumber =
                giftCardPin =
                        giftCardNumber =
                                savedCardSecurityCode = null;
        visaPaymentSummary = null;
    }

    public void setCardId(Integer cardId) {
        this.cardId = cardId;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    /**
     * Copies the six card-entry fields through the setters; savedCard, cardId, the payment method
     * and all other fields are left unchanged.
     */
    public void setFieldsFrom(CreditCardDetails creditCardDetails) {
        setCardNumber(creditCardDetails.getCardNumber());
        setNameOnCard(creditCardDetails.getNameOnCard());
        setExpirationMonth(creditCardDetails.getExpirationMonth());
        setExpirationYear(creditCardDetails.getExpirationYear());
        setSecurityCode(creditCardDetails.getSecurityCode());
        setPostalCode(creditCardDetails.getPostalCode());
    }

    public void setGiftCardNumber(String giftCardNumber) {
        this.giftCardNumber = giftCardNumber;
    }

    public void setGiftCardPin(String giftCardPin) {
        this.giftCardPin = giftCardPin;
    }

    public void setGooglePaymentInformation(GooglePaymentInformation googlePaymentInformation) {
        this.googlePaymentInformation = googlePaymentInformation;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public void setPaymentMethod(Payment paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentTypeId(Integer paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setSaveCardWithPurchase(boolean saveCardWithPurchase) {
        this.saveCardWithPurchase = saveCardWithPurchase;
    }

    public void setSavedCard(boolean savedCard) {
        this.savedCard = savedCard;
    }

    public void setSavedCardNumber(String savedCardNumber) {
        this.savedCardNumber = savedCardNumber;
    }

    public void setSavedCardSecurityCode(String savedCardSecurityCode) {
        this.savedCardSecurityCode = savedCardSecurityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setTip(@Nullable String tip) {
        this.tip = tip;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setVisaPaymentSummary(VisaCheckoutPaymentInformation visaPaymentSummary) {
        this.visaPaymentSummary = visaPaymentSummary;
    }

    public boolean shouldSaveCardWithPurchase() {
        return saveCardWithPurchase;
    }

    /**
     * The card number and the three secret codes print as asterisks when set and as null
     * otherwise, so their values never appear; the remaining fields print as stored.
     */
    @Override
    public String toString() {
        return "CheckoutPaymentInformation{" +
                "valid=" + valid +
                ", paymentMethod=" + paymentMethod +
                ", cardNumber='" + (cardNumber == null ? null : "****") + '\'' +
                ", securityCode='" + (securityCode == null ? null : "***") + '\'' +
                ", expirationMonth='" + expirationMonth + '\'' +
                ", expirationYear='" + expirationYear + '\'' +
                ", nameOnCard='" + nameOnCard + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", tip='" + tip + '\'' +
                ", saveCardWithPurchase=" + saveCardWithPurchase +
                ", cardId=" + cardId +
                ", paymentTypeId=" + paymentTypeId +
                ", savedCard=" + savedCard +
                ", savedCardNumber='" + savedCardNumber + '\'' +
                ", savedCardSecurityCode='" + (savedCardSecurityCode == null ? null : "***") + '\'' +
                ", giftCardNumber='" + giftCardNumber + '\'' +
                ", giftCardPin='" + (giftCardPin == null ? null : "***") + '\'' +
                ", visaPaymentSummary=" + visaPaymentSummary +
                '}';
    }
}
