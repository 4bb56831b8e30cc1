/*
 * Creates the three reservation message events (displayed, accepted, canceled). Each call returns
 * a new SimpleLeanplumEvent with a fixed name and no parameters.
 */
package com.sollavel.android.leanplum.events.reservation;

import com.sollavel.android.leanplum.events.LeanplumEvent;
import com.sollavel.android.leanplum.events.SimpleLeanplumEvent;

public class PlanAheadOrderEventFactory {

    public LeanplumEvent newMessageAcceptedEvent() {
        return new SimpleLeanplumEvent("Reservation Message Accepted");
    }

    public LeanplumEvent newMessageCanceledEvent() {
        return new SimpleLeanplumEvent("Reservation Message Canceled");
    }

    public LeanplumEvent newMessageDisplayedEvent() {
        return new SimpleLeanplumEvent("Reservation Message Displayed");
    }

}
