/*
 * Checks delivery-address fields one at a time, and each method returns true when its input is
 * invalid, so callers flag an error on a true result. Required text fields only need to be
 * non-blank, while street, room and postal code are matched against patterns.
 */
package com.sollavel.android.location;

import androidx.annotation.Nullable;

import com.sollavel.android.location.delivery.AddressDeliverySearchContract;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.models.CodeSpinnerItem;

import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeliveryAddressValidator {
    public static final int MAX_STREET_LENGTH = 80;
    /**
     * One to six letters, digits, hyphens, spaces, '#' or commas, such as "12B" or "#4-A".
     */
    private static final Pattern ROOM_PATTERN = Pattern.compile("^[A-Za-z0-9\\-\\ \\#\\,]{1,6}$");
    /**
     * An optional numeric block prefix like "[100-199] ", then one or more word characters, spaces
     * or any of . ' , \ / # -.
     */
    private static final Pattern STREET_PATTERN = Pattern.compile("^(\\[\\d+\\s*-\\s*\\d+\\]\\s+)?[-\\w\\s\\.\\'\\,\\\\\\/\\#]+$");

    @Inject
    public DeliveryAddressValidator() {
        // no-op
    }

    public boolean isCampusInvalid(@Nullable final String campus) {
        return StringsUtil.isNullOrBlank(campus);
    }

    public boolean isCityInvalid(@Nullable final String city) {
        return StringsUtil.isNullOrBlank(city);
    }

    public boolean isDormInvalid(@Nullable final String dorm) {
        return StringsUtil.isNullOrBlank(dorm);
    }

    /**
     * With no second address line (NONE) there is nothing to check; otherwise the number must
     * match ROOM_PATTERN.
     */
    public boolean isAddressLineTwoInvalid(@Nullable final String addressLineTwoNumber,
            final AddressDeliverySearchContract.AddressLineTwoType addressLineTwoType) {
        return addressLineTwoType != AddressDeliverySearchContract.AddressLineTwoType.NONE
                && (addressLineTwoNumber == null || !ROOM_PATTERN.matcher(addressLineTwoNumber).matches());
    }

    public boolean isPostalCodeInvalid(@Nullable final String postalCode, final Country country) {
        // Delegates to the country's postal-code rules; country must not be null.
        return !country.postalCodeInputConfiguration.matches(postalCode);
    }

    public boolean isStreetInvalid(@Nullable final String streetNumberName) {
        // Trimming first means surrounding spaces count toward neither the 80-character limit nor
        // the pattern; null becomes empty text, which the pattern rejects.
        final String trimmedAddress = streetNumberName == null
                ? ""
                : streetNumberName.trim();

        final boolean tooLong = trimmedAddress.length() > MAX_STREET_LENGTH;
        final boolean invalidAddress = !STREET_PATTERN.matcher(trimmedAddress).matches();
        return tooLong || invalidAddress;
    }

    public boolean isTerritoryInvalid(@Nullable final CodeSpinnerItem selectedTerritory) {
        // A null selection and the spinner's prompt entry both count as no territory chosen.
        return selectedTerritory == null || selectedTerritory.isPrompt();
    }
}
