/*
 * Builds carryout-location analytics events; each method returns a new, untracked event that the
 * caller sends by calling track().
 */
package com.sollavel.android.leanplum.events.carryout;

import com.sollavel.android.leanplum.events.LeanplumEvent;
import com.sollavel.android.leanplum.events.ParameterizedLeanplumEvent;
import com.sollavel.android.leanplum.events.SimpleLeanplumEvent;
import com.sollavel.android.location.Country;

public class CarryoutLocationEventFactory {
    public LeanplumEvent newDetectLocationPressedEvent() {
        return new SimpleLeanplumEvent("Detect Carryout Location");
    }

    public LeanplumEvent newZipCodePressedEvent() {
        return new SimpleLeanplumEvent("Carryout Enter Zip");
    }

    public LeanplumEvent newCountrySelectedEvent(Country country) {
        // Reads country.countryName directly, so a null country throws NullPointerException here;
        // the event already has one parameter, so its track() will not fail for missing
        // parameters.
        return new ParameterizedLeanplumEvent("Carryout Country").withParam("Country", country.countryName);
    }

    public LeanplumEvent newSearchPressedEvent() {
        return new SimpleLeanplumEvent("Carryout Search");
    }
}
