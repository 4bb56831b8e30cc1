package com.sollavel.android.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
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
 * The Cart tab as the program reaches it: the saved session opens the menu, the menu opens the
 * order screen, which prices the cart against the backend stand-in.
 */
@RunWith(AppTestRunner.class)
public class CartTabTest {

    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws IOException {
        server = new StandInServer(StandInServer.DEFAULT_PORT).start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Restores a carryout session at store 101 and follows the launcher to the menu. */
    private static MenuActivity openMenu() throws Exception {
        File saved = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "DestinationModel.json");
        try (FileWriter writer = new FileWriter(saved)) {
            writer.write("{\"orderType\":\"CARRYOUT\",\"storeNumber\":101,\"singleLine\":\"100 Main St, Louisville, KY\","
                    + "\"geoLocationSearchForm\":{\"address1\":\"100 Main St\",\"city\":\"Louisville\",\"state\":\"KY\","
                    + "\"postalCode\":\"40202\",\"country\":\"USA\",\"latitude\":38.255,\"longitude\":-85.76}}");
        }
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, next).setup().get();
        waitFor(() -> menu.findViewById(R.id.navigation_home) != null);
        return menu;
    }

    @Test
    public void emptyCartShowsItsMenuButton() throws Exception {
        MenuActivity menu = openMenu();
        menu.openCart(null);
        Intent cart = shadowOf(menu).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), cart.getComponent().getClassName());

        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, cart).setup().get();
        View emptyCart = order.findViewById(R.id.empty_cart_view);
        waitFor(() -> emptyCart.getVisibility() == View.VISIBLE);
    }
}
