/*
 * Builds a store model in which every day has carryout hours of 11:00 to 22:00 and store hours of
 * 10:00 to 23:00, all in UTC. It then pins Joda's clock to fixed instants on one day and checks
 * isCurrentlyOpen for each order type against the store's open flag. Because that clock is global,
 * releaseClock puts back the system clock after each test.
 */
package com.sollavel.android.store;

import android.app.Application;

import com.sollavel.android.app.DayOfWeek;
import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.cart.OrderType;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Whether a store takes carryout and delivery orders now, from its flag and its hours.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoreAvailabilityTest {

    @After
    public void releaseClock() {
        // Without this reset, a fixed instant would carry over into later tests running in the
        // same JVM.
        DateTimeUtils.setCurrentMillisSystem();
    }

    private static StoreModel store(boolean currentlyOpen) {
        Map<DayOfWeek, StoreDayHours> hours = new EnumMap<>(DayOfWeek.class);
        for (DayOfWeek day : DayOfWeek.values()) {
            // Carryout 11:00-22:00; the store itself (delivery) 10:00-23:00.
            hours.put(day, new StoreDayHours(day, true, new LocalTime(10, 0), new LocalTime(23, 0),
                    new LocalTime(11, 0), new LocalTime(22, 0), null, null, null, null, "UTC"));
        }
        // The currentlyOpen argument is the only input that differs between the two tests' stores.
        StoreDetails details = new StoreDetails(101, null, "5025550123", hours, true, currentlyOpen, "UTC",
                new StoreLocation(38.25, -85.75, "2002 Papa Johns Blvd"), true, true, null);
        return new StoreModel(details, Collections.emptyList(), new TimeHelper());
    }

    private static void clockAt(int hour, int minute) {
        // The clock's zone matches the stores' UTC zone, so the hour given is the store's own
        // wall-clock hour.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2024, 5, 15, hour, minute, DateTimeZone.UTC).getMillis());
    }

    @Test
    public void openOnlyWithinTheHoursOfTheOrderType() {
        clockAt(15, 0);
        assertTrue(store(true).isCurrentlyOpen(OrderType.CARRYOUT));
        assertTrue(store(true).isCurrentlyOpen(OrderType.DELIVERY));

        // 22:30 is past the carryout close at 22:00 but before the store's close at 23:00, so
        // carryout is closed while delivery stays open.
        clockAt(22, 30);
        assertFalse(store(true).isCurrentlyOpen(OrderType.CARRYOUT));
        assertTrue(store(true).isCurrentlyOpen(OrderType.DELIVERY));
    }

    @Test
    public void closedWhenTheStoreSaysSo() {
        clockAt(15, 0);
        // 15:00 falls inside both windows, so only the false flag can make the store closed here.
        assertFalse(store(false).isCurrentlyOpen(OrderType.CARRYOUT));
        assertFalse(store(false).isCurrentlyOpen(OrderType.DELIVERY));
    }
}
