package com.sollavel.android.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.customer.CustomerCredentialStorage;
import com.sollavel.android.customer.CustomerCredentials;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.order.papadaugh.ApplyPapaDoughFragment;
import com.sollavel.android.order.reward.CartCheckoutRewardBottomSheet;
import com.sollavel.standin.StandInServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Rule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A signed-in customer's rewards on the Cart tab: the points the order earns and the dough it spends. */
@RunWith(AppTestRunner.class)
public class CartRewardsTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    @Before
    public void setUp() throws IOException {
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, "5a1b2c3d4e5f6071");
        // A customer who signed up (25 points) and then redeemed a 50 point code: 75 points bank $10 of dough.
        Program.signedIn("ann@example.com", "Secret123");
        CustomerCredentials ann = new CustomerCredentialStorage(ApplicationProvider.getApplicationContext()).retrieveCredentials();
        HttpURLConnection post = (HttpURLConnection) new URL("http://127.0.0.1:" + StandInServer.DEFAULT_PORT
                + "/api/v4/loyalty/account/customer/" + ann.getCustomerId() + "/barcode/1234567890").openConnection();
        post.setRequestMethod("POST");
        post.setRequestProperty("pj-authorization", ann.getToken());
        assertEquals(200, post.getResponseCode());
    }

    @Test
    public void doughPaysPartOfTheOrder() throws Exception {
        CartCheckoutTest.cartLeftWith("2-BRD", "2-BRD");
        OrderActivity order = CartCheckoutTest.openCart();
        ApplyPapaDoughFragment dough = CartCheckoutTest.shown(order, ApplyPapaDoughFragment.class);
        // Of the $10 banked, half or all of it.
        Program.waitFor(() -> Program.shows(dough.getView(), "$5.00") && Program.shows(dough.getView(), "$10.00"));
        dough.getBinding().papadoughHalfButton.performClick();
        // 11.98 less 5.00, then 6% tax: 6.98 + 0.42.
        Program.waitFor(() -> Program.shows(order.getWindow().getDecorView(), "$7.40"));
        // The summary lists the dough once, as what it takes off; no promo line repeats it.
        assertTrue(Program.shows(order.getWindow().getDecorView(), "-$5.00"));
        assertFalse(Program.shows(order.getWindow().getDecorView(), "Promos"));
    }

    @Test
    public void halfTheDoughOfASmallOrderIsHalfItsPriceToTheCent() throws Exception {
        CartCheckoutTest.cartLeftWith("3-COLA-2L");
        Program.carryoutStoreChosen();
        ActivityController<MenuActivity> menu = Program.openMenu();
        menu.get().openCart(null);
        ActivityController<OrderActivity> screen = Robolectric.buildActivity(OrderActivity.class, CartCheckoutTest.started(menu.get(), OrderActivity.class)).setup();
        try {
            OrderActivity order = screen.get();
            ApplyPapaDoughFragment dough = CartCheckoutTest.shown(order, ApplyPapaDoughFragment.class);
            // The 3.49 order caps the dough: all of it, or half, 1.745, which goes to the even cent.
            Program.waitFor(() -> Program.shows(dough.getView(), "$3.49"));
            assertEquals("$1.74", dough.getBinding().papadoughHalfButton.getText().toString());
            dough.getBinding().papadoughHalfButton.performClick();
            // The summary takes off what the button offered.
            Program.waitFor(() -> Program.shows(order.getWindow().getDecorView(), "-$1.74"));
        } finally {
            // Ends the screens' subscriptions, so this program leaves the next test's backend alone.
            screen.pause().stop().destroy();
            menu.pause().stop().destroy();
        }
    }

    @Test
    public void theRewardsSheetCountsThePointsTheOrderEarns() throws Exception {
        CartCheckoutTest.cartLeftWith("2-BRD", "2-BRD");
        OrderActivity order = CartCheckoutTest.openCart();
        order.getBinding().rewardHeader.rewardBalanceView.performClick();
        CartCheckoutRewardBottomSheet sheet = CartCheckoutTest.shown(order, CartCheckoutRewardBottomSheet.class);
        // The 75 points were just spent on a reward's worth; the 11.98 order earns 11 towards the next.
        Program.waitFor(() -> Program.shows(sheet.getView(), "11/75 " + new String(Character.toChars(0x1F3C6))));
    }
}
