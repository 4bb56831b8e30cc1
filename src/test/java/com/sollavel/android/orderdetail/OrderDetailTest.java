package com.sollavel.android.orderdetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.account.pastorders.PastOrdersListActivity;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.customer.CustomerCredentialStorage;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.order.OrderActivity;
import com.sollavel.standin.StandInServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A signed-in customer's past order, opened from the Account tab's order list and ordered again. */
@RunWith(AppTestRunner.class)
public class OrderDetailTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    @Before
    public void setUp() throws IOException {
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, "5a1b2c3d4e5f6071");
    }

    /** What an earlier session sent the backend: breadsticks at store 101, paid at the store. */
    private static void orderPlacedBefore() throws IOException {
        String token = new CustomerCredentialStorage(ApplicationProvider.getApplicationContext()).retrieveCredentials().getToken();
        HttpURLConnection post = (HttpURLConnection) new URL("http://127.0.0.1:" + StandInServer.DEFAULT_PORT + "/api/v2/orders").openConnection();
        post.setRequestMethod("POST");
        post.setRequestProperty("pj-authorization", token);
        post.setDoOutput(true);
        post.getOutputStream().write(("{\"cartState\":{\"storeId\":101,\"orderType\":\"CARRYOUT\",\"products\":[{\"sku\":\"2-BRD\",\"quantity\":1}]},"
                + "\"customer\":{},\"selectedPaymentCategories\":[{\"categoryId\":1}]}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
    }

    @Test
    public void reorderingAPastOrderPutsItsItemsInTheCart() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        orderPlacedBefore();
        Program.carryoutStoreChosen();
        ActivityController<MenuActivity> menu = Program.openMenu();

        PastOrdersListActivity list = Robolectric.buildActivity(PastOrdersListActivity.class).setup().get();
        View rows = list.getWindow().getDecorView();
        Program.waitFor(() -> Program.texts(rows).stream().anyMatch(text -> text.startsWith("Order number")));
        list.getBinding().recyclerView.getChildAt(0).performClick();
        Program.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);

        ActivityController<OrderDetailActivity> detail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        View screen = detail.get().getWindow().getDecorView();
        Program.waitFor(() -> Program.shows(screen, "Breadsticks"));
        detail.get().getBinding().reorderButton.performClick();
        Program.waitFor(() -> detail.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail.get()).getResultCode());

        menu.get().openCart(null);
        Intent cart = shadowOf(menu.get()).getNextStartedActivity();
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, cart).setup().get();
        Program.waitFor(() -> Program.shows(order.getWindow().getDecorView(), "Breadsticks"));
    }
}
