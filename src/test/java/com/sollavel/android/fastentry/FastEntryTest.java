/*
 * Writes a saved carryout destination into the app's files directory, then opens the menu and
 * shows its quick start sheet. It checks that the sheet's body shows the saved street line. It
 * then taps update and reads, through Robolectric, the activity the menu started next, to check
 * that it is store search with an order type extra. The file is written before the menu opens so
 * the destination is already saved when the sheet appears.
 */
package com.sollavel.android.fastentry;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.location.storesearch.StoreSearchActivity;
import com.sollavel.android.menu.MenuActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.FileWriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The quick start sheet offers the saved carryout address at start-up; updating it goes to the
 * store search for carryout.
 */
@RunWith(AppTestRunner.class)
public class FastEntryTest {

    /**
     * The application context's files directory is where the JSON below must sit for the app to
     * find it as DestinationModel.json.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    @Rule
    public final Program.Backend backend = new Program.Backend();

    @Test
    public void theSavedCarryoutAddressIsOfferedAndCanBeChanged() throws Exception {
        // Try-with-resources closes the writer, so the JSON is flushed to disk before the menu
        // opens.
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), "DestinationModel.json"))) {
            writer.write("{\"orderType\":\"CARRYOUT\",\"storeNumber\":101,\"addressLineOne\":\"100 Main St\",\"singleLine\":\"100 Main St, Louisville, KY\","
                    + "\"geoLocationSearchForm\":{\"address1\":\"100 Main St\",\"city\":\"Louisville\",\"state\":\"KY\","
                    + "\"postalCode\":\"40202\",\"country\":\"USA\",\"latitude\":38.255,\"longitude\":-85.76}}");
        }
        MenuActivity menu = Program.openMenu().get();

        menu.showFastEntryDialog();
        // Running the main looper's queued tasks lets the sheet's fragment transaction commit, so
        // findFragmentByTag can return it.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = menu.getSupportFragmentManager().findFragmentByTag("fast_entry_bottom_sheet");
        View content = sheet.requireView();
        assertTrue(((TextView) content.findViewById(R.id.fastLaunchBody)).getText().toString().contains("100 Main St"));

        content.findViewById(R.id.updateTextview).performClick();
        // Robolectric records started activities instead of launching them, so the intent is read
        // from the menu's shadow.
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(StoreSearchActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing extra fail this check rather than pass unnoticed.
        assertEquals(1, next.getIntExtra("order_type", -1));
    }
}
