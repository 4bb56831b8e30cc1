/*
 * Holds the user's chosen reservation date and time and answers questions about it and about which
 * times a store offers. The confirmed reservation lives in currentReservationDateTime, while
 * tempReservationDateTime is a pending choice that setReservationIfTempAvailable promotes and then
 * discards. Available times come from StoreHourCalculator, which is fed the latest store's hours,
 * the cart's order type and DUPU flag, and offset settings from the current configuration; the
 * results are then narrowed to a lead time and a close time. shouldShowPAOExperience combines
 * these with the store's plan ahead flag.
 */
package com.sollavel.android.reservation;

import androidx.annotation.NonNull;

import com.sollavel.android.app.DayOfWeek;
import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.checkout.StoreHourCalculator;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.store.StoreDayHours;
import com.sollavel.android.store.StoreModel;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.utils.MoreCollections;
import com.sollavel.android.utils.Optional;
import com.sollavel.android.utils.time.Clock;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;

public class ReservationRepository {

    @SuppressWarnings("PMD")
    private static final String RESERVATION_DATE_FORMAT_PATTERN = "yyyy-MM-dd";
    private final StoreRepository storeRepository;
    private final CartRepository cartRepository;
    private final TimeHelper timeHelper;
    private final ConfigurationRepository configurationRepository;
    private final Clock clock;
    private final StoreHourCalculator storeHourCalculator;

    /**
     * Pending choice, null when there is none; it is kept apart from the confirmed reservation
     * until it is promoted.
     */
    private DateTime tempReservationDateTime;
    /**
     * Starts empty, meaning no reservation; isCleared and the date checks below all read this
     * field.
     */
    private Optional<DateTime> currentReservationDateTime = Optional.empty();

    public ReservationRepository(StoreRepository storeRepository,
                                 CartRepository cartRepository,
                                 StoreHourCalculator storeHourCalculator,
                                 Clock clock,
                                 TimeHelper timeHelper,
                                 ConfigurationRepository configurationRepository) {
        this.storeRepository = storeRepository;
        this.cartRepository = cartRepository;
        this.storeHourCalculator = storeHourCalculator;
        this.clock = clock;
        this.timeHelper = timeHelper;
        this.configurationRepository = configurationRepository;
    }

    /**
     * Call this method when the user has cleared their current reservation.
     */
    public void clearReservation() {
        this.currentReservationDateTime = Optional.empty();
    }

    /**
     * Nullifies the tempReservationDateTime
     */
    public void clearTempReservationDateTime() {
        this.tempReservationDateTime = null;
    }

    /**
     * Call this method to retrieve the current set reservation for the user.
     * @return the current reservation date and time.
     */
    @NonNull
    public Optional<DateTime> getCurrentReservationDateTime() {
        return this.currentReservationDateTime;
    }

    /**
     * Only a date is read, so the time fields stay at zero in the default time zone; a string not
     * matching yyyy-MM-dd makes Joda-Time throw IllegalArgumentException.
     */
    public DateTime getReservationDateTime(String reserveDateTime) {
        DateTimeFormatter dtf = DateTimeFormat.forPattern(RESERVATION_DATE_FORMAT_PATTERN);
        return dtf.parseDateTime(reserveDateTime);
    }

    /**
     * Reads store and cart state at call time, so both must be present. It asks the overload below
     * for all candidate times, then keeps those from leadTime to storeCloseTime inclusive. With
     * lead 10:00 and close 20:00, candidates 09:30, 10:00 and 20:00 yield 10:00 and 20:00.
     */
    public List<LocalTime> getStoreAvailableTimes(DateTime reservationDateTime, LocalTime leadTime,
                                                  LocalTime storeCloseTime) {
        List<LocalTime> list = new ArrayList<>();
        StoreModel selectedStoreModel = storeRepository.getLatestStoreModel();
        Map<DayOfWeek, StoreDayHours> storeHours = selectedStoreModel.getStoreHours();
        boolean isDelivery = cartRepository.getLatestCartModel().getOrderType() == OrderType.DELIVERY;
        // Observable.from over a list with no scheduler runs synchronously, so the list is fully
        // filled when forEach returns.
        Observable.from(getStoreAvailableTimes(reservationDateTime, storeHours, isDelivery))
                .filter(availableTime -> isTimeAtOrAfter(leadTime, availableTime))
                .filter(availableTime -> isTimeAtOrBefore(storeCloseTime, availableTime))
                .forEach(list::add);
        return list;
    }

    public boolean isCleared() {
        return currentReservationDateTime.isEmpty();
    }

    /**
     * True only when a reservation exists and is strictly after now plus maxDaysForErrors days in
     * the default zone. With 3, a reservation three days and one minute away gives true.
     */
    public boolean isSelectedDateIsLaterMaxDays(int maxDaysForErrors){
        return currentReservationDateTime.isPresent() && currentReservationDateTime.get()
                .isAfter(clock.now(DateTimeZone.getDefault()).plusDays(maxDaysForErrors));
    }

