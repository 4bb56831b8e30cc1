package com.sollavel.android.store

import com.sollavel.android.app.DayOfWeek
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.cart.OrderType
import com.sollavel.android.location.Country
import com.sollavel.android.payment.Payment
import com.sollavel.android.payment.PaymentType
import com.sollavel.android.service.model.v2.GeoLocationForm
import com.sollavel.android.utils.MoreCollections
import java.util.HashMap
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime

/**
 * Day-of-week lookups go through the store's time zone, the device's only when the store has none, so every hours
 * getter picks the store's calendar day.
 */
class StoreModel(private val storeDetails: StoreDetails, private val storePayments: List<Payment>, private val timeHelper: TimeHelper) {

    /**
     * Recomputed on every access, not cached, so each getter reads the day as of the moment it is
     * called.
     */
    private val currentDayOfWeek: DayOfWeek
        get() {
            val teleporterDate = timeHelper.getDateTimeForStoreTimeZone(timeZone)
            return timeHelper.getCurrentShiftedDayOfWeek(teleporterDate)
        }

    private fun getDayOfWeekPlanAhead(time: DateTime): DayOfWeek {
        return timeHelper.getShiftedDayOfWeek(time, timeZone)
    }

    fun getTimeHelper() = timeHelper

    /**
     * Return the time the store closes for carryout on the current day
     */
    val storeCarryoutCloseTime: LocalTime?
        get() {
            val dayHours = storeDetails.storeHours
            return dayHours[currentDayOfWeek]?.pickupCloseTime
        }

    val orderReadyTime: DateTime?
        get() = timeHelper.parseDateTime(storeDetails.orderReadyTime)

    /**
     * Return the time the store opens for carryout on the current day
     */
    val storeCarryoutOpenTime: LocalTime?
        get() {
            val dayHours = storeDetails.storeHours
            return dayHours[currentDayOfWeek]?.pickupOpenTime
        }

    /**
     * The date string is parsed by Joda's DateTime, so it must be in an ISO format or an
     * IllegalArgumentException is thrown. The day is then resolved in the store's time zone.
     */
    fun getStoreCarryoutOpenTimeForDate(date: String): LocalTime? {
        return storeDetails.storeHours[getDayOfWeekPlanAhead(DateTime(date))]?.pickupOpenTime
    }

    fun getStoreCarryoutCloseTimeForDate(date: String): LocalTime? {
        return storeDetails.storeHours[getDayOfWeekPlanAhead(DateTime(date))]?.pickupCloseTime
    }

    /**
     * Return the time the store closes for delivery on the current day
     */
    val storeDeliveryCloseTime: LocalTime?
        get() {
            val dayHours = storeDetails.storeHours
            return dayHours[currentDayOfWeek]?.deliveryCloseTime
        }

    fun getStoreDeliveryCloseTimeForDate(date: String): LocalTime? {
        return storeDetails.storeHours[getDayOfWeekPlanAhead(DateTime(date))]?.deliveryCloseTime
    }

    /**
     * Return the time the store opens for delivery on the current day
     */
    val storeDeliveryOpenTime: LocalTime?
        get() {
            val dayHours = storeDetails.storeHours
            return dayHours[currentDayOfWeek]?.deliveryOpenTime
        }

    fun getStoreDeliveryOpenTimeForDate(date: String): LocalTime? {
        return storeDetails.storeHours[getDayOfWeekPlanAhead(DateTime(date))]?.deliveryOpenTime
    }

    val storeHours: Map<DayOfWeek, StoreDayHours>
            get() = storeDetails.storeHours

    fun getStoreId(): Int {
        return storeDetails.storeId
    }

    /**
     * @return - The time zone id of the location, or the device's when the location has none
     */
    val timeZone: String
            get() = storeDetails.timeZone ?: DateTimeZone.getDefault().id

    /**
     * True when at least one payment method allows guests, so a store with no payment methods does
     * not allow guest ordering.
     */
    val isGuestOrderingAllowed: Boolean
        get() = MoreCollections.exists(paymentMethods) { payment ->
            payment.isGuestAllowed
        }

    /**
     * The store-level open flag must be true before the hours are checked. Order types other than
     * carryout and delivery always return false.
     */
    fun isCurrentlyOpen(orderType: OrderType): Boolean {
        var isCurrentlyOpen = false
        when (orderType) {
            OrderType.CARRYOUT -> if (storeDetails.isCurrentlyOpen) {
                isCurrentlyOpen = timeHelper.isItCurrentlyOpenWithTimeZone(storeCarryoutOpenTime, storeCarryoutCloseTime, timeZone, storeDetails.storeId)
            }
            OrderType.DELIVERY -> if (storeDetails.isCurrentlyOpen) {
                isCurrentlyOpen = timeHelper.isItCurrentlyOpenWithTimeZone(storeDeliveryOpenTime, storeDeliveryCloseTime, timeZone, storeDetails.storeId)
            }
        }
        return isCurrentlyOpen
    }

    /**
     * Any order type other than carryout falls back to the delivery tracking flag.
     */
    fun shouldTrackOrderType(orderType: OrderType): Boolean {
        return if (OrderType.CARRYOUT == orderType) {
            storeDetails.shouldTrackCarryoutOrders()
        } else storeDetails.shouldTrackDeliveryOrders()

    }

