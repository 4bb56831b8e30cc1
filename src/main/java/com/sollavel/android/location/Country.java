/*
 * Supported countries, each carrying a display name, long and short codes, and the postal-code
 * input rules that DeliveryAddressValidator checks against.
 */
package com.sollavel.android.location;

import androidx.annotation.Nullable;

import com.sollavel.android.views.models.EnumSpinnerItem;

public enum Country implements EnumSpinnerItem.LabeledEnum {
    USA("United States", "USA", "us", PostalCodeInputConfiguration.USA_ZIP_CODE),
    CANADA("Canada", "CA", "ca", PostalCodeInputConfiguration.CANADA_POSTAL_CODE);

    @Nullable
    public static Country safeValueOf(@Nullable final String name) {
        for (final Country country : values()) {
            if (country.name().equalsIgnoreCase(name)) {
                return country;
            }
        }
        return null;
    }

    public final PostalCodeInputConfiguration postalCodeInputConfiguration;

    public final String countryName;
    public final String code;
    public final String shortCode;

    Country(final String countryName,
            final String code,
            final String shortCode,
            final PostalCodeInputConfiguration postalCodeInputConfiguration) {
        this.countryName = countryName;
        this.code = code;
        this.postalCodeInputConfiguration = postalCodeInputConfiguration;
        this.shortCode = shortCode;
    }

    public String getCountryName() {
        return countryName;
    }

    @Override
    public String getLabel() {
        return this.toString();
    }
}
