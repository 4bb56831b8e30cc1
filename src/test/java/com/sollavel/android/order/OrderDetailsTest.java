/*
 * Checks the four detail rows on the cart: the guest's contact, delivery options, order time and
 * curbside carryout. Each test leaves a cart, opens it, clicks one row and builds the screen that
 * row started from its intent with Robolectric. The test fills that screen in, saves it, and uses
 * answer to hand its result back to the order screen. It then polls until the cart shows the new
 * value. One test freezes the Joda-Time clock, and tearDown restores it after every test.
 */
package com.sollavel.android.order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsActivity;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.order.customer.GuestInfoActivity;
import com.sollavel.android.order.time.DeliveryOptionsActivity;
import com.sollavel.android.order.time.UpdateOrderTimeActivity;

import java.io.IOException;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The order's details on the Cart tab: who orders, how it is delivered and when. */
@RunWith(AppTestRunner.class)
public class OrderDetailsTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    @Before
    public void setUp() throws IOException {
        // Fixes ANDROID_ID before each test, so every test sees the same device id.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, "5a1b2c3d4e5f6071");
    }

    @After
    public void tearDown() {
        // Puts Joda-Time back on the system clock, because aCurbsidePickupKeepsTheCarInTheApp
        // fixes it; without this, later tests would run at a frozen time.
        DateTimeUtils.setCurrentMillisSystem();
    }

    /** Hands the screen's answer back to the order screen that started it for a result. */
    private static void answer(OrderActivity order, Intent started, Activity screen) {
        // The screen must have finished itself on save. receiveResult then delivers RESULT_OK with
        // the screen's result intent to the order screen, as if the framework returned it, because
        // the two activities are built separately here.
        assertTrue(screen.isFinishing());
        shadowOf(order).receiveResult(started, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
    }

    @Test
    public void aGuestGivesTheirContactOnTheCart() throws Exception {
        CartCheckoutTest.cartLeftWith("2-BRD");
        OrderActivity order = CartCheckoutTest.openCart();
        // No one is signed in here, so the cart offers the guest-info row.
        order.getBinding().layGuestInfo.getRoot().performClick();

        Intent started = CartCheckoutTest.started(order, GuestInfoActivity.class);
        GuestInfoActivity guest = Robolectric.buildActivity(GuestInfoActivity.class, started).setup().get();
        guest.binding.firstNameEdit.setText("Ann");
        guest.binding.lastNameEdit.setText("Lee");
        guest.binding.emailEdt.setText("ann@example.com");
        guest.binding.phoneNumberEdit.setText("5025550123");
        guest.binding.saveBtn.performClick();
        answer(order, started, guest);
        Program.waitFor(() -> Program.shows(order.getBinding().layGuestInfo.getRoot(), "ann@example.com"));
    }

    @Test
    public void aDeliveryGoesToTheDoorWithTheDriversNote() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        CartCheckoutTest.cartLeftWith("2-BRD");
        // The delivery address is chosen after the cart is filled, and the cart is then opened
        // through openDeliveryCart.
        Program.deliveryAddressChosen();
        OrderActivity order = openDeliveryCart();
        order.findViewById(R.id.layDeliveryOptions).performClick();

        Intent started = CartCheckoutTest.started(order, DeliveryOptionsActivity.class);
        DeliveryOptionsActivity options = Robolectric.buildActivity(DeliveryOptionsActivity.class, started).setup().get();
        // No contact is offered first; the customer wants it handed over at the door.
        options.binding.doorDeliveryButton.performClick();
        options.binding.driverInstructionsView.setText("Ring twice");
        options.binding.saveBtn.performClick();
        answer(order, started, options);
        View details = order.findViewById(R.id.layAddressAndTime);
        // The row must show both the driver's note and the door-delivery label from
        // LeanplumVariables.
        Program.waitFor(() -> Program.shows(details, "Ring twice") && Program.shows(details, LeanplumVariables.checkoutDoorDeliveryLabel));
    }

    /**
     * Opens the menu, follows its openCart(null) to the OrderActivity it started, and returns only
     * once the cart shows "Breadsticks", so callers click on a filled cart.
     */
    private static OrderActivity openDeliveryCart() throws Exception {
        com.sollavel.android.menu.MenuActivity menu = Program.openMenu().get();
        menu.openCart(null);
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, CartCheckoutTest.started(menu, OrderActivity.class)).setup().get();
        Program.waitFor(() -> Program.shows(order.getWindow().getDecorView(), "Breadsticks"));
        return order;
    }

    @Test
    public void anOrderForLaterTakesADayAndATime() throws Exception {
        CartCheckoutTest.cartLeftWith("2-BRD");
        OrderActivity order = CartCheckoutTest.openCart();
        order.findViewById(R.id.valueOrderTime).performClick();

        Intent started = CartCheckoutTest.started(order, UpdateOrderTimeActivity.class);
        UpdateOrderTimeActivity time = Robolectric.buildActivity(UpdateOrderTimeActivity.class, started).setup().get();
        time.binding.orderLaterButton.performClick();
        time.binding.selectDateBtn.performClick();
        // The date is read from the system clock, which tearDown restores. DatePickerDialog counts
        // months from 0 while Joda's getMonthOfYear counts from 1, so a month of 3 is passed as 2.
        DateTime tomorrow = DateTime.now().plusDays(1);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(tomorrow.getYear(), tomorrow.getMonthOfYear() - 1, tomorrow.getDayOfMonth());
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        RecyclerView times = time.binding.orderTimeRV;
        // The time slots arrive after the date is chosen, so the test waits for the list to fill
        // before it picks the first slot.
        Program.waitFor(() -> times.getChildCount() > 0);
        times.getChildAt(0).performClick();
        time.binding.saveBtn.performClick();
        answer(order, started, time);
        // The cart's time text must begin with tomorrow's weekday, month abbreviation and day of
        // month, in the "EEE MMM d" pattern.
        Program.waitFor(() -> ((TextView) order.findViewById(R.id.valueOrderTime)).getText().toString().startsWith(tomorrow.toString("EEE MMM d")));
    }

    @Test
    public void aCurbsidePickupKeepsTheCarInTheApp() throws Exception {
        // What the marketing service turns on; at the store it is noon, when its curbside is open.
        LeanplumVariables.enableCurbsidePickup = true;
        // Today's noon in EST. If it is still ahead, the clock is set to yesterday's noon instead,
        // so the fixed time is never in the future: at 9:00 EST the clock reads yesterday 12:00,
        // and at 15:00 it reads today 12:00.
        DateTime noon = new DateTime(DateTimeZone.forID("EST")).withTime(12, 0, 0, 0);
        DateTimeUtils.setCurrentMillisFixed((noon.isAfterNow() ? noon.minusDays(1) : noon).getMillis());
        CartCheckoutTest.cartLeftWith("2-BRD");
        OrderActivity order = CartCheckoutTest.openCart();
        order.findViewById(R.id.layCarryoutOptions).performClick();

        Intent started = CartCheckoutTest.started(order, CarryoutOptionsActivity.class);
        CarryoutOptionsActivity options = Robolectric.buildActivity(CarryoutOptionsActivity.class, started).setup().get();
        options.binding.curbSideRow.performClick();
        // The vehicle fields appear only after the curbside row is chosen.
        Program.waitFor(() -> options.findViewById(R.id.vehicleMakeModel) != null);
        ((TextView) options.findViewById(R.id.vehicleMakeModel)).setText("Honda Civic");
        RecyclerView colors = options.findViewById(R.id.recycler_view_vehicle_color);
        RecyclerView types = options.findViewById(R.id.recycler_view_vehicle_type);
        Program.waitFor(() -> colors.getChildCount() > 0 && types.getChildCount() > 0);
        // The fifth colour and the first vehicle type are tapped; the final check expects "Blue
        // Honda Civic", which ties index 4 to the colour shown as Blue.
        colors.getChildAt(4).performClick();
        types.getChildAt(0).performClick();
        // The tick images confirm that both choices took effect before saving.
        Program.waitFor(() -> options.findViewById(R.id.vehicleColorTickImg).isShown() && options.findViewById(R.id.vehicleTypeTickImg).isShown());
        options.binding.saveButton.performClick();
        // answer asserts that the screen is finishing, so the test waits for that first.
        Program.waitFor(options::isFinishing);
        answer(order, started, options);
        Program.waitFor(() -> Program.shows(order.findViewById(R.id.layAddressAndTime), "Blue Honda Civic"));
    }
}
