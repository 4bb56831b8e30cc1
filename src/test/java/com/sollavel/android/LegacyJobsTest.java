/*
 * Robolectric tests that drive the app's legacy screens end to end against a local XML server.
 * setUp starts the server, points the app's services host at it, initialises the service, chooses
 * a carry-out store and opens the home screen. Each test then clicks through real activities:
 * nextStartedActivity waits for and checks the next screen, open builds that screen from the
 * captured intent, and receiveResult hands results back to the waiting activity by hand. Tests
 * that only need data call the service directly for menus, cart contents, registration and
 * sign-in.
 */
package com.sollavel.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.transport.PJInterface;
import com.sollavel.android.transport.model.OrderBuilder;
import com.sollavel.android.transport.model.Product;
import com.sollavel.android.transport.model.SelectedConfigurationTopping;
import com.sollavel.android.transport.model.StoreType;
import com.sollavel.android.transport.model.requests.AccountRequest;
import com.sollavel.android.transport.model.requests.AddressRequest;
import com.sollavel.android.transport.model.requests.CheckoutPaymentSummary;
import com.sollavel.android.transport.model.requests.RegistrationRequest;
import com.sollavel.android.transport.model.SubmitOrderResponse;
import com.sollavel.android.util.ViewUtil;
import com.sollavel.android.view.ProductButtonView;
import com.sollavel.android.view.ToppingButtonView;
import com.sollavel.android.view.ToppingsView;
import com.sollavel.standin.LegacyXmlServer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The legacy screens' jobs as the manifest's application runs them, against the XML stand-in:
 * the old menu and product builder, cart and checkout (paid at the store, or a declined card),
 * sign-in, and the rewards screen.
 */
@RunWith(AppTestRunner.class)
public class LegacyJobsTest {

    /**
     * register creates the account with these credentials, and the sign-in tests later read them
     * back.
     */
    private static final String EMAIL = "pat@example.com";
    private static final String PASSWORD = "secret123";

