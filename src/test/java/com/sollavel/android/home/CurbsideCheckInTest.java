/*
 * Before each test, a curbside carryout order is placed through the local backend's orders
 * endpoint. The matching check-in model is saved in the customer preferences, as a previous
 * session would leave it. Each test then sets the device location, opens the menu on the Home tab,
 * finds the curbside card fragment anywhere in the fragment tree and taps its button. Near the
 * store the check-in goes through and the saved model is marked checked in. Far from it, a dialog
 * asks the customer to park near the store and the success card stays hidden.
 */
package com.sollavel.android.home;

import static com.sollavel.android.app.Program.shows;
import static com.sollavel.android.app.Program.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.ApplicationModule;
import com.sollavel.android.app.Program;
import com.sollavel.android.home.dupu.DUPUCheckInFragment;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.menu.DUPUCheckInModel;
import com.sollavel.android.service.model.v3.CartStateForm;
import com.sollavel.standin.StandInServer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A guest's curbside order at store 101, checked in from the Home tab once the device is at the store. */
@RunWith(AppTestRunner.class)
public class CurbsideCheckInTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    /**
     * What a previous session leaves when a guest placed a carryout order at store 101 to pick up at the curb:
     * the order at the backend, and the check-in the app saved for it.
     */
    @Before
    public void curbsideOrderPlaced() throws Exception {
        // The carryout store is chosen before the order is placed for it.
        Program.carryoutStoreChosen();
        CartStateForm cart = Program.carryoutCartWith("2-BRD");
        JsonObject order = new JsonObject();
        order.add("cartState", new Gson().toJsonTree(cart));
        order.add("customer", JsonParser.parseString("{\"firstname\":\"Ann\",\"lastname\":\"Lee\",\"email\":\"ann@example.com\",\"phone\":\"5025550100\"}"));
        order.add("selectedPaymentCategories", JsonParser.parseString("[{\"categoryId\":1}]"));
        // The order is posted directly with OkHttp, without the app, so the tests start with an
        // order already placed.
        Request submit = new Request.Builder().url("http://127.0.0.1:" + StandInServer.DEFAULT_PORT + "/api/v2/orders")
                .post(RequestBody.create(order.toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(submit).execute()) {
            String body = response.body().string();
            // Passing the body as the message puts the server's answer in the failure report.
            assertTrue(body, response.isSuccessful());
            // The order number and subscription id are taken from the response's data object, so
            // the saved check-in refers to the order the backend actually holds.
            JsonObject placed = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
            // The coordinates given here are those the first test's device location sits next to.
            DUPUCheckInModel checkIn = new DUPUCheckInModel(placed.get("orderNumber").getAsLong(), placed.get("subscriptionId").getAsString(),
                    101, false, false, 38.255, -85.76, null);
            // commit writes synchronously, so the check-in is saved before the menu is opened.
            ApplicationProvider.getApplicationContext().getSharedPreferences(ApplicationModule.CUSTOMER_PREFERENCES, Context.MODE_PRIVATE)
                    .edit().putString(ApplicationModule.LAST_ORDER_DUPU_MODEL, new Gson().toJson(checkIn)).commit();
        }
    }

    /**
     * Searches depth-first through each fragment's child manager and returns the first fragment of
     * the type, or null when none matches.
     */
    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment) : fragment(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the menu on the Home tab and taps "I'm here" on its curbside card. */
    private static DUPUCheckInFragment tapImHere() throws InterruptedException {
        FragmentManager screen = Program.openMenu().get().getSupportFragmentManager();
        // The card fragment may be added after the menu opens and its view created later, so the
        // test waits until both exist.
        waitFor(() -> fragment(screen, DUPUCheckInFragment.class) != null && fragment(screen, DUPUCheckInFragment.class).getView() != null);
        DUPUCheckInFragment card = fragment(screen, DUPUCheckInFragment.class);
        // The card must show its pre-check-in headline from the marketing variables before the
        // tap.
        assertTrue(shows(card.getView(), LeanplumVariables.curbsideInstructionHeadline1));
        card.getView().findViewById(R.id.dupuButton).performClick();
        return card;
    }

    @Test
    public void atTheStoreTheOrderIsCheckedIn() throws Exception {
        // This point is about 0.0001 degrees from the saved coordinates on each axis.
        Program.deviceAt(38.2551, -85.7601);
        DUPUCheckInFragment card = tapImHere();
        // The headline switches to the post-check-in text once the check-in succeeds.
        waitFor(() -> shows(card.getView(), LeanplumVariables.curbsideInstructionHeadlinePostCheckin));
        // Checked in, the card offers no second check-in.
        assertFalse(card.getView().findViewById(R.id.dupuButton).isShown());
        String saved = ApplicationProvider.getApplicationContext().getSharedPreferences(ApplicationModule.CUSTOMER_PREFERENCES, Context.MODE_PRIVATE)
                .getString(ApplicationModule.LAST_ORDER_DUPU_MODEL, null);
        // The model is re-read from the preferences, so the check covers what the app saved, not
        // just what it shows.
        assertTrue(saved, new Gson().fromJson(saved, DUPUCheckInModel.class).isOrderCheckIn());
    }

    /** Farther from the store than the geofence allows, the app asks the customer to park near it and does not check in. */
    @Test
    public void farFromTheStoreItWarnsInsteadOfCheckingIn() throws Exception {
        // This point is about 1.5 degrees of latitude from the saved coordinates.
        Program.deviceAt(39.7684, -86.1581);
        DUPUCheckInFragment card = tapImHere();
        waitFor(() -> {
            // The warning dialog is a child of the card's own fragment manager, not the
            // activity's.
            DialogFragment dialog = fragment(card.getChildFragmentManager(), DialogFragment.class);
            return dialog != null && dialog.getView() != null && shows(dialog.getView(), LeanplumVariables.geofenceCurbsideConfirmMessage);
        });
        View success = card.getView().findViewById(R.id.dupuSuccessCard);
        // No success card is shown when only the warning appears.
        assertFalse(success.isShown());
    }
}
