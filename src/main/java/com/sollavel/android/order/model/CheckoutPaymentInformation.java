/*
 * Holds the payment choices gathered during checkout: the selected Payment method, typed card
 * fields, a saved-card selection, gift card details, digital-wallet payloads and a tip. Each type
 * check guards against a null paymentMethod and then asks it isType, so nothing is treated as
 * selected until setPaymentMethod runs. getLastFour uses the method's type to choose which stored
 * number to show. The tip is kept as raw text and parsed only when read. reset returns the object
 * to its empty state so it can be reused for another checkout.
 */
package com.sollavel.android.order.model;

import androidx.annotation.Nullable;

import com.sollavel.android.checkout.payment.google.GooglePaymentInformation;
import com.sollavel.android.checkout.payment.payfast.PayFastPayPalTransactionDetails;
import com.sollavel.android.checkout.payment.payfast.PayFastVenmoTransactionDetails;
import com.sollavel.android.checkout.payment.paypal.PayPalPaymentInformation;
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

	private boolean valid;
	private Payment paymentMethod;

	private String cardNumber;
	private String securityCode;
	private String expirationMonth;
	private String expirationYear;
	private String nameOnCard;
	private String postalCode;

	/**
	 * Raw tip text as entered, kept unparsed; getTipAsBigDecimal turns it into an amount on each
	 * read, so this may hold text that is not numeric.
	 */
	private String tip;
    // True if the user chose to save the credit card with this purchase.
	private boolean saveCardWithPurchase;
	private Integer cardId;
	private Integer paymentTypeId;
	/**
	 * Counts only while the payment method is CREDIT, because isSavedCard also checks the type.
	 */
	private boolean savedCard;
	private String savedCardNumber;
	private String savedCardSecurityCode;
	private String savedCardPostalCode;
	private String giftCardNumber;
	private String giftCardPin;
	private GooglePaymentInformation googlePaymentInformation;
	private VisaCheckoutPaymentInformation visaPaymentSummary;
    private PayPalPaymentInformation payPalPaymentInformation;
    private PayFastVenmoTransactionDetails payFastVenmoPaymentInformation;
    private PayFastPayPalTransactionDetails payFastPayPalPaymentInformation;

    /**
     * Compares the same fields that hashCode hashes, so a field added to one must be added to the
     * other. The tip is compared as raw text, so "5" and "5.00" make two objects unequal.
     */
    @Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof CheckoutPaymentInformation))
			return false;
		CheckoutPaymentInformation that = (CheckoutPaymentInformation) obj;
		return valid == that.valid
				&& saveCardWithPurchase == that.saveCardWithPurchase
				&& savedCard == that.savedCard
				&& Objects.equals(paymentMethod, that.paymentMethod)
				&& Objects.equals(cardNumber, that.cardNumber)
				&& Objects.equals(securityCode, that.securityCode)
				&& Objects.equals(expirationMonth, that.expirationMonth)
				&& Objects.equals(expirationYear, that.expirationYear)
				&& Objects.equals(nameOnCard, that.nameOnCard)
				&& Objects.equals(postalCode, that.postalCode)
				&& Objects.equals(tip, that.tip)
				&& Objects.equals(cardId, that.cardId)
				&& Objects.equals(paymentTypeId, that.paymentTypeId)
				&& Objects.equals(savedCardNumber, that.savedCardNumber)
				&& Objects.equals(savedCardSecurityCode, that.savedCardSecurityCode)
				&& Objects.equals(savedCardPostalCode, that.savedCardPostalCode)
				&& Objects.equals(giftCardNumber, that.giftCardNumber)
				&& Objects.equals(giftCardPin, that.giftCardPin)
                && Objects.equals(visaPaymentSummary, that.visaPaymentSummary);
	}

	public Integer getCardId() {
		return cardId;
	}

	@Override
	public String getCardNumber() {
		return cardNumber;
	}

	@Override
	public String getExpirationMonth() {
		return expirationMonth;
	}

	@Override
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
	 * Returns the last 4 characters of the card number used by the selected payment method,
	 * or an empty Optional when none is available.
	 */
	public Optional<String> getLastFour() {
		if (paymentMethod == null) {
			return Optional.empty();
		}

		// Branch order decides precedence. With a CREDIT method and a saved card, the saved number
		// wins even if a typed cardNumber is also set; the typed number is used only when no saved
		// card is selected.
		if (paymentMethod.isType(PaymentType.VISA_CHECKOUT) && visaPaymentSummary != null) {
			return Optional.ofNullable(visaPaymentSummary.getLastFourDigits());
		} else if (paymentMethod.isType(PaymentType.CREDIT) && isSavedCard()) {
			return Optional.ofNullable(StringsUtil.lastNCharacters(savedCardNumber, 4));
		} else if (paymentMethod.isType(PaymentType.CREDIT) && StringsUtil.isNotNullNorBlank(cardNumber)) {
			// For example, cardNumber "4111111111111111" yields "1111".
			return Optional.ofNullable(StringsUtil.lastNCharacters(cardNumber, 4));
		} else if (paymentMethod.isType(PaymentType.GIFT_CARD) && StringsUtil.isNotNullNorBlank(giftCardNumber)) {
			return Optional.ofNullable(StringsUtil.lastNCharacters(giftCardNumber, 4));
		} else if (paymentMethod.isType(PaymentType.PAY_WITH_GOOGLE) && googlePaymentInformation != null) {
            // The wallet's own last-four value is cut to four characters again here, so a longer
            // value still yields only its final four.
            return Optional.ofNullable(StringsUtil.lastNCharacters(googlePaymentInformation.getLastFour(), 4));
        }

		return Optional.empty();
	}

	@Override
	public String getNameOnCard() {
		return nameOnCard;
	}

    public PayFastPayPalTransactionDetails getPayFastPayPalPaymentInformation() {
        return payFastPayPalPaymentInformation;
    }

    public PayFastVenmoTransactionDetails getPayFastVenmoPaymentInformation() {
        return payFastVenmoPaymentInformation;
    }

    public PayPalPaymentInformation getPayPalPaymentInformation() {
        return payPalPaymentInformation;
    }

    public Payment getPaymentMethod() {
        return paymentMethod;
    }

	public int getPaymentMethodId() {
		// Returns 0 rather than throwing when no method is selected.
		return paymentMethod == null ? 0 : paymentMethod.getCategoryId();
	}

	public String getPaymentMethodName() {
		// Returns null when no method is selected.
		return paymentMethod == null ? null : paymentMethod.getCategoryName();
	}

	public Integer getPaymentTypeId() {
		return paymentTypeId;
	}

	@Override
	public String getPostalCode() {
		return postalCode;
	}

	public String getSavedCardNumber() {
		return savedCardNumber;
	}

	public String getSavedCardPostalCode() {
		return savedCardPostalCode;
	}

	public String getSavedCardSecurityCode() {
		return savedCardSecurityCode;
	}

	@Override
	public String getSecurityCode() {
		return securityCode;
	}

	/**
	 * The ZERO argument is the fallback passed to the parse, so a null tip is read as zero.
	 * Scaling with RoundingMode.DOWN truncates toward zero: "12.349" becomes 12.34 and "-1.239"
	 * becomes -1.23; "5" becomes 5.00.
	 */
	public BigDecimal getTipAsBigDecimal() {
		return BigDecimals.tryParse(tip, BigDecimal.ZERO)
				.setScale(2, RoundingMode.DOWN);
	}

	/**
	 * Built from the already truncated BigDecimal, so "12.349" gives 12.34 here as well.
	 */
	public double getTipAsDouble() {
		return getTipAsBigDecimal().doubleValue();
	}

	public VisaCheckoutPaymentInformation getVisaPaymentSummary() {
		return visaPaymentSummary;
	}

    @Override
    public int hashCode() {
		// Hashes exactly the fields equals compares, which keeps equal objects at equal hash
		// codes.
		return Objects.hash(
				valid,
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
				savedCardPostalCode,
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

    public boolean isPayWithPayFastPayPal() {
        return paymentMethod != null && paymentMethod.isType(PaymentType.PAY_FAST_PAY_PAL);
    }

    public boolean isPayWithPayFastVenmo() {
        return paymentMethod != null && paymentMethod.isType(PaymentType.PAY_FAST_VENMO);
    }

    public boolean isPayWithPayPal() {
        return paymentMethod != null && paymentMethod.isType(PaymentType.PAY_PAL);
    }

	/**
	 * Needs both a CREDIT method and the savedCard flag, so a leftover flag has no effect after
	 * switching to another payment type.
	 */
	public boolean isSavedCard() {
		return paymentMethod != null && paymentMethod.isType(PaymentType.CREDIT) && savedCard;
	}

	public boolean isValid() {
		return valid;
	}

	/**
	 * Checks only that tip text is present and not blank, not that it is numeric. A non-blank but
	 * unparseable tip still returns true here, while getTipAsBigDecimal may read it as zero.
	 */
	public Boolean isValidTip() {
		return StringsUtil.isNotNullNorBlank(tip);
	}

	public boolean isVisaCheckout() {
		return paymentMethod != null && paymentMethod.isType(PaymentType.VISA_CHECKOUT);
	}

	/**
	 * Clears the tip, method, typed-card, saved-card, gift-card and Visa Checkout fields and sets
	 * the flags to false. With paymentMethod null afterwards, each payment-type check such as
	 * isCreditCard returns false.
	 */
	public void reset() {
		tip = null;
		paymentMethod = null;
		cardNumber = null;
		securityCode = null;
		expirationMonth = null;
		expirationYear = null;
		nameOnCard = null;
		postalCode = null;
		valid = false;
		saveCardWithPurchase = false;
		cardId = null;
		paymentTypeId = null;
		savedCard = false;
		savedCardNumber = null;
		giftCardNumber = null;
		giftCardPin = null;
		visaPaymentSummary = null;
		savedCardSecurityCode = null;
		savedCardPostalCode = null;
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
	 * Copies the six card fields from another CreditCardDetails. Values are overwritten even when
	 * the source returns null, and the saved-card, gift-card and wallet fields are left as they
	 * were.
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

    public void setPayFastPayPalPaymentInformation(PayFastPayPalTransactionDetails payFastPayPalPaymentInformation) {
        this.payFastPayPalPaymentInformation = payFastPayPalPaymentInformation;
    }

    public void setPayFastVenmoPaymentInformation(PayFastVenmoTransactionDetails payFastVenmoPaymentInformation) {
        this.payFastVenmoPaymentInformation = payFastVenmoPaymentInformation;
    }

    public void setPayPalPaymentInformation(PayPalPaymentInformation payPalPaymentInformation) {
        this.payPalPaymentInformation = payPalPaymentInformation;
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

	public void setSavedCardPostalCode(String savedCardPostalCode) {
		this.savedCardPostalCode = savedCardPostalCode;
	}

	public void setSavedCardSecurityCode(String savedCardSecurityCode) {
		this.savedCardSecurityCode = savedCardSecurityCode;
	}

	public void setSecurityCode(String securityCode) {
		this.securityCode = securityCode;
	}

	/**
	 * @param tip an amount in dollars, in string form because it may come from user input.
	 *            May be null.
	 */
	public void setTip(@Nullable String tip) {
		this.tip = tip;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

	public void setVisaPaymentSummary(VisaCheckoutPaymentInformation visaPaymentSummary) {
		this.visaPaymentSummary = visaPaymentSummary;
	}

	/**
	 * Reads the flag set through setSaveCardWithPurchase; reset sets it back to false.
	 */
	public boolean shouldSaveCardWithPurchase() {
		return saveCardWithPurchase;
	}

    @Override
	public String toString() {
		// The card number, security code, saved-card security code and gift card PIN are printed
		// as asterisks when set and as null when unset, so the output never shows their actual
		// text.
		return "CheckoutPaymentInformation{"
				+ "valid="
				+ valid
				+ ", paymentMethod="
				+ paymentMethod
				+ ", cardNumber='"
				+ (cardNumber == null ? null : "****")
				+ '\''
				+ ", securityCode='"
				+ (securityCode == null ? null : "***")
				+ '\''
				+ ", expirationMonth='"
				+ expirationMonth
				+ '\''
				+ ", expirationYear='"
				+ expirationYear
				+ '\''
				+ ", nameOnCard='"
				+ nameOnCard
				+ '\''
				+ ", postalCode='"
				+ postalCode
				+ '\''
				+ ", tip='"
				+ tip
				+ '\''
				+ ", saveCardWithPurchase="
				+ saveCardWithPurchase
				+ ", cardId="
				+ cardId
				+ ", paymentTypeId="
				+ paymentTypeId
				+ ", savedCard="
				+ savedCard
				+ ", savedCardNumber='"
				+ savedCardNumber
				+ '\''
				+ ", savedCardSecurityCode='"
				+ (savedCardSecurityCode == null ? null : "***")
				+ '\''
				+ ", savedCardPostalCode='"
				+ savedCardPostalCode
				+ '\''
				+ ", giftCardNumber='"
				+ giftCardNumber
				+ '\''
				+ ", giftCardPin='"
				+ (giftCardPin == null ? null : "***")
				+ '\''
				+ ", visaPaymentSummary="
				+ visaPaymentSummary
				+ '}';
	}
}
