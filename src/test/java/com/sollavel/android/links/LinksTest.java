/*
 * Checks how links from outside reach their screens. The open() helper builds a link activity with
 * an ACTION_VIEW intent for a URI and returns the first intent it starts; MenuDeepLinkActivity
 * maps ordering-site paths to menu, deal, sign-in or web screens, CustomSchemeRouterHelperActivity
 * handles the app's own scheme, DeepLink and UriRouter check and route expanded links, and
 * SpecialDeepLinkActivity and BitlyActivity expand short links. Tests that need the network start
 * a server on the default port first and stop it in finally.
 */
package com.sollavel.android.links;

import static com.sollavel.android.app.Program.carryoutStoreChosen;
import static com.sollavel.android.app.Program.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.bitly.BitlyActivity;
import com.sollavel.android.bitly.UriRouter;
import com.sollavel.android.checkout.payment.paypal.PayPalHostActivity;
import com.sollavel.android.customscheme.CustomSchemeRouterHelperActivity;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.menu.MenuDeepLinkActivity;
import com.sollavel.android.notifications.PushNotificationTriageActivity;
import com.sollavel.android.web.WebViewActivity;
import com.sollavel.android.welcome.WelcomeActivity;
import com.sollavel.standin.StandInServer;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Links from outside open the screen their URI names, through the start when the app is not running. */
@RunWith(AppTestRunner.class)
public class LinksTest {

    private static Intent open(Class<? extends Activity> type, String uri) {
        // setup() runs the activity through create and resume, which is when the link activities
        // start their target.
        Activity link = Robolectric.buildActivity(type, new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get();
        // Returns null when the activity has started nothing yet, so callers that expect a start
        // after background work poll instead.
        return shadowOf(link).getNextStartedActivity();
    }

    @Test
    public void aSpecialsLinkOpensTheMenuOnItsSpecials() throws IOException, InterruptedException {
        StandInServer server = new StandInServer(StandInServer.DEFAULT_PORT).start();
        try {
            // A carryout store is chosen first, so the welcome screen can route on to the menu
            // once it has loaded.
            carryoutStoreChosen();
            Intent start = open(MenuDeepLinkActivity.class, "https://www.shop.example/order/specials");
            // When the app is not running, the link first goes to the welcome screen, which
            // carries the link on.
            assertEquals(WelcomeActivity.class.getName(), start.getComponent().getClassName());

            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, start).setup().get();
            // Welcome starts the menu only after its background loading, so the test waits.
            waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
            Intent menu = shadowOf(welcome).getNextStartedActivity();
            assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
            // The specials link lands on the same tab value as the dealbuilder path below.
            assertEquals(1002, menu.getIntExtra("home_tab_id", 0));
        } finally {
            server.stop();
        }
    }

    @Test
    public void linksRouteByTheirPath() {
        Intent menu = open(MenuDeepLinkActivity.class, "https://www.shop.example/order/menu/pizza");
        // The last path segment, pizza, is carried as the category name.
        assertEquals(1001, menu.getIntExtra("home_tab_id", 0));
        assertEquals("pizza", menu.getStringExtra("menu_category_name"));
        Intent deal = open(MenuDeepLinkActivity.class, "https://www.shop.example/order/dealbuilder?dealId=7");
        assertEquals(1002, deal.getIntExtra("home_tab_id", 0));
        // The dealId query value is passed on as a string, 7.
        assertEquals("7", deal.getStringExtra("deal_id"));
        assertEquals("sign_in_action",
                open(MenuDeepLinkActivity.class, "https://www.shop.example/order/sign-in").getStringExtra("action_shortcut"));
        // A path with no route falls back to the web view.
        assertEquals(WebViewActivity.class.getName(),
                open(MenuDeepLinkActivity.class, "https://www.shop.example/order/unknown").getComponent().getClassName());

        // The payment app returns through the custom scheme; any other host starts the app afresh.
        Intent payPal = open(CustomSchemeRouterHelperActivity.class, "exampleapp://paypal?token=1");
        assertEquals(PayPalHostActivity.class.getName(), payPal.getComponent().getClassName());
        // The full URI is passed on as data, so the payment screen can read the token itself.
        assertEquals("exampleapp://paypal?token=1", payPal.getDataString());
    }

    @Test
    public void expandedLinksGoWhereTheyPoint() {
        // A shortened special is valid only on the site's bare host or its /order page.
        assertTrue(new DeepLink(Uri.parse("https://www.pizzeria.example/order?promo=SAVE&dealId=7")).isValid());
        assertEquals("SAVE", new DeepLink(Uri.parse("https://www.pizzeria.example/order?promo=SAVE")).getPromoCode());
        assertFalse(new DeepLink(Uri.parse("https://www.pizzeria.example/order/menu")).isValid());
        assertFalse(new DeepLink(Uri.parse("https://elsewhere.example/order")).isValid());

        // What bit.ly expands to: the ordering site opens the menu link, anything else the browser.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The welcome activity serves only as the context the router starts from.
        new UriRouter().launchForUri("https://www.shop.example/order/specials", welcome);
        assertEquals(MenuDeepLinkActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // A URI off the ordering site is sent out as a plain view intent carrying the same URI.
        new UriRouter().launchForUri("https://news.example/story", welcome);
        Intent browser = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://news.example/story", browser.getDataString());
    }

    @Test
    public void shortLinksOpenWhatTheLinkServicesExpandThemTo() throws IOException, InterruptedException {
        StandInServer server = new StandInServer(StandInServer.DEFAULT_PORT).start();
        try {
            // A mailer's short link to a promo: the special is queued with its code.
            Activity special = Robolectric.buildActivity(SpecialDeepLinkActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pizzeria.example/?qs=SPRINGSAVE"))).setup().get();
            // The triage screen is started after background work, so the test waits for it.
            waitFor(() -> shadowOf(special).peekNextStartedActivity() != null);
            Intent triage = shadowOf(special).getNextStartedActivity();
            assertEquals(PushNotificationTriageActivity.class.getName(), triage.getComponent().getClassName());
            // The queued promoId is SAVE10, not the link's qs text, so the test checks the
            // resolved code rather than the raw query value.
            assertEquals("SAVE10", triage.getStringExtra("promoId"));

            // A bit.ly link to the ordering site opens the menu link it stands for.
            Activity bitly = Robolectric.buildActivity(BitlyActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://bit.ly/pizza-specials"))).setup().get();
            // Expanding the short link takes a request, so the start is polled for.
            waitFor(() -> shadowOf(bitly).peekNextStartedActivity() != null);
            Intent menu = shadowOf(bitly).getNextStartedActivity();
            assertEquals(MenuDeepLinkActivity.class.getName(), menu.getComponent().getClassName());
            // The expanded URI is passed to the menu link as its data.
            assertEquals("https://www.shop.example/order/specials", menu.getDataString());
        } finally {
            server.stop();
        }
    }
}
