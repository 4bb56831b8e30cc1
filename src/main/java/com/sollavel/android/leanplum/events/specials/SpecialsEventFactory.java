/*
 * Creates the "Select Special" event, with the chosen item's name passed through under the
 * "Specials" parameter.
 */
package com.sollavel.android.leanplum.events.specials;

import com.sollavel.android.leanplum.events.LeanplumEvent;
import com.sollavel.android.leanplum.events.ParameterizedLeanplumEvent;

public class SpecialsEventFactory {

    public LeanplumEvent newSpecialsItemSelectedEvent(String specialsItemName) {
        return new ParameterizedLeanplumEvent("Select Special").withParam("Specials", specialsItemName);
    }
}
