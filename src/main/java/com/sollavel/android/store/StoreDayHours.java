/*
 * Holds one weekday's open and close times for the store, pickup and curbside, plus the store's
 * time zone, as an immutable, serializable value. The constructor normalizes a midnight close for
 * the store and pickup windows to 23:59 so those windows read as ending the same day. The isXOpen
 * checks require the day's open flag and a usable window. The isXOpenOvernight checks treat a
 * close time earlier than the open time as crossing midnight. The delivery getters return the
 * store times.
 */
package com.sollavel.android.store;

import com.sollavel.android.app.DayOfWeek;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalTime;

/**
 * Represents the hours the store is open.
 *
 */
public class StoreDayHours implements Serializable {

    private final DayOfWeek dayOfWeek;
    private final boolean open;
    private final LocalTime pickupOpenTime;
    private final LocalTime pickupCloseTime;
    private final LocalTime curbsideOpenTime;
    private final LocalTime curbsideCloseTime;
    private final LocalTime storeOpenTime;
    private final LocalTime storeCloseTime;
    private final LocalTime curbsideViewBeginTime;
    private final LocalTime curbsideViewEndTime;
    private final String timeZone;

    /**
     * Create an instance.
     */
    public StoreDayHours(DayOfWeek dayOfWeek, boolean isOpen, LocalTime storeOpenTime, LocalTime storeCloseTime,
                         LocalTime pickupOpenTime, LocalTime pickupCloseTime, LocalTime curbsideOpenTime,
                         LocalTime curbsideCloseTime, LocalTime curbsideViewBeginTime, LocalTime curbsideViewEndTime, String timeZone) {
        this.dayOfWeek = dayOfWeek;
        this.open = isOpen;
        this.storeOpenTime = storeOpenTime;
        // With open 11:00 and close 00:00 the stored close becomes 23:59, so
        // isDeliveryOpenOvernight is false and the window is valid; with open and close both 00:00
        // nothing changes, and validStoreTimes then rejects the equal times.
        this.storeCloseTime = closeAtDaysEnd(storeOpenTime, storeCloseTime) ? new LocalTime(23, 59) : storeCloseTime;
        this.pickupOpenTime = pickupOpenTime;
        this.pickupCloseTime = closeAtDaysEnd(pickupOpenTime, pickupCloseTime) ? new LocalTime(23, 59) : pickupCloseTime;
        this.curbsideOpenTime = curbsideOpenTime;
        // Curbside times are stored as given, without the midnight adjustment, so a 00:00 close
        // after a later open counts as overnight in isDUPUOpenOvernight.
        this.curbsideCloseTime = curbsideCloseTime;
        this.curbsideViewBeginTime = curbsideViewBeginTime;
        this.curbsideViewEndTime = curbsideViewEndTime;
        this.timeZone = timeZone;
    }

    /*
        * We want to be able to represent the store-hours that are open until midnight (11:59pm --12:00am).
        * but to do this we need to set the close time to be later than the open time (00:00-11:59pm)
     */
    private boolean closeAtDaysEnd(LocalTime openTime, LocalTime closeTime) {
        // A null close time fails the equals check, so it passes through unchanged without being
        // dereferenced.
        return (new LocalTime(0, 0).equals(closeTime) && !closeTime.equals(openTime));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StoreDayHours that = (StoreDayHours) o;
        return open == that.open && dayOfWeek == that.dayOfWeek && Objects.equals(storeOpenTime, that.storeOpenTime) && Objects.equals(storeCloseTime, that.storeCloseTime) && Objects.equals(pickupOpenTime, that.pickupOpenTime) && Objects.equals(pickupCloseTime, that.pickupCloseTime) && Objects.equals(curbsideOpenTime, that.curbsideOpenTime) && Objects.equals(curbsideCloseTime, that.curbsideCloseTime) && Objects.equals(curbsideViewBeginTime, that.curbsideViewBeginTime) && Objects.equals(curbsideViewEndTime, that.curbsideViewEndTime) && Objects.equals(timeZone, that.timeZone);
    }

    public LocalTime getCurbsideCloseTime() {
        return curbsideCloseTime;
    }

    public LocalTime getCurbsideOpenTime() {
        return curbsideOpenTime;
    }

    public LocalTime getCurbsideViewBeginTime() {
        return curbsideViewBeginTime;
    }

    public LocalTime getCurbsideViewEndTime() {
        return curbsideViewEndTime;
    }

    public DayOfWeek getDayOfWeek() {
        return dayOfWeek;
    }

    /**
     * Delivery hours are the store's own hours, so these two getters return the store open and
     * close times.
     */
    public LocalTime getDeliveryCloseTime() {
        return storeCloseTime;
    }

    public LocalTime getDeliveryOpenTime() {
        return storeOpenTime;
    }

    public LocalTime getPickupCloseTime() {
        return pickupCloseTime;
    }

    public LocalTime getPickupOpenTime() {
        return pickupOpenTime;
    }

    public String getTimeZone() {
        return timeZone;
    }

    @Override
    public int hashCode() {
        return Objects.hash(dayOfWeek, open, storeOpenTime, storeCloseTime, pickupOpenTime, pickupCloseTime, curbsideOpenTime, curbsideCloseTime, curbsideViewBeginTime, curbsideViewEndTime, timeZone);
    }

    /**
     * Both a usable curbside window and the day's open flag are needed; either one false makes the
     * result false.
     */
    public boolean isDUPUOpen() {
        return validStoreTimes(curbsideOpenTime, curbsideCloseTime) && open;
    }

    /**
     * Close before open means the window runs past midnight, e.g. 17:00 to 02:00; both curbside
     * times must be non-null here.
     */
    public boolean isDUPUOpenOvernight() {
        return curbsideCloseTime.isBefore(curbsideOpenTime);
    }

    public boolean isDeliveryOpen() {
        return validStoreTimes(storeOpenTime, storeCloseTime) && open;
    }

    public boolean isDeliveryOpenOvernight() {
        return storeCloseTime.isBefore(storeOpenTime);
    }

    public boolean isPickupOpen() {
        return validStoreTimes(pickupOpenTime, pickupCloseTime) && open;
    }

    public boolean isPickupOpenOvernight() {
        return pickupCloseTime.isBefore(pickupOpenTime);
    }

    @Override
    public String toString() {
        return "StoreDayHours{" +
                "dayOfWeek=" + dayOfWeek +
                ", open=" + open +
                ", storeOpenTime=" + storeOpenTime +
                ", storeCloseTime=" + storeCloseTime +
                ", pickupOpenTime=" + pickupOpenTime +
                ", pickupCloseTime=" + pickupCloseTime +
                ", curbsideOpenTime=" + curbsideOpenTime +
                ", curbsideCloseTime=" + curbsideCloseTime +
                ", curbsideViewBeginTime=" + curbsideViewBeginTime +
                ", curbsideViewEndTime=" + curbsideViewEndTime +
                ", timeZone='" + timeZone + '\'' +
                '}';
    }

    /**
     * Equal open and close times count as invalid, so a zero-length window such as 00:00 to 00:00
     * reports the service as closed.
     */
    public boolean validStoreTimes(LocalTime open, LocalTime close) {
        return open != null && close != null && !open.equals(close);
    }

}
