/*
 * Builds reservation-date Leanplum events; each call returns a new SimpleLeanplumEvent carrying a
 * fixed event name, so analytics reporting depends on these exact strings staying unchanged.
 */
package com.sollavel.android.leanplum.reservation;

import com.sollavel.android.leanplum.events.LeanplumEvent;
import com.sollavel.android.leanplum.events.SimpleLeanplumEvent;

public class ReservationEventFactory {

    public LeanplumEvent newReservationDateAcceptedEvent() {
        return new SimpleLeanplumEvent("Reservation Date Accepted");
    }

    public LeanplumEvent newReservationDateCancelledEvent() {
        return new SimpleLeanplumEvent("Reservation Date Canceled");
    }

    public LeanplumEvent newReservationDateDisplayedEvent() {
        return new SimpleLeanplumEvent("Reservation Date Displayed");
    }
}
