package com.sollavel.android.checkout;

import com.sollavel.android.app.DayOfWeek;
import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.store.StoreDayHours;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;

/**
 * Works out the times a plan-ahead order can be placed for on a given day from the store's hours:
 * quarter hours between the opening and the closing of the order type's hours. Delivery uses the
 * store hours, curbside (DUPU) the curbside hours and carryout the pickup hours; hours that close
 * after midnight run into the next day.
 */
public class StoreHourCalculator {

    private static final int SLOT_MINUTES = 15;

    private final TimeHelper timeHelper;

    public StoreHourCalculator(TimeHelper timeHelper) {
        this.timeHelper = timeHelper;
    }

    /**
     * Times from opening plus the preparation time up to closing less the close offset, and never
     * sooner than minPaoHours from now.
     */
    public List<LocalTime> getAvailableTimes(DateTime date, Map<DayOfWeek, StoreDayHours> hours, boolean isDelivery, boolean isDUPU,
                                             int minPaoHours, int paoOpenPrepTimeMinutes, int paoCloseOffsetTimeMinutes) {
        StoreDayHours dayHours = getDayHours(date, hours);
        if (!isOpen(dayHours, isDelivery, isDUPU)) {
            return Collections.emptyList();
        }
        DateTime start = getOpening(date, dayHours, isDelivery, isDUPU).plusMinutes(paoOpenPrepTimeMinutes);
        DateTime end = getClosing(date, dayHours, isDelivery, isDUPU).minusMinutes(paoCloseOffsetTimeMinutes);
        DateTime earliest = timeHelper.now().plusHours(minPaoHours);
        return getSlots(start.isBefore(earliest) ? earliest : start, end);
    }

    /**
     * Times from opening, or from the order ready time when that is later, up to closing.
     */
    public List<LocalTime> getAvailableTimes(DateTime date, DateTime orderReadyTime, Map<DayOfWeek, StoreDayHours> hours, boolean isDelivery) {
        StoreDayHours dayHours = getDayHours(date, hours);
        if (!isOpen(dayHours, isDelivery, false)) {
            return Collections.emptyList();
        }
        DateTime start = getOpening(date, dayHours, isDelivery, false);
        DateTime end = getClosing(date, dayHours, isDelivery, false);
        return getSlots(orderReadyTime != null && orderReadyTime.isAfter(start) ? orderReadyTime : start, end);
    }

    /**
     * The time the store opens on the day of the given time, readable, or an empty text when it
     * does not open that day.
     */
    public String getOpenTime(DateTime orderReadyTime, Map<DayOfWeek, StoreDayHours> storeHours) {
        StoreDayHours dayHours = getDayHours(orderReadyTime, storeHours);
        if (dayHours == null || dayHours.getDeliveryOpenTime() == null) {
            return "";
        }
        return timeHelper.toHumanReadable(dayHours.getDeliveryOpenTime());
    }

    /**
     * The time the store opens for the order type on the day of the given time, readable, or null
     * when it does not open for that type that day.
     */
    public String getOpenTime(DateTime orderReadyTime, Map<DayOfWeek, StoreDayHours> storeHours, boolean isDelivery, boolean isDUPU) {
        StoreDayHours dayHours = getDayHours(orderReadyTime, storeHours);
        if (!isOpen(dayHours, isDelivery, isDUPU)) {
            return null;
        }
        return timeHelper.toHumanReadable(getOpening(orderReadyTime, dayHours, isDelivery, isDUPU).toLocalTime());
    }

    private StoreDayHours getDayHours(DateTime date, Map<DayOfWeek, StoreDayHours> hours) {
        if (date == null || hours == null) {
            return null;
        }
        return hours.get(DayOfWeek.fromInt(date.getDayOfWeek()));
    }

    private boolean isOpen(StoreDayHours dayHours, boolean isDelivery, boolean isDUPU) {
        if (dayHours == null) {
            return false;
        }
        if (isDelivery) {
            return dayHours.isDeliveryOpen();
        }
        return isDUPU ? dayHours.isDUPUOpen() : dayHours.isPickupOpen();
    }

    private DateTime getOpening(DateTime date, StoreDayHours dayHours, boolean isDelivery, boolean isDUPU) {
        LocalTime open = isDelivery ? dayHours.getDeliveryOpenTime()
                : isDUPU ? dayHours.getCurbsideOpenTime() : dayHours.getPickupOpenTime();
        return date.withTime(open);
    }

    private DateTime getClosing(DateTime date, StoreDayHours dayHours, boolean isDelivery, boolean isDUPU) {
        LocalTime close = isDelivery ? dayHours.getDeliveryCloseTime()
                : isDUPU ? dayHours.getCurbsideCloseTime() : dayHours.getPickupCloseTime();
        boolean overnight = isDelivery ? dayHours.isDeliveryOpenOvernight()
                : isDUPU ? dayHours.isDUPUOpenOvernight() : dayHours.isPickupOpenOvernight();
        DateTime closing = date.withTime(close);
        return overnight ? closing.plusDays(1) : closing;
    }

    private List<LocalTime> getSlots(DateTime start, DateTime end) {
        List<LocalTime> slots = new ArrayList<>();
        DateTime slot = timeHelper.roundDateTimeUp(start);
        if (slot.isBefore(start)) {
            // Rounding past midnight wraps to the start of the same date.
            slot = slot.plusDays(1);
        }
        for (; !slot.isAfter(end); slot = slot.plusMinutes(SLOT_MINUTES)) {
            slots.add(slot.toLocalTime());
        }
        return slots;
    }
}
