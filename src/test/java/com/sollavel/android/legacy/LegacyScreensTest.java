package com.sollavel.android.legacy;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.renmelia.etpushsdk.ETPush;
import com.sollavel.android.CartActivity;
import com.sollavel.android.FavesActivity;
import com.sollavel.android.FavesListingActivity;
import com.sollavel.android.HomeActivity;
import com.sollavel.android.LegacyJobsTest;
import com.sollavel.android.NotificationsActivity;
import com.sollavel.android.OnlineOrderApplicationImpl;
import com.sollavel.android.R;
import com.sollavel.android.TwitterActivity;
import com.sollavel.android.WebDialogActivity;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.transport.PJInterface;
import com.sollavel.android.transport.model.requests.AccountRequest;
import com.sollavel.android.transport.model.requests.AddressRequest;
import com.sollavel.android.transport.model.requests.RegistrationRequest;
import com.sollavel.standin.TwitterStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The legacy screens that the old home screen and its options menu start, against the XML
 * stand-in: a customer's favourites, the push notification switch, the information pages and
 * sharing on Twitter.
 */
@RunWith(AppTestRunner.class)
public class LegacyScreensTest {

    /** The legacy jobs' start: the XML stand-in, the store chosen and the home screen, as IntroActivity leaves them. */
    private final LegacyJobsTest legacy = new LegacyJobsTest();
    private final OnlineOrderApplicationImpl app = ApplicationProvider.getApplicationContext();
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        legacy.setUp();
        home = open(HomeActivity.class, new Intent(app, HomeActivity.class));
    }

    @After
    public void tearDown() {
        legacy.tearDown();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen the app starts, once the background tasks before it are done. */
    private Intent started(Class<?> expected) throws InterruptedException {
        Program.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A signed-up customer who saved a cart of one pizza as a favourite. */
    private void favouriteSaved() {
        PJInterface service = (PJInterface) app.getPJService();
        service.register(new RegistrationRequest(
                new AddressRequest("100 Main St", "", "", "Louisville", "KY", "40202", "USA", "Home", "", "HOUSE", 1, null, null, null, null),
                new AccountRequest("Pat", "Lee", "pat@example.com", "pat@example.com", "secret123", "secret123", false, false, false, "5025550123", "", null, null, null),
                true));
        service.addToCart(service.getOrderBuilderList("pg-cheese", "1-CHZ-OR-L", 1));
        service.addFave("Friday night");
    }

    @Test
    public void aSavedFavouriteGoesBackIntoTheCart() throws Exception {
        favouriteSaved();
        home.findViewById(R.id.favoritesButton).performClick();
        Activity listing = open(FavesListingActivity.class, started(FavesListingActivity.class));
        ((ViewGroup) listing.findViewById(R.id.listing_layout)).getChildAt(0).performClick();

        FavesActivity fave = open(FavesActivity.class, started(FavesActivity.class));
        assertEquals("Friday night", ((TextView) fave.findViewById(R.id.subheading_label)).getText().toString());
        fave.findViewById(R.id.add_to_cart).performClick();

        started(CartActivity.class);
        assertEquals(2, app.getShoppingCart().getItemCount());
    }

    @Test
    public void aDeletedFavouriteIsAskedForFirstAndWithNoneLeftFavesOffersAnOrder() throws Exception {
        favouriteSaved();
        // As the faves listing starts it for the favourite chosen.
        FavesActivity fave = open(FavesActivity.class, new Intent(app, FavesActivity.class).putExtra(FavesListingActivity.ID_KEY,
                app.getCustomer().getFavorites().get(0).getId()));
        fave.findViewById(R.id.delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Program.waitFor(fave::isFinishing);
        assertFalse(app.getCustomer().hasFavorites());

        home.findViewById(R.id.favoritesButton).performClick();
        FavesActivity none = open(FavesActivity.class, started(FavesActivity.class));
        assertEquals(none.getString(R.string.faves_heading), ((TextView) none.findViewById(R.id.heading_label)).getText().toString());
        none.findViewById(R.id.start_order).performClick();
        started(HomeActivity.class);
    }

    @Test
    public void theNotificationSwitchIsSavedAndTurnsPushOn() throws Exception {
        shadowOf(home).clickMenuItem(R.id.notifications);
        NotificationsActivity notifications = open(NotificationsActivity.class, started(NotificationsActivity.class));
        CheckBox enabled = notifications.findViewById(R.id.enable_notifications);
        assertFalse(enabled.isChecked());

        enabled.setChecked(true);
        notifications.findViewById(R.id.save).performClick();

        assertTrue(notifications.isFinishing());
        assertTrue(app.getSharedPreferences("notifications", Context.MODE_PRIVATE).getBoolean("notificationsEnabled", false));
        assertTrue(ETPush.pushManager().isPushEnabled());
        assertTrue(((CheckBox) open(NotificationsActivity.class, new Intent(app, NotificationsActivity.class))
                .findViewById(R.id.enable_notifications)).isChecked());
    }

    @Test
    public void aboutUsShowsTheServicesPage() throws Exception {
        shadowOf(home).clickMenuItem(R.id.about);
        WebDialogActivity about = open(WebDialogActivity.class, started(WebDialogActivity.class));

        assertTrue(about.getTitle().toString().startsWith("About Us "));
        assertEquals("/about", shadowOf((WebView) about.findViewById(R.id.web_dialog_content)).getLastLoadedUrl());
    }

    @Test
    public void theOrderIsSharedOnTwitterAfterSigningIn() throws Exception {
        TwitterStandIn twitterService = new TwitterStandIn(0).start();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("twitter_host", twitterService.host()).commit();
        try {
            // As the order submitted screen's share button starts it: no one has signed in to Twitter yet.
            ActivityController<TwitterActivity> controller = Robolectric.buildActivity(TwitterActivity.class, new Intent(app, TwitterActivity.class)).setup();
            TwitterActivity twitter = controller.get();
            Program.waitFor(() -> ((ViewGroup) twitter.findViewById(android.R.id.content)).getChildAt(0) instanceof WebView);
            String signInPage = shadowOf((WebView) ((ViewGroup) twitter.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl();

            // The customer signs in on that page, which sends the browser on to the app's callback.
            HttpURLConnection signIn = (HttpURLConnection) new URL(signInPage).openConnection();
            signIn.setInstanceFollowRedirects(false);
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(signIn.getHeaderField("Location"))));

            ((EditText) twitter.findViewById(R.id.tweet_text)).setText("Just ordered a pizza");
            twitter.findViewById(R.id.tweet_button).performClick();
            Program.waitFor(twitter::isFinishing);
            assertEquals(Collections.singletonList("Just ordered a pizza"), twitterService.statuses());

            // A sign-in that Twitter no longer knows is refused and forgotten, so the next share signs in again.
            TwitterActivity again = open(TwitterActivity.class, new Intent(app, TwitterActivity.class));
            again.getPreferences(Context.MODE_PRIVATE).edit().putString("userToken", "revoked").commit();
            again.findViewById(R.id.tweet_button).performClick();
            Program.waitFor(again::isFinishing);
            assertEquals("", again.getPreferences(Context.MODE_PRIVATE).getString("userToken", ""));
            assertEquals(1, twitterService.statuses().size());
        } finally {
            twitterService.stop();
        }
    }
}
