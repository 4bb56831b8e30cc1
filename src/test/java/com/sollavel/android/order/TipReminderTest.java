package com.sollavel.android.order;

import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.order.tip.CartCheckoutTipDialog;

import java.io.IOException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The tip reminder that the marketing service can turn on: a delivery order without a tip is held for the tips, in
 * a dialog of their own, before it goes. A class of its own, as the order it sends goes on past the test.
 */
@RunWith(AppTestRunner.class)
public class TipReminderTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    @Before
    public void setUp() throws IOException {
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, "5a1b2c3d4e5f6071");
    }

    @Test
    public void theTipReminderOffersTheTipsBeforeTheOrderGoes() throws Exception {
        OrderActivity order = CartCheckoutTest.deliveryCartOfBreadsticks();
        CartCheckoutTest.payWithNewCard(order);
        // The reminder as the marketing service turns it on, once the program has started.
        LeanplumVariables.enableTipReminderModal = true;
        try {
            order.getBinding().orderNowBtn.performClick();
            CartCheckoutTipDialog reminder = CartCheckoutTest.shown(order, CartCheckoutTipDialog.class);
            Program.waitFor(() -> Program.shows(reminder.getView(), "15%"));
            CartCheckoutTest.tap(reminder.getView(), "15%");
            // 15% of the 5.99 subtotal, on the button that places the order.
            Program.waitFor(() -> reminder.getBinding().placeOrderBtn.getText().toString().contains("0.90"));
            reminder.getBinding().placeOrderBtn.performClick();
            // The order goes with the tip chosen in the reminder.
            Program.waitFor(() -> Program.shows(order.getBinding().getRoot(), "$0.90") && !Program.shows(order.getBinding().getRoot(), "$0.00"));
        } finally {
            LeanplumVariables.enableTipReminderModal = false;
        }
    }
}
