/*
 * Defines the model-view-presenter contract for the checkout's order-details section. The View
 * exposes display and input operations for driver notes, no-contact delivery and the plan-ahead
 * date and time. The Presenter receives the user's actions and decides what the View shows. Each
 * side extends the project's MvpView or MvpPresenter typed to the other, which ties the pair
 * together.
 */
package com.sollavel.android.checkout;

import com.sollavel.android.cart.OrderType;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.views.models.LocalTimeSpinnerItem;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public interface OrderDetailsContract {

    interface View extends MvpView<Presenter> {
        void clearErrorMessages();

        void focusSection();

        String getDriverNotes();

        Boolean isNoContactDeliverySelected();

        ArrayList<Integer> getInvalidPaymentMethodsForNoContactDelivery();

        void hideDriverNotesCard();

        void hidePlanAheadOrder();

        void hideOrderDetails();

        void hideNoContactLegal();

        void pickNoContactSupportedPaymentMode();

        void promptUserForPlanAheadDate();

        void selectOrderForLater();

        void setDriverNotes(String value);

        void setNoAvailablePlanAheadTimes();

        void setNoContactDeliveryStatus(boolean isEnabled);

        void setNoContactSectionVisibility(boolean isVisible);

        void setOrderDetailsEnabled(boolean isEnabled);

        /**
         * Receives the time choices to list and the one among them to preselect.
         */
        void setPlanAheadAvailableTimes(List<LocalTimeSpinnerItem> schedulingTimes, LocalTimeSpinnerItem schedulingTimeToSelect);

        void setPlanAheadOrderDate(DateTime newDateSelected);

        void setPlanAheadToOnlyAllowOrderLater(String title, String headerText, OrderType orderType);

        void showDateError();

        /**
         * Takes the date to preselect plus the earliest and latest dates the picker may offer.
         */
        void showDatePicker(DateTime dateToSelect, DateTime earliestDate, DateTime latestAllowedDate);

        void showDriverNotesCard();

        void showNoContactLegal();

        void showOrderForLater();

        void showOrderForNow();

        void showPlanAheadOrder();

        /**
         * Receives the message title as a string and the body as an int, unlike the title.
         */
        void showPlanAheadOrderMessage(String missedCutOffTimeTitle, int missedCutOffTimeBody);

        void showTimeError();
    }

    interface Presenter extends MvpPresenter<View> {
        void applySelectedPaymentMethodRules();

        void completeSection();

        void confirmNoContactOptOut();

        void dateSelectorClicked();

        String getDriverNotes();

        Boolean isNoContactDeliverySelected();

        void onCheckedChanged(boolean isChecked);

        void orderingForLater();

        void orderingForNow();

        /**
         * Receives the date chosen in the picker as separate year, month and day-of-month numbers
         * rather than a DateTime.
         */
        void planAheadOrderDateSelected(int year, int month, int dateOfMonth);

        /**
         * Receives the spinner item the user picked from the list given to
         * setPlanAheadAvailableTimes.
         */
        void planAheadOrderTimeSelected(LocalTimeSpinnerItem selectedSchedulingTime);

        void setCardStateListener(CheckoutCardStateListener checkoutCardStateListener);

        void setEnabled(boolean isEnabled);
    }
}