    val paymentMethods: List<Payment>
        get() = storePayments

    /**
     * A new map is built on each access. If two payments share a type, the later one in the list
     * wins. No payments gives an empty map.
     */
    val maxPAOData: HashMap<PaymentType, Int>
        get() {
            val maxPAOData = HashMap<PaymentType, Int>()
            if (paymentMethods.isNotEmpty()) {
                for (payment in paymentMethods) {
                    maxPAOData[payment.type] = payment.maxPlanAheadDays
                }
            }
            return maxPAOData
        }

    val isPlanAheadOrderingCurrentlyAllowed: Boolean
        get() = storeDetails.isPlanAheadOrderingCurrentlyAllowed

    val location: StoreLocation
        get() = storeDetails.storeLocation

    /**
     * Returns an empty string when today has no hours entry or either curbside time is missing.
     */
    fun getCurbsideHoursString(): String {
        val storeZone = timeZone
        val localTimeZoneOffset = timeHelper.millisecondLocalTimeZoneOffset
        val storeTimeZoneOffset = timeHelper.getMillisecondTimeZoneOffsetForStore(storeZone, localTimeZoneOffset)
        val currentDayOfWeek: DayOfWeek = timeHelper.getCurrentShiftedDayOfWeek(timeHelper.getDateTimeForStoreTimeZone(storeZone))
        val storeDayHours = storeDetails.storeHours[currentDayOfWeek]
        if (storeDayHours != null && storeDayHours.curbsideOpenTime != null && storeDayHours.curbsideCloseTime != null) {
            val curbsideOpenTime = timeHelper.toHumanReadable(storeDayHours.curbsideOpenTime)
            val curbsideCloseTime = timeHelper.toHumanReadable(storeDayHours.curbsideCloseTime)
            val hours = "$curbsideOpenTime to $curbsideCloseTime"
            // The zone id is appended only when the store's offset differs from the device's, so
            // users in the store's zone see the bare range.
            return if (storeTimeZoneOffset != localTimeZoneOffset) {
                "$hours $storeZone"
            } else {
                hours
            }
        } else {
            return ""
        }
    }

    /**
     * Carryout (pickup) hours on the day of the given time, e.g. "11:00 AM to 10:00 PM"; empty
     * when that day has no pickup times.
     */
    fun getCarryoutHoursString(dateTime: DateTime): String {
        val dayHours = storeDetails.storeHours[getDayOfWeekPlanAhead(dateTime)]
        return getHoursString(dayHours?.pickupOpenTime, dayHours?.pickupCloseTime)
    }

    /**
     * Delivery hours on the day of the given time, in the same form as getCarryoutHoursString.
     */
    fun getDeliveryHoursString(dateTime: DateTime): String {
        val dayHours = storeDetails.storeHours[getDayOfWeekPlanAhead(dateTime)]
        return getHoursString(dayHours?.deliveryOpenTime, dayHours?.deliveryCloseTime)
    }

    private fun getHoursString(openTime: LocalTime?, closeTime: LocalTime?): String =
        if (openTime != null && closeTime != null) "${timeHelper.toHumanReadable(openTime)} to ${timeHelper.toHumanReadable(closeTime)}" else ""

    /**
     * Return the time the store opens for curbside on the current day
     */
    val curbsideOpenTime: LocalTime?
        get() {
            val dayHours = storeDetails.storeHours
            return dayHours[currentDayOfWeek]?.curbsideOpenTime
        }

    fun getCurbsideOpenTime(date: String): LocalTime? {
        return storeDetails.storeHours[getDayOfWeekPlanAhead(DateTime(date))]?.curbsideOpenTime
    }

    /**
     * Return the time the store closes for curbside on the current day
     */
    val curbsideCloseTime: LocalTime?
        get() {
            val dayHours = storeDetails.storeHours
            return dayHours[currentDayOfWeek]?.curbsideCloseTime
        }

    fun getCurbsideCloseTime(date: String): LocalTime? {
        return storeDetails.storeHours[getDayOfWeekPlanAhead(DateTime(date))]?.curbsideCloseTime
    }

    /**
     * @return true if the store is open and the current datetime is in between curbside open time and curbside close time
     */
    val isCurbsideOpen: Boolean
        get() {
            var isCurbsideOpen = false
            if (storeDetails.isCurrentlyOpen) {
                isCurbsideOpen = timeHelper.isItCurrentlyOpenWithTimeZone(curbsideOpenTime, curbsideCloseTime, timeZone, storeDetails.storeId)
            }
            return isCurbsideOpen
        }

    val phoneNumber: String
        get() = storeDetails.phoneNumber

    val storePhysicalAddress: GeoLocationForm?
        get() = storeDetails.storePhysicalAddress

    val isCanadaSelected: Boolean
        get() {
            val geoLocationForm = storePhysicalAddress
            // False when the store has no physical address.
            return geoLocationForm?.country == Country.CANADA.code
        }

    /**
     * The time helper is left out of the output.
     */
    override fun toString(): String {
        return "StoreModel (storeDetails=$storeDetails, storePayments=$storePayments )"
    }
}
