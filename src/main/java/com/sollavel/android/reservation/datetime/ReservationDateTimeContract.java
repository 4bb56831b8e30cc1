package com.sollavel.android.reservation.datetime;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

import java.util.List;

/**
 * Contract of the plan-ahead date and time picker: a date picker first, then the times the store
 * offers on the chosen date.
 */
public interface ReservationDateTimeContract {

    interface View extends MvpView<Presenter> {

        /**
         * Months are zero-based, as in DatePicker. month2 and day2 give the last day that can be
         * picked, minDate and maxDate the same bounds in milliseconds.
         */
        void initDatePicker(int year, int month, int day, int month2, int day2, long minDate, long maxDate);

        void initTimePicker(String year, String date, List<TimePickerItem> timePickerItemList);

        void showDatePicker();

        void showTimePicker();

        void dismiss();
    }

    interface Presenter extends MvpPresenter<View> {

        /**
         * date is "yyyy-MM-dd"; startTime and endTime are readable times and may be null.
         */
        void init(String yearFormat, String dateFormat, String date, String startTime, String endTime);

        void dateSelected(int year, int month, int day);

        void timeSelected(TimePickerItem timePickerItem);

        void datePickerDisplayed();

        void timePickerDisplayed();

        void acceptTapped();

        void rejectTapped();
    }
}
