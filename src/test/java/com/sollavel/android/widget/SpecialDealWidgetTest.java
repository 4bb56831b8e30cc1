package com.sollavel.android.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.notifications.PushNotificationService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * With the deal widget on the home screen, a widget refresh push makes the worker fetch the store's
 * special deal and keep it for the widget to show.
 */
@RunWith(AppTestRunner.class)
public class SpecialDealWidgetTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    @Rule
    public final Program.Backend backend = new Program.Backend();

    @Before
    public void setUp() throws IOException {
        // What WorkManager's init provider does at start on a device; the manifest does not carry
        // that provider, because its instance would outlive one test here.
        WorkManager.initialize(context, new Configuration.Builder().build());
    }

    @Test
    public void aRefreshPushStoresTheStoresSpecialDealForTheWidget() throws Exception {
        Program.carryoutStoreChosen();
        Program.openMenu();
        shadowOf(AppWidgetManager.getInstance(context)).bindAppWidgetId(1, new ComponentName(context, SpecialDealAppWidget.class));

        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", PushNotificationService.REFRESH_WIDGET_HERO_ITEM);
        push.putString("google.message_id", "refresh-1");
        Robolectric.buildService(PushNotificationService.class).create().get().onMessageReceived(new RemoteMessage(push));

        SpecialDealPreferences deals = new SpecialDealPreferences(context.getSharedPreferences("special_deal", Context.MODE_PRIVATE));
        Program.waitFor(() -> deals.getSpecialDeal() != null);
        assertEquals(Long.valueOf(501), deals.getSpecialDeal().getDealId());
        assertEquals("Large 1-Topping Pizza", deals.getSpecialDeal().getTopper());
    }
}
