/*
 * Opens the store search the way the welcome screen does and checks carryout results against the
 * backend. storeSearch and next are static helpers that the other store-search test classes also
 * use: storeSearch clicks an order-type button and builds the search screen, and next waits for
 * and takes the next screen an activity starts. The tests cover ordering carryout by postal code,
 * a store row's closed label when carryout is open but delivery is not, and the message for a
 * postal code that finds no address.
 */
package com.sollavel.android.location;

import static com.sollavel.android.app.Program.texts;
import static com.sollavel.android.app.Program.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.DayOfWeek;
import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.location.storesearch.StoreSearchActivity;
import com.sollavel.android.location.storesearch.carryout.ChooseStoreActivityContract;
import com.sollavel.android.location.storesearch.carryout.ChooseStoreListAdapter;
import com.sollavel.android.location.storesearch.carryout.ChooseStoreSearchActivity;
import com.sollavel.android.location.storesearch.carryout.StoreViewModel;
import com.sollavel.android.location.storesearch.carryout.nearby.StoreListViewHolder;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.service.StandInBackendTest;
import com.sollavel.android.service.model.v5.StoreForm;
import com.sollavel.android.service.model.v5.StoreHourForm;
import com.sollavel.android.welcome.WelcomeActivity;


import com.sollavel.android.app.Program;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Finding a store from the welcome screen's order-type buttons, against the stand-in backend. */
@RunWith(AppTestRunner.class)
public class StoreSearchTest {

    @ClassRule
    public static final Program.Backend backend = new Program.Backend();

    /** Clicks one of the welcome screen's order-type buttons and opens the store search it starts. */
    static StoreSearchActivity storeSearch(int button) throws InterruptedException {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        View overlay = welcome.findViewById(R.id.overlay_background);
        // The welcome screen's buttons are clicked only after its overlay has become visible.
        waitFor(() -> overlay.getVisibility() == View.VISIBLE);
        welcome.findViewById(button).performClick();
        // The started search screen is built from the intent the click produced, since Robolectric
        // does not start it.
        return Robolectric.buildActivity(StoreSearchActivity.class, next(welcome)).setup().get();
    }

    /** The next screen the activity starts, past the system's permission prompt. */
    static Intent next(Activity activity) throws InterruptedException {
        waitFor(() -> {
            Intent intent = shadowOf(activity).peekNextStartedActivity();
            // An intent without a component, such as the permission request, is taken off the
            // queue and the wait goes on.
            if (intent != null && intent.getComponent() == null) {
                shadowOf(activity).getNextStartedActivity();
                return false;
            }
            return intent != null;
        });
        // The intent the wait found is now taken off the queue, so a later call sees the screen
        // after it.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void carryoutByPostalCodeOpensTheMenu() throws Exception {
        StoreSearchActivity search = storeSearch(R.id.layout_carryout);
        ((EditText) search.findViewById(R.id.postal_code_entry)).setText("40202");
        search.findViewById(R.id.search_store_button).performClick();

        Intent chooser = next(search);
        assertEquals(ChooseStoreSearchActivity.class.getName(), chooser.getComponent().getClassName());
        Activity stores = Robolectric.buildActivity(ChooseStoreSearchActivity.class, chooser).setup().get();
        RecyclerView list = stores.findViewById(R.id.select_store_recycler_view);
        // Both stores for 40202 must be listed before the first row is checked.
        waitFor(() -> texts(stores.getWindow().getDecorView()).containsAll(List.of("Store #101", "Store #102")));
        // Store #101 is the first row, which is the one ordered from.
        assertTrue(texts(list.getChildAt(0)).contains("Store #101"));
        // The first click opens the row so its pick-up button can be clicked.
        list.getChildAt(0).performClick();
        list.getChildAt(0).findViewById(R.id.pick_up_layout).performClick();
        assertEquals(MenuActivity.class.getName(), next(stores).getComponent().getClassName());
    }

    @Test
    public void aStoreOpenForCarryoutIsNotShownClosedAmongCarryoutStores() throws Exception {
        StoreSearchActivity search = storeSearch(R.id.layout_carryout);
        // Every day, carryout from 10 and delivery from 4 in the afternoon; it is noon at the store.
        StoreForm form = new StoreForm();
        form.storeId = 101;
        form.timeZone = "EST";
        form.storeHours = new ArrayList<>();
        for (DayOfWeek day : DayOfWeek.values()) {
            StoreHourForm hours = new StoreHourForm();
            hours.dayOfWeek = day.name();
            hours.storeOpenTime = "16:00:00.000";
            hours.storeCloseTime = "23:00:00.000";
            hours.pickupOpenTime = "10:00:00.000";
            hours.pickupCloseTime = "23:00:00.000";
            form.storeHours.add(hours);
        }
        TimeHelper timeHelper = new TimeHelper();
        // Fixes Joda's clock at noon in the store's zone, inside carryout's 10 to 23 but before
        // delivery's 16.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2024, 5, 15, 12, 0, timeHelper.getDateTimeZoneForStore("EST")).getMillis());
        try {
            // The adapter needs a presenter, and every call to this proxy returns null; only
            // binding one row is checked.
            ChooseStoreListAdapter adapter = new ChooseStoreListAdapter(search, (ChooseStoreActivityContract.Presenter) Proxy.newProxyInstance(
                    getClass().getClassLoader(), new Class<?>[]{ChooseStoreActivityContract.Presenter.class}, (proxy, method, args) -> null));
            // The view model reads the current configuration and the fixed clock through
            // timeHelper.
            adapter.setData(List.of(new StoreViewModel(form, StandInBackendTest.graph(ConfigurationRepository.class).getCurrentConfiguration(), timeHelper, null)));
            // A plain FrameLayout built on the search screen serves as the parent, with view type
            // 0.
            StoreListViewHolder row = adapter.onCreateViewHolder(new FrameLayout(search), 0);
            adapter.onBindViewHolder(row, 0);
            // Carryout is open at noon, so the row's closed label must be hidden.
            assertEquals(View.GONE, row.getClosed().getVisibility());
        } finally {
            // The clock goes back to system time even if the assertion fails, so later tests see
            // real time.
            DateTimeUtils.setCurrentMillisSystem();
        }
    }

    @Test
    public void aPostalCodeNoPlaceHasSaysSo() throws Exception {
        StoreSearchActivity search = storeSearch(R.id.layout_carryout);
        ((EditText) search.findViewById(R.id.postal_code_entry)).setText("10001");
        search.findViewById(R.id.search_store_button).performClick();
        // The message is the configuration's, for searches that find no address.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("We could not find that address. Check the street, city and zip code."));
    }
}
