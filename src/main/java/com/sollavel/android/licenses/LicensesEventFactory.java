package com.sollavel.android.licenses;

import com.sollavel.android.leanplum.events.LeanplumEvent;
import com.sollavel.android.leanplum.events.ParameterizedLeanplumEvent;

import com.mikepenz.aboutlibraries.entity.Library;

/**
 * Factory for events related to software licenses.
 */
public class LicensesEventFactory {

    /**
     * Builds a "Licenses Library" event with the library name under the "Library" parameter.
     */
    public LeanplumEvent newLibraryClickedEvent(Library library) {
        return new ParameterizedLeanplumEvent("Licenses Library")
                .withParam("Library", library.getLibraryName());
    }

}
