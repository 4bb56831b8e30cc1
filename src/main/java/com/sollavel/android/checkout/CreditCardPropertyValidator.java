/*
 * Checks the checkout payment fields: cardholder name, card number, expiry, billing postal code
 * and security code. The card number and security code checks rely on CreditCardBrand for lengths,
 * while expiry is judged by the injected TimeHelper.
 */
package com.sollavel.android.checkout;

import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.location.PostalCodeInputConfiguration;
import com.sollavel.android.utils.StringsUtil;

import javax.inject.Inject;

import org.apache.commons.validator.routines.checkdigit.CheckDigit;
import org.apache.commons.validator.routines.checkdigit.LuhnCheckDigit;

public class CreditCardPropertyValidator {
    private final TimeHelper timeHelper;

    @Inject
    public CreditCardPropertyValidator(TimeHelper timeHelper) {
        this.timeHelper = timeHelper;
    }

    /**
     * True only when the Luhn modulus of the whole number is 0. Null or empty input and a number
     * the check digit routine rejects all give false.
     */
    private static boolean validateLuhn(String cardNumber) {
        CheckDigit Luhn = LuhnCheckDigit.LUHN_CHECK_DIGIT;
        boolean valid = false;

        if (cardNumber != null && cardNumber.length() != 0) {
            valid = Luhn.isValid(cardNumber);
        }
        return valid;
    }

    public boolean isValidCardHolderName(String name) {
        return StringsUtil.isNotNullNorBlank(name);
    }

    /**
     * The number must be non-blank, belong to a known brand, have a length within that brand's
     * bounds and pass Luhn. A 15-digit number starting with 37 is AMEX, whose bounds are 15 to 15,
     * so one extra digit fails. lookup returns UNKNOWN for null, and the non-blank test
     * short-circuits before length() is read.
     */
    public boolean isValidCardNumber(String cardNumber) {
        CreditCardBrand creditCardType = CreditCardBrand.lookup(cardNumber);

        return StringsUtil.isNotNullNorBlank(cardNumber)
                && cardNumber.length() >= creditCardType.getMinLength()
                && cardNumber.length() <= creditCardType.getMaxLength()
                && (creditCardType != CreditCardBrand.UNKNOWN)
                && validateLuhn(cardNumber);
    }

    public boolean isValidExpiration(String expMonth, String expYear) {
        // Both parts must be non-blank before TimeHelper compares them with the current month.
        return !StringsUtil.isNullOrBlank(expMonth) && !StringsUtil.isNullOrBlank(expYear) && timeHelper.isThisMonthOrLater(expMonth, expYear);
    }

    public boolean isValidPostalCode(final String billingPostalCode) {
        // Accepts a code that matches either the US or the Canadian postal code format.
        return PostalCodeInputConfiguration.USA_ZIP_CODE.matches(billingPostalCode)
                || PostalCodeInputConfiguration.CANADA_POSTAL_CODE.matches(billingPostalCode);
    }

    public boolean isValidSecurityCode(String cardNumber, String cardSecurityCode) {
        // Compares the code's length with the brand's security code length, which is 4 for AMEX
        // and 3 for VISA. A number with no known brand yields 0, so any non-blank code fails.
        return StringsUtil.isNotNullNorBlank(cardSecurityCode)
                && CreditCardBrand.lookup(cardNumber).getCvvLength() == cardSecurityCode.length();
    }

    /**
     * Applies the same rule keyed by the numeric brand id; ids missing from the brand id map
     * resolve to UNKNOWN and fail.
     */
    public boolean isValidSecurityCode(int creditCardType, String cardSecurityCode) {
        return StringsUtil.isNotNullNorBlank(cardSecurityCode)
                && CreditCardBrand.getBrandById(creditCardType).getCvvLength() == cardSecurityCode.length();
    }
}
