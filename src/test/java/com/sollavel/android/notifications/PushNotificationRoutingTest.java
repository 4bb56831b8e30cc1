/*
 * Drives PushNotificationService directly with hand-built RemoteMessage objects and reads back
 * what Robolectric's shadow NotificationManager recorded. The message helper builds the message
 * Bundle from a title, a body and flat key/value pairs. contentIntentOfTheAlert takes the
 * notification posted with id 0, checks its channel, and unwraps the Intent its PendingIntent
 * would send, so each routing test checks the channel and the target together. A new service is
 * built before each test, and the triage test builds PushNotificationTriageActivity itself, first
 * with no extras and then with a deal id.
 */
package com.sollavel.android.notifications;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.app.SollaVelApp;
import com.sollavel.android.checkout.confirmation.papatrack.deeplink.PapaTrackPostTipDeepLinkActivity;
import com.sollavel.android.menu.MenuDeepLinkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a push message becomes depends on its content: an order alert is posted on the order alerts
 * channel and opens the triage screen, the tracking page for a tracking link, or any other link
 * where it points; marketing SDK messages and widget refreshes post no order alert. The triage screen
 * keeps a pushed deal for the menu and announces it, or closes when the push names none.
 */
@RunWith(AppTestRunner.class)
public class PushNotificationRoutingTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    private PushNotificationService service;

    @Before
    public void createService() {
        // create() runs the service's onCreate, as Android does before delivering any message to
        // it.
        service = Robolectric.buildService(PushNotificationService.class).create().get();
    }

    private static RemoteMessage message(String title, String body, String... data) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        // gcm.n.title and gcm.n.body are the keys from which Firebase builds the notification's
        // title and body.
        bundle.putString("gcm.n.title", title);
        bundle.putString("gcm.n.body", body);
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    private Intent contentIntentOfTheAlert() {
        // The service posts its alert with id 0; the shadow returns null when nothing was posted
        // under that id, which the marketing test relies on.
        Notification alert = shadowOf(notificationManager).getNotification(0);
        assertEquals(NotificationChannels.ORDER_ALERTS_CHANNEL_ID, alert.getChannelId());
        // getSavedIntent returns the Intent wrapped in the PendingIntent without sending it.
        return shadowOf(alert.contentIntent).getSavedIntent();
    }

    @Test
    public void anOrderAlertOpensTheTriageScreen() {
        // A data entry with no url key is enough to route the alert to triage.
        service.onMessageReceived(message("Order update", "Your pizza is in the oven", "data", "Baking now"));

        assertEquals(PushNotificationTriageActivity.class.getName(), contentIntentOfTheAlert().getComponent().getClassName());
        assertEquals("Order update", shadowOf(notificationManager).getNotification(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void aTrackingLinkOpensTheTrackingPage() {
        service.onMessageReceived(message("On its way", "Track your order", "url", "https://www.pizzeria.example/papa-track/123"));

        Intent intent = contentIntentOfTheAlert();
        assertEquals(PapaTrackPostTipDeepLinkActivity.class.getName(), intent.getComponent().getClassName());
        // The link is passed on as the Intent's data, so the tracking page gets the exact URL that
        // was pushed.
        assertEquals("https://www.pizzeria.example/papa-track/123", intent.getDataString());
    }

    @Test
    public void anyOtherLinkOpensWhereItPoints() {
        service.onMessageReceived(message("Tonight only", "See the specials", "url", "https://www.shop.example/order/specials"));

        Intent intent = contentIntentOfTheAlert();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Resolving through the package manager shows which activity the system would open for
        // this link, here the menu deep link screen.
        assertEquals(MenuDeepLinkActivity.class.getName(), context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
    }

    @Test
    public void withTheAppRunningTheTriageAnnouncesADealAndClosesOnAnEmptyPush() throws InterruptedException {
        SollaVelApp.get(context).setCleanStart(true);
        // With no deal id in its Intent, the triage screen finishes during setup.
        Activity empty = Robolectric.buildActivity(PushNotificationTriageActivity.class).setup().get();
        assertTrue(empty.isFinishing());

        // Deal id "501" is what the triage screen keeps for the menu.
        Robolectric.buildActivity(PushNotificationTriageActivity.class,
                new Intent(context, PushNotificationTriageActivity.class).putExtra(PushNotificationTriageActivity.DEAL_ID, "501")).setup();
        // The announcement dialog can show after setup returns, so this polls for the latest
        // dialog until it shows the special's title.
        Program.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Program.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), context.getString(R.string.special_available_title)));
    }

    @Test
    public void marketingMessagesAndWidgetRefreshesPostNoOrderAlert() {
        // The lp_version key marks this as a marketing SDK message, which the service keeps off
        // the order alerts channel.
        service.onMessageReceived(message("Deal", "50% off", "lp_version", "1"));
        // The title equals REFRESH_WIDGET_HERO_ITEM, which the service treats as a widget refresh.
        service.onMessageReceived(message(PushNotificationService.REFRESH_WIDGET_HERO_ITEM, "refresh"));

        // No notification with id 0 means neither message posted an order alert.
        assertNull(shadowOf(notificationManager).getNotification(0));
    }
}
