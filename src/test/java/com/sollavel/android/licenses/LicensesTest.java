/*
 * Checks that the account's general screen opens the libraries list and that the list names its
 * libraries. A server is started on the default port, the welcome screen loads the configuration
 * from it, and the general screen is then built directly; the intent its licenses button queues is
 * built into a LibsActivity, whose rows fill in after a background load, so the test polls before
 * it checks them.
 */
package com.sollavel.android.licenses;

import static com.sollavel.android.app.Program.texts;
import static com.sollavel.android.app.Program.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mikepenz.aboutlibraries.ui.LibsActivity;
import com.sollavel.android.R;
import com.sollavel.android.account.GeneralAccountScreenActivity;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.welcome.WelcomeActivity;
import com.sollavel.standin.StandInServer;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The account's general screen opens the list of the libraries the app is built with. */
@RunWith(AppTestRunner.class)
public class LicensesTest {

    @Test
    public void theSoftwareLicensesListTheLibraries() throws IOException, InterruptedException {
        // Started before any screen, since WelcomeActivity loads its configuration from this port.
        StandInServer server = new StandInServer(StandInServer.DEFAULT_PORT).start();
        try {
            // The program starts at its front door, which loads the configuration.
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            // The overlay turning visible is taken as the sign that the configuration has loaded.
            waitFor(() -> welcome.findViewById(R.id.overlay_background).getVisibility() == View.VISIBLE);
            Activity general = Robolectric.buildActivity(GeneralAccountScreenActivity.class).setup().get();
            general.findViewById(R.id.software_licenses).performClick();
            Intent next = shadowOf(general).getNextStartedActivity();
            assertEquals(LibsActivity.class.getName(), next.getComponent().getClassName());

            Activity list = Robolectric.buildActivity(LibsActivity.class, next).setup().get();
            // The list fills in after the activity is built, so the test waits until more than
            // three texts are on screen.
            waitFor(() -> texts(list.getWindow().getDecorView()).size() > 3);
            assertTrue(texts(list.getWindow().getDecorView()).toString(),
                    texts(list.getWindow().getDecorView()).contains("Software licenses") && texts(list.getWindow().getDecorView()).contains("Butter Knife"));
        } finally {
            // Stopped in finally so the port is free for the next test even after a failure.
            server.stop();
        }
    }
}
