package com.sollavel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.R;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.welcome.WelcomeActivity;
import com.sollavel.standin.StandInServer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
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

    /** The texts of the views shown, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    @Test
    public void freshStartShowsTheWelcomeButtons() throws InterruptedException {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof SollaVelApp);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        // With nothing saved, the launcher ends at its own buttons: no other screen is started.
        View overlay = welcome.findViewById(R.id.overlay_background);
        waitFor(() -> overlay.getVisibility() == View.VISIBLE);
        assertEquals(null, shadowOf(welcome).getNextStartedActivity());
        List<String> shown = texts(welcome.getWindow().getDecorView());
        // The screen draws one of its three layouts at random: the order types first, or signing in first.
        assertTrue(shown.toString(), shown.contains("Delivery") && shown.contains("Carryout")
                || shown.contains("Log in") && shown.contains("Create account"));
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

        // The menu opens on its home tab, for the saved store, with the store's specials from the backend.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, next).setup().get();
        waitFor(() -> texts(menu.getWindow().getDecorView()).contains("Large 1-Topping Pizza"));
        List<String> shown = texts(menu.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("100 Main St, Louisville, Ky") && shown.contains("Carryout"));
    }
}
