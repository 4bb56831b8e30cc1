package com.sollavel.android.legacy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.DealProductSelectionActivity;
import com.sollavel.android.EnterAddressActivity;
import com.sollavel.android.HomeActivity;
import com.sollavel.android.IntroActivity;
import com.sollavel.android.LegacyJobsTest;
import com.sollavel.android.LegacyStartTest;
import com.sollavel.android.MyOfferActivity;
import com.sollavel.android.OfferActivity;
import com.sollavel.android.OnlineOrderApplicationImpl;
import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The legacy push path as Android runs it: the push service's broadcast reaches ExactTargetReceiver,
 * which hands the push to PushReceiver and posts a notification; opening the notification sends
 * PushReceiver on to the pushed URL, deal or promo, through IntroActivity and HomeActivity when the
 * app is not in front, or through the screen in front when it is.
 */
@RunWith(AppTestRunner.class)
public class LegacyPushTest {

    private final OnlineOrderApplicationImpl app = ApplicationProvider.getApplicationContext();

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen the app starts, once the background tasks before it are done. */
    private Intent started(Class<?> expected) throws InterruptedException {
        Program.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent() != null ? next.getComponent().getClassName()
                : app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        return next;
    }

    /** The dialog on screen that shows this message. */
    private static Dialog dialogSaying(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof AlertDialog && message.equals(shadowOf((AlertDialog) dialog).getMessage().toString())) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog says " + message);
    }

    /**
     * The push service delivers a message (extras as key, value pairs) to the receiver the manifest
     * registers for it, a second after the last one; returns the notification it leaves.
     */
    private Notification pushed(String... extras) {
        shadowOf(app).grantPermissions("com.google.android.c2dm.permission.SEND");
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName());
        for (int i = 0; i < extras.length; i += 2) {
            message.putExtra(extras[i], extras[i + 1]);
        }
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.sendBroadcast(message);
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> now = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        now.removeAll(shown);
        assertEquals(1, now.size());
        return now.get(0);
    }

    /** The user taps the notification. */
    private void opened(Notification notification) throws Exception {
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushedDealsAndPromosAreKeptAndOpenTheInboxOverTheScreenInFront() throws Exception {
        LegacyJobsTest legacy = new LegacyJobsTest(); // the store chosen and the home screen in front
        legacy.setUp();
        try {
            Notification deal = pushed("alert", "Large pizza deal", "dealId", "501", "expiresOn", "2099-12-31");
            assertEquals("Large pizza deal", shadowOf(deal).getContentText().toString());
            pushed("alert", "10% off tonight", "promoId", "SAVE10", "expiresOn", "2099-12-31 23:00:00");
            pushed("alert", "Lost", "promoId", "OLD", "expiresOn", "someday");
            Notification plain = pushed("alert", "Hungry?");

            // Opened with the app in front, a plain push returns to the home screen.
            opened(plain);
            started(HomeActivity.class);

            // A deal's push opens the offers, and from them the inbox of pushed offers.
            opened(deal);
            Intent offers = started(OfferActivity.class);
            assertTrue(offers.getBooleanExtra("launchMyOffers", false));
            open(OfferActivity.class, offers);
            MyOfferActivity inbox = open(MyOfferActivity.class, started(MyOfferActivity.class));
            List<String> texts = Program.texts(inbox.findViewById(R.id.items));
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("SAVE10", "10% off tonight", "Exp. Date 12/31/2099",
                    "Large 1-Topping Pizza", "Any large pizza with one topping.")));
            assertFalse(texts.contains("OLD"));

            // Tapping the pushed deal starts building it.
            ViewGroup rows = inbox.findViewById(R.id.items);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (Program.shows(rows.getChildAt(i), "Large 1-Topping Pizza")) {
                    rows.getChildAt(i).performClick();
                }
            }
            Activity builder = open(DealProductSelectionActivity.class, started(DealProductSelectionActivity.class));
            assertTrue(Program.shows(builder.getWindow().getDecorView(), "Any large pizza with one topping."));
        } finally {
            legacy.tearDown();
        }
    }

    @Test
    public void openedPushesStartTheAppAtTheirTarget() throws Exception {
        LegacyStartTest start = new LegacyStartTest(); // the app not running
        start.setUp();
        try {
            // A deal's push opens the app at the inbox of pushed offers, which needs a store first.
            opened(pushed("alert", "Large pizza deal", "dealId", "501", "expiresOn", "2099-12-31"));
            open(IntroActivity.class, started(IntroActivity.class));
            open(HomeActivity.class, started(HomeActivity.class));
            ((AlertDialog) dialogSaying(app.getString(R.string.special_offers_cold_title))).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            started(EnterAddressActivity.class);
            assertEquals(MyOfferActivity.class, app.getBlackboardObject("findStoreOriginActivity"));

            // A URL of the ordering site opens the app, which also asks for a store before the pushed promo.
            opened(pushed("alert", "Save tonight", "url", "http://order.shop.example/order?populatepromo=SAVE10"));
            Intent view = started(IntroActivity.class);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            open(IntroActivity.class, view);
            open(HomeActivity.class, started(HomeActivity.class));
            ((AlertDialog) dialogSaying(app.getString(R.string.special_offers_cold_title))).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            assertEquals(EnterAddressActivity.ACTION_STORE_ADDRESS, started(EnterAddressActivity.class).getAction());
            assertEquals("SAVE10", app.getBlackboardObject("pendingpromocode"));

            // Any other URL goes to the browser.
            opened(pushed("alert", "News", "url", "https://news.example.org/pizza"));
            Intent browse = shadowOf(app).getNextStartedActivity();
            assertEquals(Uri.parse("https://news.example.org/pizza"), browse.getData());
            assertNull(app.getPackageManager().resolveActivity(browse, 0));
        } finally {
            start.tearDown();
        }
    }
}