    /**
     * Checks if the selected reservation date is more then one day ahead,
     * which makes it no eligible for gift cards
     *
     * @return true if the date is more then one day ahead, false - otherwise
     */
    public boolean reservationDateIsLateForGiftCard() {
        // The same rule as above with a fixed one day: a reservation 25 hours away is late, and
        // one 23 hours away is not.
        boolean isLateForGiftCard = false;
        if (currentReservationDateTime.isPresent() && currentReservationDateTime.get()
                .isAfter(clock.now(DateTimeZone.getDefault()).plusDays(1))) {
            isLateForGiftCard = true;
        }
        return isLateForGiftCard;
    }

    /**
     * Method expects separated date and time and recap them. Add the given date and time to the current date
     * with store timezone
     * @param date selected date
     * @param time selected time
     */
    public void setReservationDate(@NonNull DateTime date, @NonNull LocalTime time) {
        // Builds the value in the store's zone rather than the device's, so the picked wall-clock
        // date and time keep their meaning for that store. Only the local date of date is used,
        // and its zone is ignored.
        StoreModel selectedStore = storeRepository.getLatestStoreModel();
        DateTimeZone currentTimeZone = timeHelper.getDateTimeZoneForStore(selectedStore.getTimeZone());
        DateTime dateTime = new DateTime(currentTimeZone);

        dateTime = dateTime.withDate(date.toLocalDate())
                .withTime(time);
        setReservationDate(dateTime);
    }

    public void setReservationIfTempAvailable() {
        // Promotes the pending choice if there is one; the temp value is cleared either way, so a
        // second call does nothing.
        if (tempReservationDateTime != null) {
            setReservationDate(tempReservationDateTime);
        }

        tempReservationDateTime = null;
    }

    public void setTempReservationDate(@NonNull DateTime reservationDate) {
        this.tempReservationDateTime = reservationDate;
    }

    /**
     * Call this method with a reservation to set the current reservation for the user.
     * @param reservationDate the reservation date and time.
     */
    public void setReservationDate(@NonNull DateTime reservationDate) {
        this.currentReservationDateTime = Optional.of(reservationDate);
    }

    @SuppressWarnings("PMD.SimplifiedTernary")
    public List<LocalTime> getStoreAvailableTimes(DateTime reservationDateTime, Map<DayOfWeek, StoreDayHours> hours, boolean isDelivery) {
        // The three configuration values are passed with the cart's DUPU flag to the calculator,
        // which does the actual slot computation.
        int paoCloseOffsetTimeMinutes = configurationRepository.getCurrentConfiguration().getPaoCloseOffsetTimeMinutes();
        int paoOpenPrepTimeMinutes = configurationRepository.getCurrentConfiguration().getPaoOpenPrepTimeMinutes();
        int minPaoHours = configurationRepository.getCurrentConfiguration().getMinPaoHours();
        boolean isDUPU = cartRepository.getLatestCartModel().isOrderForDUPU();

       return storeHourCalculator.getAvailableTimes(reservationDateTime, hours, isDelivery, isDUPU, minPaoHours, paoOpenPrepTimeMinutes, paoCloseOffsetTimeMinutes);
    }

    public boolean shouldShowPAOExperience(DateTime reservationDateTime, LocalTime leadTime, LocalTime storeCloseTime) {
        StoreModel storeModel = storeRepository.getLatestStoreModel();
        // A reservation day before today, judged by LocalDate.now() in the device zone, returns
        // false, as does a missing store or one not currently allowing plan ahead orders.
        if (!reservationDateTime.toLocalDate().isBefore(LocalDate.now()) && (storeModel != null && storeModel.isPlanAheadOrderingCurrentlyAllowed())){
            List<LocalTime> availableTimes = getStoreAvailableTimes(reservationDateTime, leadTime, storeCloseTime) ;
            // For today, times earlier than the current device time are dropped, so a store whose
            // remaining slots have all passed gives false.
            if (timeHelper.isToday(reservationDateTime)){
                LocalTime leadTimeTo = LocalTime.now();
                availableTimes = MoreCollections.removeIf(availableTimes, it -> isTimeBefore(leadTimeTo, it));
            }
            return !availableTimes.isEmpty();
        }
        return false;
    }



    /**
     * Each helper takes the bound first and the candidate second. isTimeBefore marks candidates
     * strictly before the bound for removal, while the two inclusive checks keep candidates equal
     * to the bound.
     */
    private static boolean isTimeBefore(@NonNull LocalTime leadTime, LocalTime storeTime) {
        return storeTime.isBefore(leadTime);
    }

    private static Boolean isTimeAtOrAfter(@NonNull LocalTime leadTime, LocalTime storeTime) {
        return storeTime.isAfter(leadTime) || storeTime.isEqual(leadTime);
    }

    private static Boolean isTimeAtOrBefore(@NonNull LocalTime storeCloseTime, LocalTime storeTime) {
        return storeTime.isBefore(storeCloseTime) || storeTime.isEqual(storeCloseTime);
    }

    public boolean shouldShowPAOExperience() {
        // Callers must ensure a reservation is set (see isCleared), since the value is read
        // unconditionally. The result is true when the reservation minus minPaoHours is still in
        // the future: with a 2-hour minimum, a reservation 3 hours away passes and one 1 hour away
        // does not.
        DateTime date = currentReservationDateTime.get().minusHours(configurationRepository.getCurrentConfiguration().getMinPaoHours());
        StoreModel storeModel = storeRepository.getLatestStoreModel();
        return date.isAfterNow() && storeModel.isPlanAheadOrderingCurrentlyAllowed();
    }
}
