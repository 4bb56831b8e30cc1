package com.sollavel.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.R;
import com.sollavel.android.account.pastorders.PastOrdersListActivity;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.customer.CustomerCredentialStorage;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.orderdetail.OrderDetailActivity;
import com.sollavel.standin.StandInServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

/** A signed-in customer's past orders, counted on the Account tab, listed, and one opened to order it again. */
@RunWith(AppTestRunner.class)
public class PastOrdersTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    /** What an earlier session sent the backend: breadsticks for carryout at store 101, paid at the store. */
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
    public void opensAPastOrderFromTheAccountTabAndOrdersItAgain() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        orderPlacedBefore();
        MenuActivity menu = AccountTabTest.openAccountTab("ann@example.com");
        Program.waitFor(() -> menu.findViewById(R.id.orderCountTextView).isShown());
        assertTrue(Program.shows(menu.findViewById(R.id.orderCountTextView), "1"));

        menu.findViewById(R.id.orderTextView).performClick();
        PastOrdersListActivity list = AccountTabTest.next(menu, PastOrdersListActivity.class);
        View rows = list.getWindow().getDecorView();
        Program.waitFor(() -> Program.texts(rows).stream().anyMatch(text -> text.startsWith("Order number")));
        list.getBinding().recyclerView.getChildAt(0).performClick();

        OrderDetailActivity detail = AccountTabTest.next(list, OrderDetailActivity.class);
        Program.waitFor(() -> Program.shows(detail.getWindow().getDecorView(), "Breadsticks"));
        detail.getBinding().reorderButton.performClick();
        Program.waitFor(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(detail).getResultCode());
    }
}
