package com.sollavel.android.location;

import static com.sollavel.android.app.Program.texts;
import static com.sollavel.android.app.Program.waitFor;
import static com.sollavel.android.location.StoreSearchTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.location.pao.PAOActivity;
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

/** Planning an order ahead at a store that is closed now, from the delivery address search. */
@RunWith(AppTestRunner.class)
public class PlanAheadTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    @Test
    public void closedStorePlansAheadThenOpensTheMenu() throws Exception {
        // Store 201 keeps no hours today (nor yesterday, which the app's day starts at until 5 a.m.).
        LocalDate today = LocalDate.now(ZoneId.of("EST", ZoneId.SHORT_IDS));
        backend.server().setClosedDays(201, today.getDayOfWeek(), today.minusDays(1).getDayOfWeek());

        Activity address = DeliverySearchTest.addressChosen("1 Monument Cir 46204", "1 Monument Cir");
        // The customer declines the location prompt the address search opened with.
        ShadowActivity.PermissionsRequest prompt = shadowOf(address).getLastRequestedPermission();
        int[] denied = new int[prompt.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        address.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, denied);
        address.findViewById(R.id.order_delivery_button).performClick();

        Intent planAhead = next(address);
        assertEquals(PAOActivity.class.getName(), planAhead.getComponent().getClassName());
        Activity pao = Robolectric.buildActivity(PAOActivity.class, planAhead).setup().get();
        assertTrue(texts(pao.getWindow().getDecorView()).toString(), texts(pao.getWindow().getDecorView()).contains("1 Monument Cir"));
        pao.findViewById(R.id.selectDateBtn).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate tomorrow = today.plusDays(1);
        picker.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView times = pao.findViewById(R.id.orderTimeRV);
        waitFor(() -> times.getChildCount() > 0);
        times.getChildAt(0).performClick();
        pao.findViewById(R.id.saveBtn).performClick();
        assertTrue(pao.isFinishing());

        shadowOf(address).receiveResult(planAhead, shadowOf(pao).getResultCode(), shadowOf(pao).getResultIntent());
        assertEquals(MenuActivity.class.getName(), next(address).getComponent().getClassName());
    }
}
