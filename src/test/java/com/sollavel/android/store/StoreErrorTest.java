package com.sollavel.android.store;

import static com.sollavel.android.app.Program.carryoutStoreChosen;
import static com.sollavel.android.app.Program.openMenu;
import static com.sollavel.android.app.Program.texts;
import static com.sollavel.android.app.Program.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.location.storesearch.StoreSearchActivity;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.store.error.StoreError;
import com.sollavel.android.store.error.StoreErrorActivity;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The store error screen that a cart screen opens when the backend says the store can't take the order. */
@RunWith(AppTestRunner.class)
public class StoreErrorTest {

    @ClassRule
    public static final Program.Backend backend = new Program.Backend();

    @Test
    public void unavailableStoreOffersAnotherCarryoutStore() throws Exception {
        carryoutStoreChosen();
        MenuActivity menu = openMenu().get();
        // What the menu's cart handling does with a TEMP_UNAVAILABLE warning from the cart service.
        menu.showStoreUnavailable(StoreError.TEMP_UNAVAILABLE);
        Intent error = shadowOf(menu).getNextStartedActivity();
        assertEquals(StoreErrorActivity.class.getName(), error.getComponent().getClassName());

        StoreErrorActivity activity = Robolectric.buildActivity(StoreErrorActivity.class, error).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> shown = texts(dialog.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.store_error_title,
                activity.getString(R.string.store).toUpperCase())));

        dialog.findViewById(R.id.tryAnotherCarryoutBtn).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(1, search.getIntExtra(StoreSearchActivity.ORDER_TYPE, -1));
    }
}
