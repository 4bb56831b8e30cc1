/*
 * Drives the old home screen, its buttons and its options menu through Robolectric, checking
 * favourites, registration, saved addresses, password change, the notification switch, the about
 * page and Twitter sharing. Each test starts from LegacyJobsTest's set-up, which the @Before
 * method runs before it opens a fresh HomeActivity; the @After method tears that set-up down
 * again. Screens are followed hop by hop: started() takes the next intent the app queued and
 * asserts its target class, and open() then builds that activity from the same intent, as Android
 * would. favouriteSaved() seeds a registered customer with one cheese pizza saved as a favourite,
 * and several tests build on that customer.
 */
package com.sollavel.android.legacy;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import com.sollavel.android.AccountAddressActivity;
import com.sollavel.android.AccountProfileActivity;
import com.sollavel.android.AddressListingActivity;
import com.sollavel.android.CartActivity;
import com.sollavel.android.ChangePasswordActivity;
import com.sollavel.android.CustomerLocationActivity;
import com.sollavel.android.FavesActivity;
import com.sollavel.android.FavesListingActivity;
import com.sollavel.android.HomeActivity;
import com.sollavel.android.LegacyJobsTest;
import com.sollavel.android.ManageAccountActivity;
import com.sollavel.android.NotificationsActivity;
import com.sollavel.android.OnlineOrderApplicationImpl;
import com.sollavel.android.R;
import com.sollavel.android.RegisterActivity;
import com.sollavel.android.SignInActivity;
import com.sollavel.android.TwitterActivity;
import com.sollavel.android.WebDialogActivity;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.transport.PJInterface;
import com.sollavel.android.transport.model.requests.AccountRequest;
import com.sollavel.android.transport.model.requests.AddressRequest;
import com.sollavel.android.transport.model.requests.RegistrationRequest;
import com.sollavel.android.view.StateSpinner;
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
    /**
     * The application under test; its shadow holds the queue of started intents that started()
     * reads and the preferences the tests check.
     */
    private final OnlineOrderApplicationImpl app = ApplicationProvider.getApplicationContext();
    private HomeActivity home;

    /**
     * The legacy set-up runs before the home screen is built, so HomeActivity opens on the store
     * and data it leaves; the tests then click this home's buttons and menu.
     */
    @Before
    public void setUp() throws Exception {
        legacy.setUp();
        home = open(HomeActivity.class, new Intent(app, HomeActivity.class));
    }

    @After
    public void tearDown() {
        // Undoes only the legacy set-up; activities the tests built are not destroyed here.
        legacy.tearDown();
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so the returned screen
     * has its views laid out and ready to click.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen the app starts, once the background tasks before it are done. */
    private Intent started(Class<?> expected) throws InterruptedException {
        // Some clicks start their screen only after background work, so this polls first; peek
        // leaves the intent queued for getNextStartedActivity to take off.
        Program.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        // getComponent() is read directly, so this helper only fits screens started with an
        // explicit class.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A signed-up customer who saved a cart of one pizza as a favourite. */
    private void favouriteSaved() {
        // The service is driven directly, not through screens: it registers Pat Lee at 100 Main
        // St, Louisville, under the location name Home with password secret123, which later tests
        // check.
        PJInterface service = (PJInterface) app.getPJService();
        service.register(new RegistrationRequest(
                new AddressRequest("100 Main St", "", "", "Louisville", "KY", "40202", "USA", "Home", "", "HOUSE", 1, null, null, null, null),
                new AccountRequest("Pat", "Lee", "pat@example.com", "pat@example.com", "secret123", "secret123", false, false, false, "5025550123", "", null, null, null),
                true));
        // One large cheese pizza goes into the cart before addFave, so the favourite named Friday
        // night holds that cart, and the cart keeps the pizza afterwards.
        service.addToCart(service.getOrderBuilderList("pg-cheese", "1-CHZ-OR-L", 1));
        service.addFave("Friday night");
    }

    @Test
    public void aSavedFavouriteGoesBackIntoTheCart() throws Exception {
        favouriteSaved();
        // With a favourite saved, this button opens the listing; its row 0 is the only favourite.
        home.findViewById(R.id.favoritesButton).performClick();
        Activity listing = open(FavesListingActivity.class, started(FavesListingActivity.class));
        ((ViewGroup) listing.findViewById(R.id.listing_layout)).getChildAt(0).performClick();

        FavesActivity fave = open(FavesActivity.class, started(FavesActivity.class));
        // The favourite's name is shown as the subheading.
        assertEquals("Friday night", ((TextView) fave.findViewById(R.id.subheading_label)).getText().toString());
        fave.findViewById(R.id.add_to_cart).performClick();

        started(CartActivity.class);
        // The cart already held one pizza from favouriteSaved(), and the favourite adds its one,
        // so 1 + 1 gives 2.
        assertEquals(2, app.getShoppingCart().getItemCount());
    }

    @Test
    public void aDeletedFavouriteIsAskedForFirstAndWithNoneLeftFavesOffersAnOrder() throws Exception {
        favouriteSaved();
        // As the faves listing starts it for the favourite chosen.
        FavesActivity fave = open(FavesActivity.class, new Intent(app, FavesActivity.class).putExtra(FavesListingActivity.ID_KEY,
                app.getCustomer().getFavorites().get(0).getId()));
        // Deleting asks for confirmation first; the positive button of the latest alert confirms
        // it.
        fave.findViewById(R.id.delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen finishes only after the deletion is done, so the test waits for that before
        // checking the customer.
        Program.waitFor(fave::isFinishing);
        assertFalse(app.getCustomer().hasFavorites());

        // With no favourites left, the same button starts FavesActivity directly instead of the
        // listing.
        home.findViewById(R.id.favoritesButton).performClick();
        FavesActivity none = open(FavesActivity.class, started(FavesActivity.class));
        // The empty screen shows the general faves heading rather than a favourite's name.
        assertEquals(none.getString(R.string.faves_heading), ((TextView) none.findViewById(R.id.heading_label)).getText().toString());
        none.findViewById(R.id.start_order).performClick();
        started(HomeActivity.class);
    }

    @Test
    public void aNewCustomerRegistersWithProfileAndAddress() throws Exception {
        SignInActivity signIn = open(SignInActivity.class, new Intent(app, SignInActivity.class));
        signIn.findViewById(R.id.createAccountButton).performClick();
        // The controller is kept so the register screen can be cycled through its lifecycle when
        // each sub-screen closes.
        ActivityController<RegisterActivity> register = Robolectric.buildActivity(RegisterActivity.class, started(RegisterActivity.class)).setup();

        register.get().findViewById(R.id.register_home_profile_section).performClick();
        AccountProfileActivity profile = open(AccountProfileActivity.class, started(AccountProfileActivity.class));
        String[][] profileFields = {{"first_name", "Robin"}, {"last_name", "Okafor"}, {"email", "robin@example.org"},
                {"email_confirm", "robin@example.org"}, {"password", "harvest2024"}, {"password_confirm", "harvest2024"}};
        type(profile, profileFields);
        profile.findViewById(R.id.profile_save).performClick();
        assertTrue(profile.isFinishing());
        // Pausing, stopping, starting and resuming repeats what Android does when the profile
        // screen finishes over the register screen, so it shows the profile just saved.
        register.pause().stop().start().resume();

        register.get().findViewById(R.id.register_home_address_section).performClick();
        AccountAddressActivity address = open(AccountAddressActivity.class, started(AccountAddressActivity.class));
        String[][] addressFields = {{"street_address_1", "10 W Market St"}, {"city", "Indianapolis"}, {"zip", "46204"},
                {"location_name", "Office"}, {"phone", "3175550188"}};
        type(address, addressFields);
        StateSpinner state = address.findViewById(R.id.state);
        // Selects the state whose entry contains Indiana; if several matched, the last one would
        // stay selected, and with none the spinner keeps its default.
        for (int i = 0; i < state.getAdapter().getCount(); i++) {
            if (String.valueOf(state.getAdapter().getItem(i)).contains("Indiana")) {
                state.setSelection(i);
            }
        }
        address.findViewById(R.id.address_save).performClick();
        assertTrue(address.isFinishing());
        register.pause().stop().start().resume();

        ((CheckBox) register.get().findViewById(R.id.register_age_verification_box)).setChecked(true);
        register.get().findViewById(R.id.register_save).performClick();
        started(HomeActivity.class);
        assertEquals("robin@example.org", app.getCustomer().getEmail());
        // The address typed under the name Office becomes the customer's first location.
        assertEquals("Office", app.getCustomer().getCustomerLocations().get(0).getLocationName());
    }

    /**
     * Looks each id up by its layout name with getIdentifier, so a field name must match an id in
     * the screen's layout; an unknown name finds no view and setText fails.
     */
    private static void type(Activity screen, String[][] fields) {
        for (String[] field : fields) {
            ((EditText) screen.findViewById(screen.getResources().getIdentifier(field[0], "id", screen.getPackageName()))).setText(field[1]);
        }
    }

    @Test
    public void theAddressListOpensASavedAddress() throws Exception {
        // The address saved at registration is named Home, and the listing is expected to show it
        // under that name.
        favouriteSaved(); // a signed-up customer, whose address is called Home
        home.findViewById(R.id.manageAccountButton).performClick();
        ManageAccountActivity account = open(ManageAccountActivity.class, started(ManageAccountActivity.class));
        account.findViewById(R.id.address_information_button).performClick();

        AddressListingActivity addresses = open(AddressListingActivity.class, started(AddressListingActivity.class));
        assertEquals(addresses.getString(R.string.address_info_heading), ((TextView) addresses.findViewById(R.id.heading_label)).getText().toString());
        // Program.find picks the view showing the text Home in the list.
        Program.find(addresses.getWindow().getDecorView(), "Home").performClick();
        CustomerLocationActivity location = open(CustomerLocationActivity.class, started(CustomerLocationActivity.class));
        assertEquals("Home", ((EditText) location.findViewById(R.id.location_name)).getText().toString());
        assertEquals("100 Main St", ((EditText) location.findViewById(R.id.street_address_1)).getText().toString());
        assertEquals("Louisville", ((EditText) location.findViewById(R.id.city)).getText().toString());
        // The delete button shows because the address opened is an existing saved one.
        assertEquals(View.VISIBLE, location.findViewById(R.id.address_delete).getVisibility());
    }

    @Test
    public void aChangedPasswordSignsTheCustomerIn() throws Exception {
        favouriteSaved(); // a signed-up customer whose password is secret123
        // As the email and password screen starts it.
        ChangePasswordActivity change = open(ChangePasswordActivity.class, new Intent(app, ChangePasswordActivity.class));
        type(change, new String[][] {{"current_password", "secret123"}, {"new_password", "Harvest2024!"}, {"confirm_new_password", "Harvest2024!"}});
        change.findViewById(R.id.save).performClick();
        // The screen finishes only once the change is accepted, so the test waits for it.
        Program.waitFor(change::isFinishing);

        PJInterface service = (PJInterface) app.getPJService();
        // Signing out and signing in again with the new password shows the change reached the
        // service, not just the screen.
        service.signOut();
        assertTrue(service.authenticateUser("pat@example.com", "Harvest2024!", false));
    }

    @Test
    public void theNotificationSwitchIsSavedAndTurnsPushOn() throws Exception {
        shadowOf(home).clickMenuItem(R.id.notifications);
        NotificationsActivity notifications = open(NotificationsActivity.class, started(NotificationsActivity.class));
        CheckBox enabled = notifications.findViewById(R.id.enable_notifications);
        // Notifications start off in a fresh install.
        assertFalse(enabled.isChecked());

        enabled.setChecked(true);
        notifications.findViewById(R.id.save).performClick();

        assertTrue(notifications.isFinishing());
        // The switch is kept in the private notifications preferences under notificationsEnabled.
        assertTrue(app.getSharedPreferences("notifications", Context.MODE_PRIVATE).getBoolean("notificationsEnabled", false));
        // Saving also turns on push in the ETPush manager, not just the stored setting.
        assertTrue(ETPush.pushManager().isPushEnabled());
        // A newly built screen shows the box ticked, so it reads the saved value when it opens.
        assertTrue(((CheckBox) open(NotificationsActivity.class, new Intent(app, NotificationsActivity.class))
                .findViewById(R.id.enable_notifications)).isChecked());
    }

    @Test
    public void aboutUsShowsTheServicesPage() throws Exception {
        shadowOf(home).clickMenuItem(R.id.about);
        WebDialogActivity about = open(WebDialogActivity.class, started(WebDialogActivity.class));

        // The title is checked only for its start, since what follows About Us is not fixed here.
        assertTrue(about.getTitle().toString().startsWith("About Us "));
        // The web view loads the about page's path, /about, as the last URL.
        assertEquals("/about", shadowOf((WebView) about.findViewById(R.id.web_dialog_content)).getLastLoadedUrl());
    }

    @Test
    public void theOrderIsSharedOnTwitterAfterSigningIn() throws Exception {
        // Port 0 lets the system choose a free port; host() then gives the address to use.
        TwitterStandIn twitterService = new TwitterStandIn(0).start();
        // commit() writes at once, so the TwitterActivity built next reads this host when it
        // starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("twitter_host", twitterService.host()).commit();
        try {
            // As the order submitted screen's share button starts it: no one has signed in to Twitter yet.
            ActivityController<TwitterActivity> controller = Robolectric.buildActivity(TwitterActivity.class, new Intent(app, TwitterActivity.class)).setup();
            TwitterActivity twitter = controller.get();
            // The sign-in web view is added to the content view only after background work, so the
            // test polls for it as the first child.
            Program.waitFor(() -> ((ViewGroup) twitter.findViewById(android.R.id.content)).getChildAt(0) instanceof WebView);
            String signInPage = shadowOf((WebView) ((ViewGroup) twitter.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl();

            // The customer signs in on that page, which sends the browser on to the app's callback:
            // the screen on top takes it as a new intent.
            HttpURLConnection signIn = (HttpURLConnection) new URL(signInPage).openConnection();
            // Redirects are not followed, so the Location header of the sign-in response holds the
            // callback URI.
            signIn.setInstanceFollowRedirects(false);
            Intent callback = new Intent(Intent.ACTION_VIEW, Uri.parse(signIn.getHeaderField("Location")));
            // The manifest routes the callback to TwitterActivity as single-top, which is why it
            // is delivered with newIntent to the screen already open rather than to a new one.
            ActivityInfo callbackScreen = app.getPackageManager().resolveActivity(callback, 0).activityInfo;
            assertEquals(TwitterActivity.class.getName(), callbackScreen.name);
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, callbackScreen.launchMode);
            controller.newIntent(callback);
            // The tweet box appears only once the callback's sign-in is done.
            Program.waitFor(() -> twitter.findViewById(R.id.tweet_text) != null);

            ((EditText) twitter.findViewById(R.id.tweet_text)).setText("Just ordered a pizza");
            twitter.findViewById(R.id.tweet_button).performClick();
            Program.waitFor(twitter::isFinishing);
            // The server recorded exactly the one status posted.
            assertEquals(Collections.singletonList("Just ordered a pizza"), twitterService.statuses());

            // A sign-in that Twitter no longer knows is refused and forgotten, so the next share signs in again.
            TwitterActivity again = open(TwitterActivity.class, new Intent(app, TwitterActivity.class));
            // An unknown token stored in the activity's own preferences makes the server refuse
            // the post.
            again.getPreferences(Context.MODE_PRIVATE).edit().putString("userToken", "revoked").commit();
            again.findViewById(R.id.tweet_button).performClick();
            Program.waitFor(again::isFinishing);
            // The refused token is cleared, so the next share starts with a new sign-in.
            assertEquals("", again.getPreferences(Context.MODE_PRIVATE).getString("userToken", ""));
            // Still one status: the refused post added none.
            assertEquals(1, twitterService.statuses().size());
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server running for
            // later tests.
            twitterService.stop();
        }
    }
}
