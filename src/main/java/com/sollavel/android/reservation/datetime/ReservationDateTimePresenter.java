package com.sollavel.android.reservation.datetime;

import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.reservation.ReservationAnalytics;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.SubscriptionManager;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;

/**
 * Lets the user pick a day, from today up to the offered date, and then one of the times the store
 * offers that day between the offer's start and end. Accepting a time saves it as the reservation.
 */
public class ReservationDateTimePresenter extends BasePresenter<ReservationDateTimeContract.View>
        implements ReservationDateTimeContract.Presenter {

    private final ReservationRepository reservationRepository;
    private final TimeHelper timeHelper;
    private final ReservationAnalytics reservationAnalytics;

    private String yearFormat;
    private String dateFormat;
    private LocalTime startTime;
    private LocalTime endTime;
    private DateTime selectedDate;
    private LocalTime selectedTime;
    private boolean timePickerShown;

    public ReservationDateTimePresenter(SubscriptionManager subscriptionManager, ReservationRepository reservationRepository,
                                        TimeHelper timeHelper, ReservationAnalytics reservationAnalytics) {
        super(subscriptionManager);
        this.reservationRepository = reservationRepository;
        this.timeHelper = timeHelper;
        this.reservationAnalytics = reservationAnalytics;
    }

    @Override
    public void init(String yearFormat, String dateFormat, String date, String startTime, String endTime) {
        this.yearFormat = yearFormat;
        this.dateFormat = dateFormat;
        this.startTime = startTime != null ? timeHelper.getLocalTimeFromHumanReadableTime(startTime) : LocalTime.MIDNIGHT;
        this.endTime = endTime != null ? timeHelper.getLocalTimeFromHumanReadableTime(endTime) : new LocalTime(23, 59);
        DateTime lastDate = reservationRepository.getReservationDateTime(date);
        DateTime today = timeHelper.now().withTimeAtStartOfDay();
        selectedDate = lastDate.isBefore(today) ? today : lastDate;
        getView().initDatePicker(selectedDate.getYear(), selectedDate.getMonthOfYear() - 1, selectedDate.getDayOfMonth(),
                lastDate.getMonthOfYear() - 1, lastDate.getDayOfMonth(),
                today.getMillis(), Math.max(today.getMillis(), lastDate.getMillis()));
        getView().showDatePicker();
        reservationAnalytics.reserveDateTimeDialogDisplayed();
    }

    @Override
    public void dateSelected(int year, int month, int day) {
        selectedDate = new DateTime(year, month + 1, day, 0, 0);
    }

    @Override
    public void timeSelected(TimePickerItem timePickerItem) {
        selectedTime = timePickerItem.getTime();
    }

    @Override
    public void datePickerDisplayed() {
        timePickerShown = false;
    }

    @Override
    public void timePickerDisplayed() {
        timePickerShown = true;
    }

    /**
     * From the date picker this goes on to the times of the chosen day; from the time picker it
     * saves the chosen time, once one is chosen.
     */
    @Override
    public void acceptTapped() {
        if (!timePickerShown) {
            selectedTime = null;
            List<TimePickerItem> items = new ArrayList<>();
            for (LocalTime time : reservationRepository.getStoreAvailableTimes(selectedDate, startTime, endTime)) {
                items.add(new TimePickerItem(time, timeHelper.toHumanReadable(time), true));
            }
            getView().initTimePicker(selectedDate.toString(yearFormat), selectedDate.toString(dateFormat), items);
            getView().showTimePicker();
        } else if (selectedTime != null) {
            reservationRepository.setReservationDate(selectedDate, selectedTime);
            reservationAnalytics.reserveDateTimeDialogAccepted();
            getView().dismiss();
        }
    }

    /**
     * From the time picker this goes back to the dates; from the date picker it closes the dialog.
     */
    @Override
    public void rejectTapped() {
        if (timePickerShown) {
            getView().showDatePicker();
        } else {
            reservationAnalytics.reserveDateTimeDialogCanceled();
            getView().dismiss();
        }
    }
}
