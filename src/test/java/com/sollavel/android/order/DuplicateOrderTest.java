/*
 * Checks that placing a carryout order a second time makes the cart start the duplicate-order
 * screen. The test signs the customer in, then posts an earlier order straight to the backend over
 * HTTP with orderPlacedBefore, using the same email and SKU. Next it leaves that SKU in the cart,
 * opens the cart through the CartCheckoutTest helpers, pays at the store and places the order. The
 * earlier order has to be posted before the new one is placed, so that the backend already holds a
 * matching order when the cart sends its own.
 */
package com.sollavel.android.order;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.checkout.duplicate.DuplicateOrderActivity;
import com.sollavel.standin.StandInServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Placing the same order a second time, from the Cart tab: the backend refuses it and the app asks to confirm. */
@RunWith(AppTestRunner.class)
public class DuplicateOrderTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    @Before
    public void setUp() throws IOException {
        // Fixes ANDROID_ID in Robolectric's secure settings before each test, so every test sees
        // the same device id.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, "5a1b2c3d4e5f6071");
    }

    /** What an order placed a minute before sends the backend: the same cart, paid at the store. */
    private static void orderPlacedBefore(String email, String sku) throws IOException {
        // The body carries store 101, CARRYOUT and a single product of the given SKU with quantity
        // 1, matching what the cart sends later, plus the customer's email and one payment
        // category with id 1.
        JsonObject order = new JsonObject();
        JsonObject cart = new JsonObject();
        cart.addProperty("storeId", 101);
        cart.addProperty("orderType", "CARRYOUT");
        JsonObject product = new JsonObject();
        product.addProperty("sku", sku);
        product.addProperty("quantity", 1);
        JsonArray products = new JsonArray();
        products.add(product);
        cart.add("products", products);
        order.add("cartState", cart);
        JsonObject customer = new JsonObject();
        customer.addProperty("email", email);
        order.add("customer", customer);
        JsonObject cash = new JsonObject();
        cash.addProperty("categoryId", 1);
        JsonArray categories = new JsonArray();
        categories.add(cash);
        order.add("selectedPaymentCategories", categories);
        // The request goes to the backend on the loopback address at StandInServer.DEFAULT_PORT,
        // without passing through the app.
        HttpURLConnection post = (HttpURLConnection) new URL("http://127.0.0.1:" + StandInServer.DEFAULT_PORT + "/api/v2/orders").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.getOutputStream().write(order.toString().getBytes(StandardCharsets.UTF_8));
        // getResponseCode sends the request and reads the reply; requiring 200 means the later
        // refusal can only come from the repeat, not from a failed first post.
        assertEquals(200, post.getResponseCode());
    }

    @Test
    public void theSameOrderAgainAsksToConfirmIt() throws Exception {
        // Signs in with the same email the earlier order carries, so both orders belong to one
        // customer.
        Program.signedIn("ann@example.com", "Secret123");
        orderPlacedBefore("ann@example.com", "2-BRD");
        CartCheckoutTest.cartLeftWith("2-BRD");
        OrderActivity order = CartCheckoutTest.openCart();
        CartCheckoutTest.payAtStoreAndPlaceOrder(order);
        // Passes only if the next screen the cart starts is DuplicateOrderActivity.
        CartCheckoutTest.started(order, DuplicateOrderActivity.class);
    }
}
