package com.sollavel.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.R;
import com.sollavel.android.account.locations.LocationManagementActivity;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.customer.CustomerCredentialStorage;
import com.sollavel.android.location.storesearch.carryout.details.CarryoutLocationsDetailsActivity;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.service.model.v2.CustomerLocationForm;
import com.sollavel.standin.StandInServer;

import device.MapRenderer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The places a signed-in customer saved, listed from the Account tab, removed one by one or made the primary one. */
@RunWith(AppTestRunner.class)
public class SavedPlacesTest {

    /**
     * A new rule for each test, as JUnit builds a new instance per test method.
     */
    @Rule
    public final Program.Backend backend = new Program.Backend();

    /**
     * What an earlier session saved when it ordered carryout from the given store: the place the customer searched
     * from, as the app's CustomerLocationFactory sends it, with the type that every searched address carries.
     */
    static void placeSaved(int storeId, String postalCode) throws IOException {
        // Carryout places are saved under carryoutStoreId, with the address line that a searched
        // address carries.
        placeSaved("carryoutStoreId", storeId, "CARRYOUT CUSTOMER", postalCode);
    }

    /** A saved place served by the store under the given field (carryoutStoreId or deliveryStoreId). */
    public static void placeSaved(String storeField, int storeId, String address1, String postalCode) throws IOException {
        // The customer id and token come from the session that signing in stored; each
        // retrieveCredentials call reads them again.
        CustomerCredentialStorage credentials = new CustomerCredentialStorage(ApplicationProvider.getApplicationContext());
        HttpURLConnection post = (HttpURLConnection) new URL("http://127.0.0.1:" + StandInServer.DEFAULT_PORT
                + "/api/v2/customers/" + credentials.retrieveCredentials().getCustomerId() + "/locations").openConnection();
        post.setRequestMethod("POST");
        post.setRequestProperty("pj-authorization", credentials.retrieveCredentials().getToken());
        post.setRequestProperty("Content-Type", "application/json");
        post.setDoOutput(true);
        // The body is built by concatenation, so storeField, address1 and postalCode are inserted
        // unescaped and must not contain quotes; storeId is written as a bare number.
        post.getOutputStream().write(("{\"locationName\":\"\",\"" + storeField + "\":" + storeId + ",\"geoLocation\":{"
                + "\"address1\":\"" + address1 + "\",\"city\":\"Louisville\",\"state\":\"KY\",\"territoryId\":18,\"postalCode\":\"" + postalCode + "\","
                + "\"country\":\"USA\",\"latitude\":38.26,\"longitude\":-85.65,"
                + "\"locationType\":{\"locationTypeEnum\":\"HOME\",\"locationDescription\":\"Residence\",\"locationTypeId\":1}}}")
                .getBytes(StandardCharsets.UTF_8));
        // Reading the response code completes the request; any status other than 200 fails the
        // test.
        assertEquals(200, post.getResponseCode());
    }

    @Test
    public void removesASavedStoreAfterConfirming() throws Exception {
        LocationManagementActivity places = twoPlacesSaved();
        View list = places.getWindow().getDecorView();
        // Both saved places must be rows before any text is checked.
        Program.waitFor(() -> places.getBinding().recyclerView.getChildCount() == 2);
        assertTrue(Program.texts(list).toString(), Program.shows(list, "Louisville, KY 40207"));

        // The place for store 102, saved with postal code 40207.
        CarryoutLocationsDetailsActivity details = details(places, "Louisville, KY 40207");
        Program.waitFor(() -> Program.shows(details.getWindow().getDecorView(), "2200 Frankfort Ave"));
        // The map fragment's renderer keeps the markers; the first one must sit at the longitude
        // placeSaved posted, -85.65, to within 1e-6.
        MapRenderer map = ((MapRenderer.Fragment) details.getSupportFragmentManager().findFragmentById(R.id.map_fragment)).renderer;
        Program.waitFor(() -> !map.markers.isEmpty());
        assertEquals(-85.65, map.markers.get(0).getPosition().longitude, 1e-6);
        details.getBinding().removeCarryout.performClick();
        // The confirmation is a fragment tagged RemoveLocationConfirmationDialog, looked up only
        // after the wait has found it.
        Program.waitFor(() -> details.getSupportFragmentManager().findFragmentByTag("RemoveLocationConfirmationDialog") != null);
        DialogFragment confirm = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("RemoveLocationConfirmationDialog");
        confirm.getDialog().findViewById(R.id.acceptButton).performClick();
        Program.waitFor(details::isFinishing);

        // Afterwards the 40207 row is gone, 40202 remains, and the backend keeps just store 101.
        Program.waitFor(() -> !Program.shows(list, "Louisville, KY 40207"));
        assertTrue(Program.shows(list, "Louisville, KY 40202"));
        List<CustomerLocationForm> saved = AccountTabTest.signIn("ann@example.com", "Secret123").customer.customerLocations;
        assertEquals(1, saved.size());
        assertEquals(Integer.valueOf(101), saved.get(0).carryoutStoreId);
    }

    /** Signs in with stores 101 and 102 saved, and opens the saved places from the Account tab. */
    private static LocationManagementActivity twoPlacesSaved() throws Exception {
        // Sign in, then save the places, then open the tab, so the list loads both places.
        Program.signedIn("ann@example.com", "Secret123");
        placeSaved(101, "40202");
        placeSaved(102, "40207");
        MenuActivity menu = AccountTabTest.openAccountTab("ann@example.com");
        menu.findViewById(R.id.addressesStoresTextView).performClick();
        LocationManagementActivity places = AccountTabTest.next(menu, LocationManagementActivity.class);
        return places;
    }

    /** Opens the details of the saved place shown with the given line, from the list of saved places. */
    private static CarryoutLocationsDetailsActivity details(LocationManagementActivity places, String line) throws InterruptedException {
        RecyclerView rows = places.getBinding().recyclerView;
        // Waits for both rows, then taps each row that shows the line; the two postal codes
        // differ, so one row matches.
        Program.waitFor(() -> rows.getChildCount() == 2);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Program.shows(rows.getChildAt(i), line)) {
                rows.getChildAt(i).performClick();
            }
        }
        // The tapped row starts the details screen from the list.
        return AccountTabTest.next(places, CarryoutLocationsDetailsActivity.class);
    }

    @Test
    public void aSavedStoreIsMadePrimaryFromItsDetails() throws Exception {
        LocationManagementActivity places = twoPlacesSaved();

        // The first place saved is the primary one, and its details say so.
        CarryoutLocationsDetailsActivity primary = details(places, "Louisville, KY 40202");
        // The view is looked up inside the condition because it may not exist yet.
        Program.waitFor(() -> primary.findViewById(R.id.primary_yellow) != null && primary.findViewById(R.id.primary_yellow).isShown());
        // The first details screen is closed before the second is opened from the list.
        primary.finish();

        CarryoutLocationsDetailsActivity other = details(places, "Louisville, KY 40207");
        Program.waitFor(() -> other.findViewById(R.id.primary_grey) != null && other.findViewById(R.id.primary_grey).isShown());
        // Tapping the grey mark makes this place primary and finishes the screen.
        other.findViewById(R.id.primary_grey).performClick();
        Program.waitFor(other::isFinishing);
        for (CustomerLocationForm place : AccountTabTest.signIn("ann@example.com", "Secret123").customer.customerLocations) {
            // Each saved place is primary exactly when it is for store 102, so store 101 has lost
            // the flag.
            assertEquals(place.carryoutStoreId == 102, Boolean.TRUE.equals(place.primaryFlag));
        }
    }
}
