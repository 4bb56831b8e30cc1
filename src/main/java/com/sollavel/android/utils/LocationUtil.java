/*
 * Reverse-geocodes a latitude and longitude into a country code. When no address comes back or the
 * geocoder throws IOException, it falls back to the phone locale, reduced to either the Canada or
 * the USA code. The class is a stateless singleton reached through INSTANCE.
 */
package com.sollavel.android.utils;

import android.content.Context;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;

import kotlin.jvm.internal.Intrinsics;

import com.sollavel.android.location.Country;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public final class LocationUtil {

    public static final LocationUtil INSTANCE = new LocationUtil();

    private LocationUtil() {
    }

    /**
     * Any locale whose country is not the Canada code, including an empty one, maps to the USA
     * code.
     */
    private final String getCountryFromPhoneLocale(Context context) {
        Resources resources = context.getResources();
        Locale locale = resources.getConfiguration().locale;
        // Intrinsics.areEqual compares with null-safe equals.
        return Intrinsics.areEqual(locale.getCountry(), Country.CANADA.code) ? Country.CANADA.code : Country.USA.code;
    }

    public final String getCurrentCountryCode(Context context, double latitude, double longitude) {
        String countryCode;
        // A new Geocoder is created on each call, so no geocoder state carries over between
        // lookups.
        Geocoder geocoder = new Geocoder(context);
        try {
            // Requests at most one address, and only the first is read.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            // No address found for these coordinates: fall back to the phone locale
            if (addresses == null || addresses.isEmpty()) {
                return getCountryFromPhoneLocale(context);
            }
            Address address = addresses.get(0);
            // The geocoder's code is returned as given, and the locale fallback is not applied on
            // this path.
            countryCode = address.getCountryCode();
        } catch (IOException e) {
            // An IOException leads to the same locale-based result as an empty lookup, but only
            // this path logs.
            countryCode = getCountryFromPhoneLocale(context);
            Timber.i("Phone Locale Not Found.");
        }
        return countryCode;
    }
}
