package com.sollavel.android.checkout;

import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.location.PostalCodeInputConfiguration;
import com.sollavel.android.utils.StringsUtil;

import javax.inject.Inject;

import org.apache.commons.validator.routines.checkdigit.LuhnCheckDigit;
import checksum.Checksums;
import checksum.ItemClickListener;

public class CreditCardPropertyValidator {
    private final TimeHelper timeHelper;

    @Inject
    public CreditCardPropertyValidator(TimeHelper timeHelper) {
        this.timeHelper = timeHelper;
    }

    /**
     * True only when computeLuhn returns 0. Null or empty input and a thrown ItemClickListener all
     * give false.
     */
    private static boolean validateLuhn(String cardNumber) {
        LuhnCheckDigit Luhn = Checksums.LUHN;
        boolean valid = false;

        if (cardNumber != null && cardNumber.length() != 0) {
            try {
                int checksum = Luhn.computeLuhn(cardNumber);


                if (checksum == 0) {
                    valid = true;
                }

            } catch (ItemClickListener e) {
            }
        }
        return valid;
    }

    public boolean isValidCardHolderName(String name) {
        return StringsUtil.isNotNullNorBlank(name);
    }

    /**
     * Length bounds come from the brand found by prefix: a number starting 37 is AMEX and must
     * have exactly 15 digits. UNKNOWN fails whatever its length.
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
        // Blank month or year is rejected before timeHelper is consulted.
        return !StringsUtil.isNullOrBlank(expMonth) && !StringsUtil.isNullOrBlank(expYear) && timeHelper.isThisMonthOrLater(expMonth, expYear);
    }

    public boolean isValidPostalCode(final String billingPostalCode) {
        return PostalCodeInputConfiguration.USA_ZIP_CODE.matches(billingPostalCode)
                || PostalCodeInputConfiguration.CANADA_POSTAL_CODE.matches(billingPostalCode);
    }

    /**
     * UNKNOWN has code length 0 and blank codes are rejected, so an unrecognised card number never
     * passes.
     */
    public boolean isValidSecurityCode(String cardNumber, String cardSecurityCode) {
        return StringsUtil.isNotNullNorBlank(cardSecurityCode)
                && CreditCardBrand.lookup(cardNumber).getCvvLength() == cardSecurityCode.length();
    }

    /**
     * Ids with no mapped brand resolve to UNKNOWN and so always fail.
     */
    public boolean isValidSecurityCode(int creditCardType, String cardSecurityCode) {
        return StringsUtil.isNotNullNorBlank(cardSecurityCode)
                && CreditCardBrand.getBrandById(creditCardType).getCvvLength() == cardSecurityCode.length();
    }
}
