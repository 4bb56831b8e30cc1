/*
 * Drives the plan-ahead in-app message on the menu of a chosen carryout store. The present helper
 * builds the message fields, hands them to Leanplum and drains the main looper, so the offer
 * dialog is already attached when a test looks for it. Each test finds the dialogs by their
 * fragment tags and clicks through the offer and then the picker's date and time steps. It then
 * checks either the menu footer's order time or that no offer, and no order time, appears. The
 * Program.Backend rule is an instance rule, so JUnit sets it up around each test method.
 */
package com.sollavel.android.reservation;

import static com.sollavel.android.app.Program.shows;
import static com.sollavel.android.app.Program.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leanplum.Leanplum;
import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.leanplum.templates.listeners.PlanAheadOrderActionListener;
import com.sollavel.android.menu.MenuActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

/** A plan-ahead in-app message on the menu: accepted, a day and time chosen, the order set for later. */
@RunWith(AppTestRunner.class)
public class PlanAheadMessageTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    @Test
    public void acceptedMessageSetsTheOrderForTheChosenDayAndTime() throws Exception {
        Program.carryoutStoreChosen();
        ActivityController<MenuActivity> controller = Program.openMenu();
        MenuActivity menu = controller.get();
        FragmentManager fragments = menu.getSupportFragmentManager();

        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // The offer carries tomorrow plus two days, yet the picker below is moved to tomorrow, and
        // the test expects the order to land on the day that was picked.
        present(tomorrow.plusDays(2), "11:00 AM", "9:00 PM");

        // The dialog may be added after present returns, so the lookup is polled before
        // requireView, which would throw on a fragment with no view.
        waitFor(() -> fragments.findFragmentByTag(PlanAheadOrderActionListener.PLAN_AHEAD_ORDER_DIALOG) != null);
        View offer = ((DialogFragment) fragments.findFragmentByTag(PlanAheadOrderActionListener.PLAN_AHEAD_ORDER_DIALOG)).requireView();
        assertTrue(shows(offer, "Order now for later this week"));
        offer.findViewById(R.id.acceptButton).performClick();

        waitFor(() -> fragments.findFragmentByTag(PlanAheadOrderDialog.RESERVATION_DATE_TIME_PICKER) != null);
        DialogFragment picker = (DialogFragment) fragments.findFragmentByTag(PlanAheadOrderDialog.RESERVATION_DATE_TIME_PICKER);
        // DatePicker months run 0 to 11 while java.time's run 1 to 12, hence getMonthValue() - 1
        // on the next line: May is 5 there and 4 here.
        View pickerView = picker.requireView();
        ((DatePicker) pickerView.findViewById(R.id.date_picker)).updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        // The first Select leaves the date step for the time step, where the times list is filled.
        pickerView.findViewById(R.id.acceptButton).performClick();
        RecyclerView times = pickerView.findViewById(R.id.times);
        // Rows exist only once the adapter has data and the list is laid out, so the child count
        // is polled.
        waitFor(() -> times.getChildCount() > 0);
        // The first store time offered is the window's start, 11:00 AM.
        assertTrue(shows(times.getChildAt(0), "11:00 AM"));
        times.getChildAt(0).performClick();
        // With a time now chosen, Select closes the picker, which the next wait confirms.
        pickerView.findViewById(R.id.acceptButton).performClick();
        waitFor(() -> fragments.findFragmentByTag(PlanAheadOrderDialog.RESERVATION_DATE_TIME_PICKER) == null);

        // Back on the menu, its footer gives the order's time.
        controller.pause().resume();
        // The footer is refreshed by the pause and resume above. With pattern EEE MMM dd in an
        // English locale, a Thursday 16 May gives "Thu May 16 at 11:00 AM".
        String expected = tomorrow.format(DateTimeFormatter.ofPattern("EEE MMM dd", Locale.getDefault())) + " at 11:00 AM";
        waitFor(() -> shows(menu.getWindow().getDecorView(), expected));
    }

    @Test
    public void offerNeedsADayNotPastAndAStoreTimeInItsWindow() throws Exception {
        Program.carryoutStoreChosen();
        ActivityController<MenuActivity> controller = Program.openMenu();
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        LocalDate tomorrow = LocalDate.now().plusDays(1);

        // A day gone by, and a window after the store's last time (a quarter hour before it closes at 11:59 PM).
        present(LocalDate.now().minusDays(1), "11:00 AM", "9:00 PM");
        present(tomorrow, "11:50 PM", "11:59 PM");
        // One check covers both calls above. Since present drains the looper, an offer from either
        // would already be attached here.
        assertNull(fragments.findFragmentByTag(PlanAheadOrderActionListener.PLAN_AHEAD_ORDER_DIALOG));

        // A window of one instant takes the store time at it: both ends count.
        present(tomorrow, "11:00 AM", "11:00 AM");
        // No wait is needed, because present idled the main looper before returning.
        DialogFragment offer = (DialogFragment) fragments.findFragmentByTag(PlanAheadOrderActionListener.PLAN_AHEAD_ORDER_DIALOG);
        offer.requireView().findViewById(R.id.acceptButton).performClick();
        waitFor(() -> fragments.findFragmentByTag(PlanAheadOrderDialog.RESERVATION_DATE_TIME_PICKER) != null);
        View picker = fragments.findFragmentByTag(PlanAheadOrderDialog.RESERVATION_DATE_TIME_PICKER).requireView();
        picker.findViewById(R.id.acceptButton).performClick();
        RecyclerView times = picker.findViewById(R.id.times);
        waitFor(() -> times.getChildCount() > 0);
        // The count comes from the adapter rather than from the list's children, so rows not laid
        // out would still count.
        assertEquals(1, times.getAdapter().getItemCount());
        assertTrue(shows(times.getChildAt(0), "11:00 AM"));

        // Without a time chosen, Select keeps the times; Back returns to the dates, and Cancel there closes with no order time.
        picker.findViewById(R.id.acceptButton).performClick();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.time_picker).getVisibility());
        picker.findViewById(R.id.rejectButton).performClick();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.date_picker).getVisibility());
        picker.findViewById(R.id.rejectButton).performClick();
        waitFor(() -> fragments.findFragmentByTag(PlanAheadOrderDialog.RESERVATION_DATE_TIME_PICKER) == null);
        // Pausing and resuming makes the menu read the order time again. A footer left GONE means
        // that no time was set.
        controller.pause().resume();
        assertEquals(View.GONE, controller.get().findViewById(R.id.pao_date_view).getVisibility());
    }

    /** What the Leanplum server would send: a plan-ahead message for the day and time window. */
    private static void present(LocalDate date, String startTime, String endTime) {
        Map<String, Object> message = new HashMap<>();
        message.put("Title", "Plan ahead");
        message.put("Message", "Order now for later this week");
        // LocalDate.toString gives the ISO form, for example 2024-05-16.
        message.put("Date", date.toString());
        message.put("Start Time", startTime);
        message.put("End Time", endTime);
        // The message id joins the date and the start time, for example "pao-2024-05-1611:00 AM",
        // so each call in these tests uses a distinct id.
        Leanplum.presentMessage("Plan Ahead Order", message, "pao-" + date + startTime);
        // Idling runs the queued main-thread work, which shows the dialog before this method
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
