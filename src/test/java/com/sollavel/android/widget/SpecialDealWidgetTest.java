package com.sollavel.android.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.notifications.PushNotificationService;
import com.sollavel.android.welcome.WelcomeActivity;
import com.sollavel.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * With the deal widget on the home screen, a widget refresh push makes the worker fetch the store's
 * special deal and keep it for the widget to show.
 */
@RunWith(AppTestRunner.class)
public class SpecialDealWidgetTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private StandInServer server;

    @Before
    public void startBackend() throws IOException {
        server = new StandInServer(StandInServer.DEFAULT_PORT).start();
        // What WorkManager's init provider does at start on a device; the manifest does not carry
        // that provider, because its instance would outlive one test here.
        WorkManager.initialize(context, new Configuration.Builder().build());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void aRefreshPushStoresTheStoresSpecialDealForTheWidget() throws Exception {
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), "DestinationModel.json"))) {
            writer.write("{\"orderType\":\"CARRYOUT\",\"storeNumber\":101,\"singleLine\":\"100 Main St, Louisville, KY\","
                    + "\"geoLocationSearchForm\":{\"address1\":\"100 Main St\",\"city\":\"Louisville\",\"state\":\"KY\","
                    + "\"postalCode\":\"40202\",\"country\":\"USA\",\"latitude\":38.255,\"longitude\":-85.76}}");
        }
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        Robolectric.buildActivity(MenuActivity.class, shadowOf(welcome).getNextStartedActivity()).setup();
        shadowOf(AppWidgetManager.getInstance(context)).bindAppWidgetId(1, new ComponentName(context, SpecialDealAppWidget.class));

        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", PushNotificationService.REFRESH_WIDGET_HERO_ITEM);
        push.putString("google.message_id", "refresh-1");
        Robolectric.buildService(PushNotificationService.class).create().get().onMessageReceived(new RemoteMessage(push));

        SpecialDealPreferences deals = new SpecialDealPreferences(context.getSharedPreferences("special_deal", Context.MODE_PRIVATE));
        waitFor(() -> deals.getSpecialDeal() != null);
        assertEquals(Long.valueOf(501), deals.getSpecialDeal().getDealId());
        assertEquals("Large 1-Topping Pizza", deals.getSpecialDeal().getTopper());
    }
}
