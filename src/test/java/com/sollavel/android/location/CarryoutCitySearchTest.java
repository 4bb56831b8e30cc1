/*
 * Drives the carryout search through state and city instead of a postal code, then checks the
 * store list, its map and ordering from a store row. It reuses StoreSearchTest's helpers:
 * storeSearch opens the search from the welcome screen, and next takes the following started
 * screen, which the test then builds itself from that intent. Each step waits for content that the
 * backend returns asynchronously before asserting or clicking.
 */
package com.sollavel.android.location;

import static com.sollavel.android.app.Program.texts;
import static com.sollavel.android.app.Program.waitFor;
import static com.sollavel.android.location.StoreSearchTest.next;
import static com.sollavel.android.location.StoreSearchTest.storeSearch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.location.storesearch.StoreSearchActivity;
import com.sollavel.android.location.storesearch.carryout.ChooseStoreSearchActivity;
import com.sollavel.android.menu.MenuActivity;

import device.MapRenderer;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Finding a carryout store by state and city, then ordering from its details in the list. */
@RunWith(AppTestRunner.class)
public class CarryoutCitySearchTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    @Test
    public void stateAndCityThenStoreDetailsOpenTheMenu() throws Exception {
        StoreSearchActivity search = storeSearch(R.id.layout_carryout);
        // The state spinner and city field are filled only after this button is pressed.
        search.findViewById(R.id.dont_know_zip_button).performClick();
        // choose polls until the territory spinner has loaded its entries, then selects Indiana.
        DeliverySearchTest.choose(search, R.id.territory_spinner, "Indiana");
        ((EditText) search.findViewById(R.id.city)).setText("Indianapolis");
        search.findViewById(R.id.search_store_button).performClick();

        // next skips started intents that have no component, so the result is the store chooser
        // itself.
        Intent chooser = next(search);
        assertEquals(ChooseStoreSearchActivity.class.getName(), chooser.getComponent().getClassName());
        // The chooser is not started by Robolectric on its own, so the test builds it from the
        // captured intent.
        Activity stores = Robolectric.buildActivity(ChooseStoreSearchActivity.class, chooser).setup().get();
        waitFor(() -> texts(stores.getWindow().getDecorView()).contains("Store #201"));
        List<String> shown = texts(stores.getWindow().getDecorView());
        // Store #101 must be absent, so the list follows the chosen state and city.
        assertTrue(shown.toString(), !shown.contains("Store #101"));
        // The map fragment's renderer records the markers the screen places, which the test reads
        // directly.
        MapRenderer map = ((MapRenderer.Fragment) ((FragmentActivity) stores).getSupportFragmentManager().findFragmentById(R.id.map_fragment)).renderer;
        waitFor(() -> !map.markers.isEmpty());
        // The first marker must be at longitude -86.1581, within 1e-6 degrees.
        assertEquals(-86.1581, map.markers.get(0).getPosition().longitude, 1e-6);

        RecyclerView list = stores.findViewById(R.id.select_store_recycler_view);
        View row = list.getChildAt(0);
        // A tap on the row shows its hours, phone and order buttons.
        row.performClick();
        assertTrue(texts(row).toString(), texts(row).containsAll(List.of("1 Monument Cir", "317-555-0201", "Carryout from this store")));
        row.findViewById(R.id.pick_up_layout).performClick();
        // The pick-up button inside the expanded row starts the menu.
        assertEquals(MenuActivity.class.getName(), next(stores).getComponent().getClassName());
    }
}
