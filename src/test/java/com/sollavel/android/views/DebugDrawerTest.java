package com.sollavel.android.views;

import static com.sollavel.android.app.Program.shows;
import static com.sollavel.android.app.Program.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.Gson;
import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.service.ServerConfiguration;
import com.sollavel.android.welcome.WelcomeActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The development build's debug drawer, at the end side of every screen: it shows the current store and switches the
 * server the app talks to, once the change is confirmed, and opens the menu of a store given by its number.
 */
@RunWith(AppTestRunner.class)
public class DebugDrawerTest {

    @ClassRule
    public static final Program.Backend backend = new Program.Backend();

    /** Opens the drawer of the first screen once the saved session's store is loaded. */
    private static Spinner openDrawer(WelcomeActivity welcome) throws InterruptedException {
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) welcome.findViewById(android.R.id.content)).getChildAt(0);
        drawer.openDrawer(GravityCompat.END, false);
        waitFor(() -> drawer.isDrawerOpen(GravityCompat.END));
        assertEquals("101", ((TextView) welcome.findViewById(R.id.current_store_number)).getText().toString());
        // Building the drawer selects the stored choices without asking anything.
        assertNull(ShadowDialog.getLatestDialog());
        Spinner servers = welcome.findViewById(R.id.debugdrawer_build_server);
        assertEquals("no server", servers.getSelectedItem());
        return servers;
    }

    private static Dialog choose(Spinner servers, int position) throws InterruptedException {
        // As a tap on the item does, through the spinner's own layout (Robolectric's one-argument form calls the
        // listener once more by itself).
        servers.setSelection(position, false);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(shows(confirm.getWindow().getDecorView(),
                servers.getContext().getString(R.string.debug_drawer_change_server_dialog_message, "local")));
        return confirm;
    }

    private static SharedPreferences stored(Context context) {
        return context.getSharedPreferences(ServerConfiguration.SERVER_CONFIG, Context.MODE_PRIVATE);
    }

    @Test
    public void switchesTheServerOnceConfirmed() throws Exception {
        Program.carryoutStoreChosen();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Spinner servers = openDrawer(welcome);

        choose(servers, 1).findViewById(R.id.acceptButton).performClick();
        assertEquals("local", stored(welcome).getString(ServerConfiguration.SERVER_VALUE, null));
        // The next start reads the choice back.
        assertEquals("local", new ServerConfiguration(true, welcome, new Gson()).getCurrentServer());
    }

    @Test
    public void storeButtonChoosesTheStoreByItsNumber() throws Exception {
        Program.carryoutStoreChosen();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        openDrawer(welcome);
        shadowOf(welcome).getNextStartedActivity();

        ((TextView) welcome.findViewById(R.id.debugdrawer_storeId)).setText("102");
        welcome.findViewById(R.id.debugdrawer_store_btn).performClick();
        // The store is chosen for carryout and the menu opens on it.
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals(MenuActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        File destination = new File(welcome.getFilesDir(), "DestinationModel.json");
        waitFor(() -> stored(destination).contains("\"storeNumber\":102"));
    }

    @Test
    public void storeNumberTooLongForAStoreIsOnlyLogged() throws Exception {
        Program.carryoutStoreChosen();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        openDrawer(welcome);
        shadowOf(welcome).getNextStartedActivity();

        ((TextView) welcome.findViewById(R.id.debugdrawer_storeId)).setText("12345678901");
        welcome.findViewById(R.id.debugdrawer_store_btn).performClick();
        // No store has such a number: nothing is chosen and the screen stays.
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    private static String stored(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    @Test
    public void declinedChangeKeepsTheServer() throws Exception {
        Program.carryoutStoreChosen();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Spinner servers = openDrawer(welcome);

        Dialog confirm = choose(servers, 1);
        confirm.findViewById(R.id.rejectButton).performClick();
        waitFor(() -> !confirm.isShowing());
        assertEquals("no server", servers.getSelectedItem());
        assertNull(stored(welcome).getString(ServerConfiguration.SERVER_VALUE, null));
        // Going back to the stored position asks nothing more.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
