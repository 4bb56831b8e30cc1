/*
 * Makes a store closed for today and the day before through the backend, then checks that ordering
 * from it goes through plan-ahead scheduling before the menu. Delivery reaches the plan-ahead
 * screen from the address form, and its result has to be handed back to the address screen by
 * hand; carryout shows the same date and time picking in a dialog over the store list. Dates are
 * taken in the EST offset so the picked day lines up with the store's closed days.
 */
package com.sollavel.android.location;

import static com.sollavel.android.app.Program.texts;
import static com.sollavel.android.app.Program.waitFor;
import static com.sollavel.android.location.StoreSearchTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.location.pao.PAOActivity;
import com.sollavel.android.location.storesearch.StoreSearchActivity;
import com.sollavel.android.location.storesearch.carryout.ChooseStoreSearchActivity;
import com.sollavel.android.menu.MenuActivity;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Planning an order ahead at a store that is closed now, from the delivery address search or the carryout store list. */
@RunWith(AppTestRunner.class)
public class PlanAheadTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    @Test
    public void closedStorePlansAheadThenOpensTheMenu() throws Exception {
        // Store 201 keeps no hours today (nor yesterday, which the app's day starts at until 5 a.m.).
        LocalDate today = LocalDate.now(ZoneId.of("EST", ZoneId.SHORT_IDS));
        // "EST" resolves through SHORT_IDS to the fixed -05:00 offset, so today has no
        // daylight-saving shift.
        backend.server().setClosedDays(201, today.getDayOfWeek(), today.minusDays(1).getDayOfWeek());

        // The 46204 address is the one that store 201, closed above, delivers to.
        Activity address = DeliverySearchTest.addressChosen("1 Monument Cir 46204", "1 Monument Cir");
        // The customer declines the location prompt the address search opened with.
        ShadowActivity.PermissionsRequest prompt = shadowOf(address).getLastRequestedPermission();
        // One PERMISSION_DENIED for each requested permission, matching the array length the
        // callback expects.
        int[] denied = new int[prompt.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Robolectric shows no prompt, so the test delivers the denial straight to the activity's
        // callback.
        address.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, denied);
        address.findViewById(R.id.order_delivery_button).performClick();

        // Because the store is closed, the order button starts the plan-ahead screen instead of
        // the menu.
        Intent planAhead = next(address);
        assertEquals(PAOActivity.class.getName(), planAhead.getComponent().getClassName());
        Activity pao = Robolectric.buildActivity(PAOActivity.class, planAhead).setup().get();
        assertTrue(texts(pao.getWindow().getDecorView()).toString(), texts(pao.getWindow().getDecorView()).contains("1 Monument Cir"));
        pao.findViewById(R.id.selectDateBtn).performClick();
        // The date button opens a DatePickerDialog, which is the latest dialog shown.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate tomorrow = today.plusDays(1);
        // DatePickerDialog counts months from zero, so getMonthValue() - 1 is passed; May, month
        // 5, becomes 4.
        picker.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView times = pao.findViewById(R.id.orderTimeRV);
        // Times for the picked day are listed only after they load, so the first row is clicked
        // once it exists.
        waitFor(() -> times.getChildCount() > 0);
        times.getChildAt(0).performClick();
        pao.findViewById(R.id.saveBtn).performClick();
        // Saving ends the plan-ahead screen with a result.
        assertTrue(pao.isFinishing());

        // Robolectric does not return results to the starting activity by itself, so the
        // plan-ahead result is passed back to the address screen, which then starts the menu.
        shadowOf(address).receiveResult(planAhead, shadowOf(pao).getResultCode(), shadowOf(pao).getResultIntent());
        assertEquals(MenuActivity.class.getName(), next(address).getComponent().getClassName());
    }

    @Test
    public void closedCarryoutStorePlansAheadInItsDialog() throws Exception {
        LocalDate today = LocalDate.now(ZoneId.of("EST", ZoneId.SHORT_IDS));
        // Store 101 is the first carryout result for 40202, so its row is the one used below.
        backend.server().setClosedDays(101, today.getDayOfWeek(), today.minusDays(1).getDayOfWeek());
        StoreSearchActivity search = StoreSearchTest.storeSearch(R.id.layout_carryout);
        ((EditText) search.findViewById(R.id.postal_code_entry)).setText("40202");
        search.findViewById(R.id.search_store_button).performClick();
        ChooseStoreSearchActivity stores = Robolectric.buildActivity(ChooseStoreSearchActivity.class, next(search)).setup().get();
        RecyclerView list = stores.findViewById(R.id.select_store_recycler_view);
        waitFor(() -> list.getChildCount() > 0);

        // The closed store's row, once tapped, offers to order for later, in a dialog over the list.
        list.getChildAt(0).performClick();
        // The future-order button belongs to the row shown expanded by the click before it.
        list.getChildAt(0).findViewById(R.id.future_order_layout).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog planAhead = ShadowDialog.getLatestDialog();
        planAhead.findViewById(R.id.selectDateBtn).performClick();
        // The latest dialog is now the date picker, opened over the plan-ahead dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Two days ahead moves the order out of the closed today and onto a day with hours.
        LocalDate dayAfter = today.plusDays(2);
        picker.updateDate(dayAfter.getYear(), dayAfter.getMonthValue() - 1, dayAfter.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView times = planAhead.findViewById(R.id.orderTimeRV);
        // Rows in the dialog are waited for until they are shown and laid out with a height, so
        // the click reaches a real row.
        waitFor(() -> times.getChildCount() > 0 && times.getChildAt(0).isShown() && times.getChildAt(0).getHeight() > 0);
        // The last listed time is picked here, where the delivery test picks the first.
        times.getChildAt(times.getChildCount() - 1).performClick();
        planAhead.findViewById(R.id.saveBtn).performClick();
        assertEquals(MenuActivity.class.getName(), next(stores).getComponent().getClassName());
    }
}
