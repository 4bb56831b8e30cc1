/*
 * Drives carryout from the welcome screen to the menu, with the device placed at fixed coordinates
 * before any screen exists. Robolectric records started activities rather than launching them, so
 * the carryout click's intent is read back and the store search activity is built from it by hand.
 * Inside the search, the nearby-location fragment must show the store and its distance. Then its
 * nested map renderer must hold a marker and a camera move. Choosing pick-up must start the menu
 * activity.
 */
package com.sollavel.android.location.nearby;

import static com.sollavel.android.app.Program.shows;
import static com.sollavel.android.app.Program.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.location.storesearch.StoreSearchActivity;
import com.sollavel.android.location.storesearch.carryout.nearby.NearbyLocationFragment;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.welcome.WelcomeActivity;

import device.MapRenderer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Carryout from the stores near the device, found from its position and shown on the map. */
@RunWith(AppTestRunner.class)
public class NearbyStoresTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    /**
     * Depth-first search over every fragment manager nested under the given one. Each fragment is
     * tested against the type; if it doesn't match, its child manager is searched. The first match
     * in list order wins. When nothing at any depth matches, the result is null, so the callers
     * below then fail with a NullPointerException.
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

    @Test
    public void aNearbyStoreOnTheMapIsChosenForCarryout() throws Exception {
        // Set before the welcome activity is built, so the distance and markers checked below are
        // worked out from this position.
        Program.deviceAt(38.2542, -85.7594);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        View overlay = welcome.findViewById(R.id.overlay_background);
        waitFor(() -> overlay.getVisibility() == View.VISIBLE);
        welcome.findViewById(R.id.layout_carryout).performClick();
        // Peeking leaves the intent queued. The search activity is then built from that same
        // intent, taken off the queue, so it gets whatever extras the carryout click put on it.
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        StoreSearchActivity search = Robolectric.buildActivity(StoreSearchActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();

        NearbyLocationFragment nearby = fragment(search.getSupportFragmentManager(), NearbyLocationFragment.class);
        // Both the store label and its distance must be on the fragment's view before the map is
        // looked at. waitFor keeps re-checking the condition instead of failing on the first miss.
        waitFor(() -> shows(nearby.getView(), "Store #101") && shows(nearby.getView(), "0.1 mi"));
        // The map fragment is a child of the nearby fragment, so the search starts from that
        // fragment's own child manager, not the activity's.
        MapRenderer map = fragment(nearby.getChildFragmentManager(), MapRenderer.Fragment.class).renderer;
        // Markers and camera moves are recorded as the map works, so both lists must be non-empty
        // before get(0) is safe to call.
        waitFor(() -> !map.markers.isEmpty() && !map.cameraMoves.isEmpty());
        assertEquals("A", map.markers.get(0).getTitle());
        assertEquals(38.255, map.markers.get(0).getPosition().latitude, 1e-6);
        // The whole list is the failure message, so a failing run shows every recorded move. Only
        // the first move must be a bounds fit.
        assertTrue(map.cameraMoves.toString(), map.cameraMoves.get(0).toString().startsWith("newLatLngBounds"));

        nearby.getView().findViewById(R.id.pick_up_layout).performClick();
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent menu = shadowOf(search).getNextStartedActivity();
        // The intent is never launched, so the check goes by the target's class name.
        assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
    }
}
