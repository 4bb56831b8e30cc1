/*
 * Posts an earlier carryout order straight to the local backend, then checks that the offer
 * history dialog on the Rewards tab reports 25 points redeemed. The customer must be signed in
 * first, because the post is authorised with the token the credential storage then holds. The
 * order must exist before the menu opens, so the history the menu later loads includes it. The
 * menu's controller is kept in a field so the After method can destroy it.
 */
package com.sollavel.android.loyalty;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.customer.CustomerCredentialStorage;
import com.sollavel.android.customer.CustomerCredentials;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.standin.StandInServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A customer who spent their sign-up points on the free breadsticks reward in an earlier order finds
 * that reward in the offer history, from the Offers page of the Rewards tab.
 */
@RunWith(AppTestRunner.class)
public class OfferHistoryTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    /**
     * Null until the test opens the menu; closeScreen skips teardown then.
     */
    private ActivityController<MenuActivity> menu;

    @After
    public void closeScreen() {
        // Ends the screen's subscriptions, so this program leaves the next test's backend alone.
        if (menu != null) {
            menu.pause().stop().destroy();
        }
    }

    @Test
    public void aRedeemedRewardShowsInTheOfferHistory() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        rewardOrderedBefore();
        Program.carryoutStoreChosen();
        menu = Program.openMenu();
        ((BottomNavigationView) menu.get().findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_reward);
        View screen = menu.get().getWindow().getDecorView();
        // Both checks are needed: the view may not be inflated yet, and once inflated it may still
        // be hidden.
        Program.waitFor(() -> screen.findViewById(R.id.rewardDetailsLayout) != null
                && screen.findViewById(R.id.rewardDetailsLayout).isShown());
        TabLayout tabs = screen.findViewById(R.id.rewardDetailsLayout).findViewById(R.id.tabLayout);
        // The Offers tab is chosen by its title, not its position, so the test still holds if the
        // tabs are reordered. If no title matches, nothing is selected and the wait for the button
        // below never succeeds.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (menu.get().getString(R.string.offers).contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        Program.waitFor(() -> screen.findViewById(R.id.offerHistoryButton) != null && screen.findViewById(R.id.offerHistoryButton).isShown());

        screen.findViewById(R.id.offerHistoryButton).performClick();
        // The dialog comes up after the click, so the test waits for Robolectric's latest-dialog
        // record to be filled.
        Program.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog history = ShadowDialog.getLatestDialog();
        // The history fills in after the dialog opens, so its text is awaited rather than checked
        // once.
        Program.waitFor(() -> Program.shows(history.getWindow().getDecorView(), "25 points redeemed"));
    }

    /** What an earlier session leaves when the customer ordered the free breadsticks reward (25 points), paying at the store. */
    private static void rewardOrderedBefore() throws Exception {
        // The order body nests as selectedPaymentCategories, customer and cartState. The cart
        // holds one deal with one product of quantity 1, at store 101, for carryout.
        JsonObject product = new JsonObject();
        product.addProperty("sku", "2-BRD");
        product.addProperty("quantity", 1);
        JsonObject reward = new JsonObject();
        reward.addProperty("dealId", 601);
        reward.addProperty("quantity", 1);
        reward.add("products", new JsonArray());
        reward.getAsJsonArray("products").add(product);
        JsonObject cart = new JsonObject();
        cart.addProperty("storeId", 101);
        cart.addProperty("orderType", "CARRYOUT");
        cart.add("deals", new JsonArray());
        cart.getAsJsonArray("deals").add(reward);
        JsonObject cash = new JsonObject();
        cash.addProperty("categoryId", 1);
        JsonObject order = new JsonObject();
        order.add("cartState", cart);
        order.add("customer", new JsonObject());
        order.add("selectedPaymentCategories", new JsonArray());
        order.getAsJsonArray("selectedPaymentCategories").add(cash);

        // Credentials saved by the signedIn call above; their token authorises the post.
        CustomerCredentials ann = new CustomerCredentialStorage(ApplicationProvider.getApplicationContext()).retrieveCredentials();
        // The backend listens on the local loopback address, on the server class's default port.
        HttpURLConnection post = (HttpURLConnection) new URL("http://127.0.0.1:" + StandInServer.DEFAULT_PORT + "/api/v2/orders").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("pj-authorization", ann.getToken());
        // Writing to the output stream sends the body. getResponseCode then completes the request
        // and reads the status.
        post.getOutputStream().write(order.toString().getBytes(StandardCharsets.UTF_8));
        // Any status other than 200 stops the test here, before the app is opened, so a failed
        // setup isn't mistaken for a missing history row.
        assertEquals(200, post.getResponseCode());
    }
}
