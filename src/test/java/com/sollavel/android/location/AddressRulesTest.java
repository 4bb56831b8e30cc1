/*
 * Checks the delivery address validator's rules for postal codes, streets, cities and second
 * address lines, and the carryout search's postal-code entry patterns, by calling those classes
 * directly with no screen built. The validator answers whether an input is invalid, so an
 * assertTrue there means the input is rejected, while the carryout patterns answer whether the
 * input matches. The two tests share no state beyond the validator field.
 */
package com.sollavel.android.location;

import android.app.Application;

import com.sollavel.android.location.delivery.AddressDeliverySearchContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The address and postal-code checks of the delivery address search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressRulesTest {

    /**
     * JUnit builds a new test-class instance for each test method, so each test gets its own
     * validator.
     */
    private final DeliveryAddressValidator validator = new DeliveryAddressValidator();

    @Test
    public void postalCodesFollowTheCountry() {
        // The US rule accepts five digits with or without a four-digit extension, and rejects four
        // digits or a Canadian-form code.
        assertFalse(validator.isPostalCodeInvalid("40202", Country.USA));
        assertFalse(validator.isPostalCodeInvalid("40202-1234", Country.USA));
        assertTrue(validator.isPostalCodeInvalid("4020", Country.USA));
        assertTrue(validator.isPostalCodeInvalid("K1A 0B1", Country.USA));
        // The same Canadian-form code passes only under Canada, fails with D as its first letter,
        // and a null code is reported invalid rather than throwing.
        assertFalse(validator.isPostalCodeInvalid("K1A 0B1", Country.CANADA));
        assertTrue(validator.isPostalCodeInvalid("D1A 0B1", Country.CANADA));
        assertTrue(validator.isPostalCodeInvalid(null, Country.CANADA));
        // The carryout search's postal-code entry.
        assertTrue(PostalCodeInputConfiguration.USA_ZIP_CODE.matches("40202"));
        // Here true means accepted, the reverse of the validator's sense, and a null entry does
        // not match.
        assertFalse(PostalCodeInputConfiguration.USA_ZIP_CODE.matches("4020"));
        assertFalse(PostalCodeInputConfiguration.USA_ZIP_CODE.matches(null));
        assertTrue(PostalCodeInputConfiguration.CANADA_POSTAL_CODE.matches("K1A 0B1"));
        assertFalse(PostalCodeInputConfiguration.CANADA_POSTAL_CODE.matches("40202"));
    }

    @Test
    public void streetCityAndApartmentChecks() {
        // Surrounding spaces, a dot and a bracketed number range are all accepted; angle brackets
        // are not.
        assertFalse(validator.isStreetInvalid("  2002 Papa Johns Blvd. "));
        assertFalse(validator.isStreetInvalid("[100 - 199] Main St"));
        assertTrue(validator.isStreetInvalid("Main St <b>"));
        // A char array starts filled with NUL characters, so replacing them gives a street of 81
        // 'a's, which the validator rejects.
        assertTrue(validator.isStreetInvalid(new String(new char[81]).replace('\0', 'a')));
        assertTrue(validator.isCityInvalid(" "));
        // With type NONE a null second line is valid; with APT, "12B" passes and the seven-digit
        // "1234567" fails.
        assertFalse(validator.isAddressLineTwoInvalid(null, AddressDeliverySearchContract.AddressLineTwoType.NONE));
        assertFalse(validator.isAddressLineTwoInvalid("12B", AddressDeliverySearchContract.AddressLineTwoType.APT));
        assertTrue(validator.isAddressLineTwoInvalid("1234567", AddressDeliverySearchContract.AddressLineTwoType.APT));
    }
}
