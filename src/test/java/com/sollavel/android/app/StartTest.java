package com.sollavel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.R;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.welcome.WelcomeActivity;
import com.sollavel.standin.StandInServer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The program's start, as Android runs it: the application from the manifest builds its graph, the
 * launcher activity loads the configuration from the backend (the stand-in on this machine) and
 * either shows its buttons or restores the saved session into the menu.
 */
@RunWith(AppTestRunner.class)
public class StartTest {

    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws IOException {
        server = new StandInServer(StandInServer.DEFAULT_PORT).start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Runs the main thread until the condition holds, while the network calls finish. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void freshStartShowsTheWelcomeButtons() throws InterruptedException {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof SollaVelApp);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        // With nothing saved, the launcher ends at its own buttons: no other screen is started.
        View overlay = welcome.findViewById(R.id.overlay_background);
        waitFor(() -> overlay.getVisibility() == View.VISIBLE);
        assertEquals(null, shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void savedSessionOpensTheMenu() throws Exception {
        File saved = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "DestinationModel.json");
        try (FileWriter writer = new FileWriter(saved)) {
            writer.write("{\"orderType\":\"CARRYOUT\",\"storeNumber\":101,\"singleLine\":\"100 Main St, Louisville, KY\","
                    + "\"geoLocationSearchForm\":{\"address1\":\"100 Main St\",\"city\":\"Louisville\",\"state\":\"KY\","
                    + "\"postalCode\":\"40202\",\"country\":\"USA\",\"latitude\":38.255,\"longitude\":-85.76}}");
        }
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());

        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, next).setup().get();
        waitFor(() -> menu.findViewById(R.id.navigation_home) != null);
        assertNotNull(menu.getSupportFragmentManager().getFragments());
    }
}
