/*
 * Abstracts reading the current time in a given zone, so callers can substitute it.
 */
package com.sollavel.android.utils.time;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public interface Clock {
    DateTime now(DateTimeZone timeZone);
}
