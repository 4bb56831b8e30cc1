package com.sollavel.android;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.transport.PJInterface;
import com.sollavel.android.transport.TransportSessionExpiredException;
import com.sollavel.android.transport.model.SubmitOrderResponse;
import com.sollavel.android.transport.model.StoreType;
import com.sollavel.standin.LegacyXmlServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The legacy generation's start: a push opened through PushReceiver starts IntroActivity, which
 * initializes the app (the manifest's application) against the XML stand-in and hands over to HomeActivity.
 */
@RunWith(AppTestRunner.class)
public class LegacyStartTest {

    /**
     * Some tests replace this server in the middle, so tearDown stops whichever one is held at the
     * end, not just the one setUp started.
     */
    private LegacyXmlServer server;
    private OnlineOrderApplicationImpl app;

    @Before
    public void setUp() throws Exception {
        server = new LegacyXmlServer(0).start();
        app = ApplicationProvider.getApplicationContext();
        // Uses commit, which writes synchronously, rather than apply, so the host is stored before
        // the app first reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("services_host", server.servicesHost()).commit();
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so one test's server never stays up into the next.
        server.stop();
    }

    /** Runs the main looper until the app starts another activity; background tasks finish meanwhile. */
    private Intent nextStartedActivity() throws InterruptedException {
        // 200 rounds with 50 ms pauses give background work about ten seconds of sleeping before
        // the wait gives up.
        for (int i = 0; i < 200; i++) {
            // Idling runs every task queued on the main looper, including results that background
            // work has posted back, which is what usually starts the next screen.
            shadowOf(Looper.getMainLooper()).idle();
            // The shadow removes the intent it returns, so each call yields a start not seen
            // before, and an earlier start must be taken before a later one can be reached.
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no activity was started");
    }

    /** The words of the buttons shown that do nothing when tapped. */
    private static List<String> idleButtons(View view) {
        List<String> idle = new ArrayList<>();
        // Hidden buttons are ignored; a shown button with no click listener is reported by its
        // text.
        if (view instanceof Button && view.isShown() && !view.hasOnClickListeners()) {
            idle.add(((Button) view).getText().toString());
        }
        // The instanceof test sits in the loop condition, so a leaf view ends the loop at once and
        // only groups are walked into.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            idle.addAll(idleButtons(((ViewGroup) view).getChildAt(i)));
        }
        return idle;
    }

    @Test
    public void openedPushStartsIntroThenHome() throws Exception {
        // The receiver is called directly, as the system would call it, with an opened
        // notification that carries only an alert text.
        new PushReceiver().onReceive(app, new Intent(PushReceiver.ACTION_NOTIFICATION_OPENED).putExtra(PushReceiver.EXTRA_ALERT, "Hello"));
        Intent intro = nextStartedActivity();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());

        // setup runs create, start and resume; IntroActivity sets the justLaunched marker and then
        // starts its work against the server.
        Robolectric.buildActivity(IntroActivity.class, intro).setup();
        assertTrue(app.blackboardObjectExists("justLaunched"));
        Intent home = nextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("1", app.getVersionCompatibilityRules().get("MINIMUM_SUPPORTED_VERSION"));
        assertNotNull(app.getShoppingCart());

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // Creating the home clears the marker that IntroActivity set, so it is read only once per
        // launch.
        assertFalse(app.blackboardObjectExists("justLaunched"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.orderCarryoutButton).getVisibility());
        // Before a store is chosen, each button that the home shows does something.
        assertEquals(List.of(), idleButtons(activity.getWindow().getDecorView()));
    }

    @Test
    public void aStoreClosedAtLaunchIsAnnouncedOnTheHome() throws Exception {
        // The XML stand-in as after closing time: its stores open and close at midnight.
        server.stop();
        // Works on a temporary copy of the seed so the checked-in file stays unchanged; the exact
        // text replaced must match the seed's closing time, and if it does not, the stores stay
        // open and the test fails.
        Path seed = Files.createTempFile("seed", ".json");
        Files.writeString(seed, Files.readString(Paths.get("stubs/com/sollavel/standin/seed.json"))
                .replace("\"close\": \"23:59:00.000\"", "\"close\": \"00:00:00.000\""));
        // The property is read when the server starts, so it is cleared, and the copy deleted, in
        // finally; later servers then use the normal seed even if start throws.
        System.setProperty("standin.seed", seed.toString());
        try {
            server = new LegacyXmlServer(0).start();
        } finally {
            System.clearProperty("standin.seed");
            Files.delete(seed);
        }
        // The new server may report a different host, so the preference is written again before
        // the service is used.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("services_host", server.servicesHost()).commit();
        PJInterface service = (PJInterface) app.getPJService();
        service.initializeApplication();
        // Store 101 is chosen before IntroActivity runs, so the launch starts with a store already
        // set, and that store is closed.
        service.setStore(false, 101, StoreType.CARRYOUT);

        Robolectric.buildActivity(IntroActivity.class).setup();
        Robolectric.buildActivity(HomeActivity.class, nextStartedActivity()).setup();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // A missing dialog is compared as null, so the failure shows the expected title against
        // null instead of throwing on a null dialog.
        assertEquals(app.getString(R.string.store_closed), alert == null ? null : shadowOf(alert).getTitle().toString());
    }

    @Test
    public void theServerChosenInDebugPreferencesServesTheNextStartWithoutRestart() throws Exception {
        Robolectric.buildActivity(IntroActivity.class).setup();
        nextStartedActivity(); // the app has started against the first server
        server.stop();
        // The replacement listens on DEFAULT_PORT while the stored host still names the stopped
        // server; the next start can only succeed once the debug preference below points the app
        // elsewhere.
        server = new LegacyXmlServer(LegacyXmlServer.DEFAULT_PORT).start();

        DebugPreferences settings = Robolectric.buildActivity(DebugPreferences.class).setup().get();
        ((ListPreference) settings.findPreference("services_host")).setValueIndex(0); // "Local"

        new PushReceiver().onReceive(app, new Intent(PushReceiver.ACTION_NOTIFICATION_OPENED).putExtra(PushReceiver.EXTRA_ALERT, "Hello"));
        Robolectric.buildActivity(IntroActivity.class, nextStartedActivity()).setup();
        assertEquals(HomeActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // An empty list of pending alerts shows that no service call failed during the second
        // start.
        assertTrue(app.getPendingAlertMessages().isEmpty());
    }

    @Test
    public void aStoreFoundFromTheHomeScreenIsChosenOnItsDetails() throws Exception {
        new PushReceiver().onReceive(app, new Intent(PushReceiver.ACTION_NOTIFICATION_OPENED).putExtra(PushReceiver.EXTRA_ALERT, "Hello"));
        Robolectric.buildActivity(IntroActivity.class, nextStartedActivity()).setup();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, nextStartedActivity()).setup().get();
        home.findViewById(R.id.findAStoreButton).performClick();

        // The find-a-store button starts EnterAddressActivity; a zip code alone is enough to
        // search.
        EnterAddressActivity search = Robolectric.buildActivity(EnterAddressActivity.class, nextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.zip)).setText("46204");
        search.findViewById(R.id.enter_address_action_button).performClick();

        SelectStoreActivity stores = Robolectric.buildActivity(SelectStoreActivity.class, nextStartedActivity()).setup().get();
        ListView list = stores.findViewById(R.id.store_list);
        // The row is built straight from the adapter, so the click below depends on a listener set
        // on the row itself, not on the list's item click.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Store #201", ((TextView) row.findViewById(R.id.store_row_store_id)).getText().toString());
        row.performClick();

        StoreDetailActivity detail = Robolectric.buildActivity(StoreDetailActivity.class, nextStartedActivity()).setup().get();
        // The assertion message is the shown text itself, so a failure prints what the details
        // screen actually showed.
        String shown = Program.texts(detail.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("1 Monument Cir"));
        detail.findViewById(R.id.store_row_button_carryout).performClick();
        assertEquals(HomeActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // Choosing carryout on the details screen sets the app's current store to the one picked
        // from the list.
        assertEquals(201, app.getStore().getId().intValue());
    }

    @Test
    public void aGuestsCarryoutOrderGoesThroughToItsOrderNumber() throws Exception {
        new PushReceiver().onReceive(app, new Intent(PushReceiver.ACTION_NOTIFICATION_OPENED).putExtra(PushReceiver.EXTRA_ALERT, "Hello"));
        Robolectric.buildActivity(IntroActivity.class, nextStartedActivity()).setup();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, nextStartedActivity()).setup().get();
        home.findViewById(R.id.orderCarryoutButton).performClick();
        EnterAddressActivity search = Robolectric.buildActivity(EnterAddressActivity.class, nextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.zip)).setText("46204");
        search.findViewById(R.id.enter_address_action_button).performClick();
        // Starting from the carryout button, a successful search returns to the home instead of
        // opening the store list.
        assertEquals(HomeActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        PJInterface service = (PJInterface) app.getPJService();
        // Adds breadsticks through the service, which skips the menu screens while still filling
        // the server-side cart.
        service.addToCart(service.getOrderBuilderList("pg-breadsticks", "2-BRD", 1));
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, new Intent(app, CartActivity.class)).setup().get();
        cart.findViewById(R.id.checkout).performClick();
        // Checkout may contact the server before asking, so the test waits for the dialog whose
        // message asks the user to sign in or continue as a guest.
        Program.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && app.getString(R.string.cart_sign_in_or_guest).contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        // In this flow the neutral button is the one that leads on to CheckoutActivity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, nextStartedActivity()).setup().get();

        // The guest's address is the one the store was found for; a carryout guest adds the street.
        checkout.findViewById(R.id.your_contact_information).performClick();
        // The intent is kept so the contact screen's result can be handed back to checkout against
        // the matching request.
        Intent contactIntent = nextStartedActivity();
        ContactInfoActivity contact = Robolectric.buildActivity(ContactInfoActivity.class, contactIntent).setup().get();
        // The city is already filled in from the zip searched above; only the street and personal
        // details are typed.
        assertEquals("Indianapolis", ((EditText) contact.findViewById(R.id.city)).getText().toString());
        // Each field is found by its id resource name through getIdentifier, so a renamed id makes
        // findViewById return null and the cast or setText fail.
        String[][] fields = {{"first_name", "Sam"}, {"last_name", "Ortiz"}, {"email", "sam@example.net"}, {"email_confirm", "sam@example.net"},
                {"phone", "3175550177"}, {"street_address_1", "20 N Meridian St"}};
        for (String[] field : fields) {
            ((EditText) contact.findViewById(contact.getResources().getIdentifier(field[0], "id", contact.getPackageName()))).setText(field[1]);
        }
        ((CheckBox) contact.findViewById(R.id.over_13)).setChecked(true);
        contact.findViewById(R.id.save).performClick();
        // The screen finishes only when it accepts the form, so this confirms that every required
        // field was filled.
        assertTrue(contact.isFinishing());
        // Robolectric sends the result to checkout as its activity result; contact returns no data
        // intent, only a result code.
        shadowOf(checkout).receiveResult(contactIntent, shadowOf(contact).getResultCode(), null);

        checkout.findViewById(R.id.your_payment_information).performClick();
        Intent paymentIntent = nextStartedActivity();
        PaymentInformationActivity payment = Robolectric.buildActivity(PaymentInformationActivity.class, paymentIntent).setup().get();
        payment.findViewById(R.id.cash).performClick();
        payment.findViewById(R.id.save).performClick();
        // Unlike the contact screen, payment returns a data intent with its result, and checkout
        // receives it.
        shadowOf(checkout).receiveResult(paymentIntent, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        checkout.findViewById(R.id.place_order).performClick();

        Intent summary = nextStartedActivity();
        assertEquals(ShowOrderSummaryPassthroughActivity.class.getName(), summary.getComponent().getClassName());
        assertNotNull(((SubmitOrderResponse) summary.getSerializableExtra("submitOrderResponse")).getOrderNumber());
        assertEquals("sam@example.net", summary.getStringExtra("emailAddress"));
    }

    @Test
    public void promoPushOpensTheOffersThroughIntro() throws Exception {
        new PushReceiver().onReceive(app, new Intent(PushReceiver.ACTION_NOTIFICATION_OPENED).putExtra(PushReceiver.EXTRA_PROMO_ID, "9001"));
        Intent view = nextStartedActivity();
        // A promo push starts a view intent for an offer URI that carries the promo id instead of
        // naming a class.
        assertEquals("sollavel://viewoffer/9001", view.getDataString());
        // resolveActivity checks that the manifest sends that URI to IntroActivity, so the app
        // still initializes first.
        assertEquals(IntroActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
    }

    @Test
    public void storeChoiceGivesTheMenuAndAPricedCart() {
        PJInterface service = (PJInterface) app.getPJService();
        service.initializeApplication();
        service.setStore(false, service.getStoresByGeo(StoreType.CARRYOUT, 38.25, -85.76).get(0).getId(), StoreType.CARRYOUT);
        assertEquals(101, app.getStore().getId().intValue());
        assertEquals(3, app.getMenuCategories().size());

        service.addToCart(service.getOrderBuilderList("pg-cheese", "1-CHZ-OR-L", 2));
        // The item count follows the quantity given, here 2; the total is 2 × 12.99 = 25.98, plus
        // 6% tax of 1.5588 rounded to 1.56, which makes 27.54.
        assertEquals(2, app.getShoppingCart().getItemCount());
        // 2 x 12.99 and 6% tax
        assertEquals("27.54", app.getShoppingCart().getPrice().getGrandTotal().toPlainString());
    }

    @Test
    public void lostSessionIsReportedAsExpired() {
        PJInterface service = (PJInterface) app.getPJService();
        service.initializeApplication();
        // The session is dropped after initialization, so the next call that needs it fails.
        service.simulateSessionReset();
        try {
            service.getCurrentCart();
            // Reached only when getCurrentCart returns normally instead of throwing.
            throw new AssertionError("expected an expired session");
        } catch (TransportSessionExpiredException expected) {
            // the screens restart the app on this
        }
    }

    @Test
    public void serviceErrorsBecomePendingAlerts() {
        PJInterface service = (PJInterface) app.getPJService();
        service.initializeApplication();
        // An unknown promo code returns null rather than throwing, and its error code is queued as
        // a pending alert.
        assertEquals(null, service.getPromo("NOPE"));
        assertEquals("PROMO_NOT_FOUND_ERROR", app.getPendingAlertMessages().get(0).getCode());
    }
}
