/*
 * Answers with the system's current instant from Joda-Time, expressed in the requested zone.
 */
package com.sollavel.android.utils.time;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class JodaTimeClock implements Clock {
    @Override public DateTime now(DateTimeZone timeZone) {
        return DateTime.now(timeZone);
    }
}
