package com.sollavel.android.deal

import com.sollavel.android.app.TimeHelper
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import java.util.Locale

/**
 * Create an object to help validate if a deal is active in the
 * current time zone.
 */
class DealTimeValidator(val isAvaliableAllDay: Boolean, val limitDays: List<String>,
                        val limitStartTime: String, val limitEndTime: String,
                        val timeHelper: TimeHelper) {

    /**
     * Check if a deal would be active at the current time that is derived from the given store time zone.
     */
    fun isDealValidNow(storeTimeZone: String): Boolean {
        // An all-day deal is valid even when the time zone is blank.
        if (isAvaliableAllDay) {
            return true
        } else if (storeTimeZone.isBlank()) {
            return false
        }

        val nowStoreTime = timeHelper.storeTimeNow(storeTimeZone)
        // Joda throws IllegalArgumentException if either limit is not an ISO time such as "11:00".
        val dealLimitStartTime = LocalTime.parse(limitStartTime)
        val dealLimitEndTime = LocalTime.parse(limitEndTime)

        return isOrderReadyLocalTimeWithinAvailabilityLimit(nowStoreTime, dealLimitStartTime, dealLimitEndTime, limitDays)
    }

    /**
     * The business day starts at 07:00. Earlier times belong to the previous day.
     */
    private fun openingTime() = LocalTime(7, 0)

    /**
     * Determines if the order ready time falls within the deal's availability limit.
     *
     * @return true if the order ready time is within the limit, false otherwise.
     */
    private fun isOrderReadyLocalTimeWithinAvailabilityLimit(orderingTime: DateTime, startTime: LocalTime,
                                                             endTime: LocalTime, dealLimitDays: List<String>): Boolean {
        // For example, Saturday 02:00 gives Friday, so Friday's day limit and times apply.
        val businessDate = convertToBusinessDate(orderingTime)
        if (!onDayOfWeek(businessDate, dealLimitDays)) {
            return false
        }

        // Times after 07:00 fall on the business date. Times at or before 07:00 fall on the next
        // day, e.g. 10:00–02:00 runs from Friday 10:00 to Saturday 02:00.
        val openingDate = if (isBeforeMidnight(startTime)) businessDate else businessDate.plusDays(1)
        val closingDate = if (isBeforeMidnight(endTime)) businessDate else businessDate.plusDays(1)
        val openingDateTime = convertToLocalCalendarTime(openingDate, startTime)
        val endingDateTime = convertToLocalCalendarTime(closingDate, endTime)

        // Both bounds are exclusive, so ordering exactly at the start or end time is not valid.
        return openingDateTime.isBefore(orderingTime.toLocalDateTime()) && endingDateTime.isAfter(orderingTime.toLocalDateTime())
    }


    /**
     * Returns true if the business day is on the weekDays provided
     */
    private fun onDayOfWeek(dateTime: LocalDate, weekDays: List<String>): Boolean {

        // Any seven entries count as every day, without checking the names.
        if(weekDays.size == 7) {
            return true;
        }

        for (weekDay in weekDays) {
            // Names are compared, ignoring case, against Joda's day text in English.
            if (dateTime.dayOfWeek().getAsText(Locale.ENGLISH).equals(weekDay, true)) {
                return true
            }
        }

        return false
    }

    /**
     * If customer is before open time, business date rolls back to day before.
     */
    private fun convertToBusinessDate(dateTime: DateTime): LocalDate {
        var orderTime = dateTime;
        var orderTimeDate = orderTime.toLocalDate();
        if (orderTime.toLocalTime().isBefore(openingTime())) {
            orderTimeDate = orderTimeDate.minusDays(1);
        }
        return orderTimeDate
    }

    private fun convertToLocalCalendarTime(businessDate: LocalDate, openTime: LocalTime): LocalDateTime {
        return businessDate.toLocalDateTime(openTime)
    }

    private fun isBeforeMidnight(time: LocalTime): Boolean {
        // True only for times strictly after 07:00. A limit of exactly 07:00 moves to the next
        // day.
        return openingTime().isBefore(time)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DealTimeValidator

        if (isAvaliableAllDay != other.isAvaliableAllDay) return false
        if (limitDays != other.limitDays) return false
        if (limitStartTime != other.limitStartTime) return false
        if (limitEndTime != other.limitEndTime) return false
        // timeHelper is part of equality, so identical limits with different helpers are not
        // equal.
        if (timeHelper != other.timeHelper) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isAvaliableAllDay.hashCode()
        result = 31 * result + limitDays.hashCode()
        result = 31 * result + limitStartTime.hashCode()
        result = 31 * result + limitEndTime.hashCode()
        result = 31 * result + timeHelper.hashCode()
        return result
    }

    override fun toString(): String {
        return "DealTimeValidator(isAvaliableAllDay=$isAvaliableAllDay, limitDays=$limitDays, " +
                "limitStartTime='$limitStartTime', limitEndTime='$limitEndTime', timeHelper=$timeHelper)"
    }
}