    private LegacyXmlServer server;
    private OnlineOrderApplicationImpl app;
    private PJInterface service;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // A new server for each test, so account and cart state from one test does not carry into
        // the next.
        server = new LegacyXmlServer(0).start();
        app = ApplicationProvider.getApplicationContext();
        // commit writes the preference synchronously, so the service reads the new host on the
        // next line.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("services_host", server.servicesHost()).commit();
        service = (PJInterface) app.getPJService();
        service.initializeApplication();
        // Every menu lookup and order below goes to this carry-out store.
        service.setStore(false, 101, StoreType.CARRYOUT);
        app.setCleanStartup(true); // as IntroActivity leaves it, then starts HomeActivity
        home = open(HomeActivity.class, new Intent(app, HomeActivity.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper until the app starts another activity; background tasks finish meanwhile. */
    private Intent nextStartedActivity(Class<?> expected) throws InterruptedException {
        // Up to 200 rounds with a 50 ms pause each, roughly ten seconds in all. Each round idles
        // the main looper so that posted callbacks and results from background work run.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                // The first activity started must be the expected one; the test fails instead of
                // skipping past an unexpected screen.
                assertEquals(expected.getName(), started.getComponent().getClassName());
                return started;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no activity was started");
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume, so its views are laid out and
        // its listeners are wired.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void register(boolean enrollInPoints) {
        // enrollInPoints decides whether the new account joins the rewards program; the rewards
        // test starts without it.
        service.register(new RegistrationRequest(
                new AddressRequest("100 Main St", "", "", "Louisville", "KY", "40202", "USA", "Home", "", "HOUSE", 1, null, null, null, null),
                new AccountRequest("Pat", "Lee", EMAIL, EMAIL, PASSWORD, PASSWORD, false, false, enrollInPoints, "5025550123", "", null, null, null),
                true));
    }

    /**
     * Depth-first search that returns the first TextView whose text equals text exactly, or null.
     * contentEquals compares the characters, so styled text still matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pizzaWithToppingsIsBuiltFromTheMenuIntoTheCart() throws Exception {
        // The menu entries are built at run time, so the entry is found by its label rather than
        // by an id.
        withText(home.findViewById(R.id.dynamic_menu_items), "Pizza").performClick();

        ProductGroupActivity groups = open(ProductGroupActivity.class, nextStartedActivity(ProductGroupActivity.class));
        // Takes the first product button the screen shows; the test assumes that is the cheese
        // pizza.
        ProductButtonView cheese = (ProductButtonView) ViewUtil.findViewsOfType(ProductButtonView.class, groups.getWindow().getDecorView()).get(0);
        cheese.performClick();

        BaseIngredientActivity crusts = open(BaseIngredientActivity.class, nextStartedActivity(BaseIngredientActivity.class));
        ((View) ViewUtil.findViewsOfType(ProductButtonView.class, crusts.getWindow().getDecorView()).get(0)).performClick();

        ConfigureProductActivity builder = open(ConfigureProductActivity.class, nextStartedActivity(ConfigureProductActivity.class));
        builder.findViewById(R.id.toppings).performClick();
        Intent toppingsIntent = nextStartedActivity(ToppingActivity.class);
        ToppingActivity toppings = open(ToppingActivity.class, toppingsIntent);
        // The label found may be nested inside the topping button, so the loop walks up the
        // parents until it reaches the ToppingButtonView that handles the click.
        View mushrooms = Program.find(toppings.getWindow().getDecorView(), "Mushrooms");
        while (!(mushrooms instanceof ToppingButtonView)) {
            mushrooms = (View) mushrooms.getParent();
        }
        mushrooms.performClick();
        toppings.findViewById(R.id.save).performClick();
        // Robolectric does not pass results between activities it built separately, so the
        // toppings result is delivered to the builder here.
        shadowOf(builder).receiveResult(toppingsIntent, Activity.RESULT_OK, null);
        builder.findViewById(R.id.add_to_order).performClick();

        HomeActivity after = open(HomeActivity.class, nextStartedActivity(HomeActivity.class));
        after.findViewById(R.id.top_cart_button).performClick();
        CartActivity cart = open(CartActivity.class, nextStartedActivity(CartActivity.class));
        // One configured pizza is one cart item, and its details text lists the topping chosen.
        assertEquals(1, app.getShoppingCart().getItemCount());
        String details = ((TextView) cart.findViewById(R.id.cart_product_details)).getText().toString();
        assertTrue(details, details.contains("Mushrooms"));
    }

    /** A topping moved to one half and taken off goes back on the whole pizza when it is tapped again. */
    @Test
    public void aRemovedToppingTappedAgainCoversTheWholePizza() throws Exception {
        withText(home.findViewById(R.id.dynamic_menu_items), "Pizza").performClick();
        ProductGroupActivity groups = open(ProductGroupActivity.class, nextStartedActivity(ProductGroupActivity.class));
        ((View) ViewUtil.findViewsOfType(ProductButtonView.class, groups.getWindow().getDecorView()).get(0)).performClick();
        BaseIngredientActivity crusts = open(BaseIngredientActivity.class, nextStartedActivity(BaseIngredientActivity.class));
        ((View) ViewUtil.findViewsOfType(ProductButtonView.class, crusts.getWindow().getDecorView()).get(0)).performClick();
        ConfigureProductActivity builder = open(ConfigureProductActivity.class, nextStartedActivity(ConfigureProductActivity.class));
        builder.findViewById(R.id.toppings).performClick();
        ToppingActivity toppings = open(ToppingActivity.class, nextStartedActivity(ToppingActivity.class));
        View found = Program.find(toppings.getWindow().getDecorView(), "Mushrooms");
        while (!(found instanceof ToppingButtonView)) {
            found = (View) found.getParent();
        }
        ToppingButtonView mushrooms = (ToppingButtonView) found;

        // The first tap puts mushrooms on. The left button then moves them to one half, and the
        // minus button takes the quantity down to 0.
        mushrooms.performClick();
        mushrooms.findViewById(R.id.position_left_button).performClick();
        mushrooms.findViewById(R.id.quantity_minus_button).performClick();
        assertEquals(0, mushrooms.getQuantity());
        // Tapping again after removal restores quantity 1 and the position that the method's
        // description calls the whole pizza.
        mushrooms.performClick();
        assertEquals(1, mushrooms.getQuantity());
        assertEquals(2, mushrooms.getPosition());
    }

    @Test
    public void sidesAreAddedFromTheMenuIntoTheCart() throws Exception {
        withText(home.findViewById(R.id.dynamic_menu_items), "Sides").performClick();

        ProductGroupActivity sides = open(ProductGroupActivity.class, nextStartedActivity(ProductGroupActivity.class));
        View breadsticks = (View) ViewUtil.findViewsOfType(ProductButtonView.class, sides.getWindow().getDecorView()).get(0);
        breadsticks.performClick();
        // The plus button raises this product's quantity from 1 to 2 before the sides are added.
        breadsticks.findViewById(R.id.quantity_plus_button).performClick();
        sides.findViewById(R.id.add_to_cart_button).performClick();

        nextStartedActivity(HomeActivity.class);
        // The cart counts quantity, so one product added twice counts as 2.
        assertEquals(2, app.getShoppingCart().getItemCount());
    }

    /** The product button that the edit screen's layout holds shows a pizza, which can be configured. */
    @Test
    public void aProductButtonFromItsLayoutShowsAConfigurableProduct() {
        // Loads the first order builder for that group and product code straight from the service,
        // without going through the screens.
        Product pizza = service.getOrderBuilderList("pg-cheese", "1-CHZ-OR-L", 1).get(0).getRelevantProduct();
        ProductButtonView button = LayoutInflater.from(home).inflate(R.layout.edit_product, null).findViewById(R.id.product_button);

        button.setProduct(pizza);
        // A product with options makes the button non-static, and the size name appears among its
        // views.
        assertFalse(button.isStatic());
        assertTrue(Program.shows(button, "Large"));
    }

    /** A group's button given one of its products holds that product's button alone. */
    @Test
    public void aGroupButtonGivenItsProductHoldsOneButton() throws Exception {
        withText(home.findViewById(R.id.dynamic_menu_items), "Sides").performClick();
        ProductGroupActivity sides = open(ProductGroupActivity.class, nextStartedActivity(ProductGroupActivity.class));
        ProductButtonView breadsticks = (ProductButtonView) ViewUtil.findViewsOfType(ProductButtonView.class, sides.getWindow().getDecorView()).get(0);

        breadsticks.setProduct(service.getOrderBuilderList("pg-breadsticks", "2-BRD", 1).get(0).getRelevantProduct());
        // Given a single product, the group button rebuilds itself with one child view.
        assertEquals(1, breadsticks.getChildCount());
    }

    /** A large original crust pizza with pepperoni shows the pepperoni that a large pizza gets. */
    @Test
    public void pepperoniIsPlacedOnALargeOriginalCrustPizza() {
        List<OrderBuilder> builders = service.getOrderBuilderList("pg-cheese", "1-CHZ-OR-L", 1);
        builders.get(0).getSelectedConfiguration().setToppings(new ArrayList<>(List.of(new SelectedConfigurationTopping(35, "whole"))));
        // The blackboard is how the builder screen receives its order builders; the intent itself
        // carries none.
        app.setBlackboardObject("orderBuilderList", builders);
        ConfigureProductActivity builder = open(ConfigureProductActivity.class, new Intent(app, ConfigureProductActivity.class));
        ToppingsView pizza = builder.findViewById(R.id.product_image);

        // A one-element array, so the anonymous Canvas below can increment the count.
        int[] drawn = {0};
        // The subclass counts bitmap draws instead of rendering them; both drawBitmap overloads
        // that the view might use are counted.
        pizza.draw(new Canvas(Bitmap.createBitmap(pizza.getWidth(), pizza.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
                drawn[0]++;
            }

            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                drawn[0]++;
            }
        });
        // The base, and 3, 5 and 8 pieces (or one more each) on its three rings.
        assertTrue(String.valueOf(drawn[0]), drawn[0] >= 1 + 16);
    }

    @Test
    public void aPromoCodeAppliedInTheCartLowersItsTotal() throws Exception {
        service.addToCart(service.getOrderBuilderList("pg-cheese", "1-CHZ-OR-L", 1));
        CartActivity cart = open(CartActivity.class, new Intent(app, CartActivity.class));
        ((EditText) cart.findViewById(R.id.promo_code_input)).setText("SAVE10");
        cart.findViewById(R.id.promo_code_button).performClick();
        // Waits for a dialog whose positive button reads the apply-to-cart text, which tells it
        // apart from any other dialog.
        Program.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && cart.getString(R.string.apply_to_cart).contentEquals(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // 10% of 12.99 off, then 6% tax
        Program.waitFor(() -> cart.findViewById(R.id.promo_amount) != null);
        // 10% of 12.99 is 1.299, shown as -$1.30. 12.99 - 1.30 = 11.69, and 11.69 × 1.06 =
        // 12.3914, shown as $12.39.
        assertEquals("-$1.30", ((TextView) cart.findViewById(R.id.promo_amount)).getText().toString());
        assertEquals("-$1.30", ((TextView) cart.findViewById(R.id.discount)).getText().toString());
        assertEquals("$12.39", ((TextView) cart.findViewById(R.id.total)).getText().toString());
    }

    @Test
    public void backingOutOfTheCartsSignInShowsNoError() throws Exception {
        service.addToCart(service.getOrderBuilderList("pg-cheese", "1-CHZ-OR-L", 1));
        CartActivity cart = open(CartActivity.class, new Intent(app, CartActivity.class));
        cart.findViewById(R.id.sign_in).performClick();
        Intent signIn = nextStartedActivity(SignInActivity.class);
        // The dialog on screen before sign-in opens, kept so the test can see whether a new one
        // appears.
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();

        // A cancelled sign-in must leave the latest dialog unchanged, that is, no error dialog is
        // added.
        shadowOf(cart).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(shown, ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Signs in, fills the cart and goes from the cart screen to checkout, chooses the payment on
     * the payment screen (the method's button, then the card fields if given) and places the order.
     */
    private CheckoutActivity placeOrderPaying(int method, String... card) throws Exception {
        register(false);
        // A large pepperoni pizza costs more than the pepperoni deal.
        service.addToCart(service.getOrderBuilderList("pg-pepperoni", "1-PEP-OR-L", 1));

        // Checkout offers the deal first; the customer keeps the cart.
        CartActivity cart = open(CartActivity.class, new Intent(app, CartActivity.class));
        cart.findViewById(R.id.checkout).performClick();
        Intent suggestionIntent = nextStartedActivity(SuggestedCartActivity.class);
        // Checking out a cart with a large pepperoni pizza opens the deal suggestion first.
        SuggestedCartActivity suggestion = open(SuggestedCartActivity.class, suggestionIntent);
        String savings = ((TextView) suggestion.findViewById(R.id.suggestion_text3)).getText().toString();
        assertTrue(savings, savings.startsWith("You save $2."));
        suggestion.findViewById(R.id.continue_button).performClick();
        // The cart gets back whatever result code the continue button set, as the framework would
        // deliver it.
        shadowOf(cart).receiveResult(suggestionIntent, shadowOf(suggestion).getResultCode(), null);

        CheckoutActivity checkout = open(CheckoutActivity.class, nextStartedActivity(CheckoutActivity.class));

        // The contact information shows the customer and the address of the last location.
        checkout.findViewById(R.id.your_contact_information).performClick();
        // The contact screen is opened only to check its prefilled values; the test then goes back
        // to the checkout screen.
        ContactInfoActivity contact = open(ContactInfoActivity.class, nextStartedActivity(ContactInfoActivity.class));
        assertEquals("Pat", ((EditText) contact.findViewById(R.id.first_name)).getText().toString());
        assertEquals("100 Main St", ((EditText) contact.findViewById(R.id.street_address_1)).getText().toString());

        checkout.findViewById(R.id.your_payment_information).performClick();
        Intent paymentIntent = nextStartedActivity(PaymentInformationActivity.class);
        PaymentInformationActivity payment = open(PaymentInformationActivity.class, paymentIntent);
        payment.findViewById(method).performClick();
        // The card values fill these fields in order, so an empty card list fills none, and a
        // shorter list fills only the first fields.
        int[] fields = {R.id.card_number, R.id.card_verification_number, R.id.expiration_month, R.id.expiration_year, R.id.cardholder_name};
        for (int i = 0; i < card.length; i++) {
            ((EditText) payment.findViewById(fields[i])).setText(card[i]);
        }
        payment.findViewById(R.id.save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        // The payment screen's result intent goes to checkout by hand, as with the other results.
        shadowOf(checkout).receiveResult(paymentIntent, Activity.RESULT_OK, shadowOf(payment).getResultIntent());

        checkout.findViewById(R.id.place_order).performClick();
        // The caller waits for whatever the placed order leads to.
        return checkout;
    }

    @Test
    public void signedInCartIsCheckedOutAndPaidAtTheStore() throws Exception {
        placeOrderPaying(R.id.cash);
        Intent summary = nextStartedActivity(ShowOrderSummaryPassthroughActivity.class);
        SubmitOrderResponse response = (SubmitOrderResponse) summary.getSerializableExtra("submitOrderResponse");
        assertNotNull(response.getOrderNumber());
        assertEquals(EMAIL, summary.getStringExtra("emailAddress"));
        // After an order is placed the application holds no cart at all, not an empty one.
        assertNull(app.getShoppingCart());
    }

    @Test
    public void declinedCardKeepsTheCartAndReopensThePayment() throws Exception {
        placeOrderPaying(R.id.credit, "4111111111111111", "123", "12", "2099", "Pat Lee");
        // Polls the blackboard flag for up to about ten seconds while the main looper runs.
        for (int i = 0; i < 200 && app.getBlackboardObject("creditCardAuthFailed") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(Boolean.TRUE, app.getBlackboardObject("creditCardAuthFailed"));
        // The declined order leaves its one item in the cart.
        assertEquals(1, app.getShoppingCart().getItemCount());

        assertEquals("The payment was declined. Please pay at the store.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The neutral button of the decline dialog must lead back to the payment screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        nextStartedActivity(PaymentInformationActivity.class);
    }

    @Test
    public void theRemainingBalancesPaymentKeepsTheGiftCardAfterTheScreenIsRecreated() {
        // As the additional payment screen opens it when gift cards left a balance: the rest paid in cash.
        CheckoutPaymentSummary summary = new CheckoutPaymentSummary();
        summary.setPaymentMethod("GiftCard");
        summary.setSecondaryPaymentMethod("Cash");
        summary.setDisplayPaymentAs("Cash");
        summary.setCashPaymentAmount(new BigDecimal("5.00"));
        Intent intent = new Intent(app, PaymentInformationActivity.class)
                .putExtra(PaymentInformationActivity.KEY_GRAND_TOTAL, new BigDecimal("5.00")).putExtra("checkoutPaymentSummary", summary);
        // Built from the intent alone, without passing through checkout.
        ActivityController<PaymentInformationActivity> payment = Robolectric.buildActivity(PaymentInformationActivity.class, intent).setup();

        payment.recreate(); // the device is turned
        payment.get().findViewById(R.id.save).performClick();
        // After recreation the saved summary must still name the gift card as the primary method
        // and cash as the secondary one.
        CheckoutPaymentSummary saved = (CheckoutPaymentSummary) shadowOf(payment.get()).getResultIntent().getSerializableExtra("checkoutPaymentSummary");
        assertEquals("GiftCard", saved.getPaymentMethod());
        assertEquals("Cash", saved.getSecondaryPaymentMethod());
    }

    @Test
    public void signInScreenSignsTheCustomerIn() throws Exception {
        register(false);
        // Signing out after registering makes the sign-in screen do the work of logging in.
        service.signOut();
        assertFalse(app.isCustomerLoggedIn());

        SignInActivity signIn = open(SignInActivity.class, new Intent(app, SignInActivity.class));
        ((EditText) signIn.findViewById(R.id.emailTextField)).setText(EMAIL);
        ((EditText) signIn.findViewById(R.id.passwordTextField)).setText(PASSWORD);
        signIn.findViewById(R.id.signInButton).performClick();

        // A successful sign-in opens the home screen, and the application then holds the signed-in
        // customer.
        nextStartedActivity(HomeActivity.class);
        assertTrue(app.isCustomerLoggedIn());
        assertEquals(EMAIL, app.getCustomer().getEmail());
    }

    @Test
    public void aWrongPasswordDoesNotSignTheCustomerIn() {
        register(false);
        service.signOut();
        // Calls the service directly; the false result and the still-signed-out state are both
        // checked.
        assertFalse(service.authenticateUser(EMAIL, "wrong123", false));
        assertFalse(app.isCustomerLoggedIn());
    }

    @Test
    public void rewardsScreenEnrollsTheCustomer() throws Exception {
        register(false);

        PapaPointsActivity points = open(PapaPointsActivity.class, new Intent(app, PapaPointsActivity.class));
        // An account registered without rewards has no points line.
        assertEquals(View.GONE, points.findViewById(R.id.points_line).getVisibility());
        points.findViewById(R.id.papa_points_button).performClick();

        View pointsLine = points.findViewById(R.id.points_line);
        // Enrolment finishes in the background, so the test polls until the line becomes visible,
        // for up to about ten seconds.
        for (int i = 0; i < 200 && pointsLine.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, points.findViewById(R.id.points_line).getVisibility());
        // A newly enrolled account shows 25 available points, with the available-points label
        // beside them.
        assertEquals("25", ((TextView) points.findViewById(R.id.points_available)).getText().toString());
        assertTrue(Program.shows(pointsLine, points.getString(R.string.points_available_label)));
    }
}
