/*
 * Takes each card payment through OrderActivity, the payment sheet and the card screens. Each next
 * screen is built with Robolectric from the Intent the previous one started, and results are
 * handed back with receiveResult, as the system would. CartCheckoutTest's helpers leave a carryout
 * cart holding one 2-BRD product and open it, and choose() opens the payment sheet and taps a
 * category by its label. Every test signs in first. The saved-card test also stores a card through
 * the server's cards endpoint before the cart opens.
 */
package com.sollavel.android.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.checkout.payment.PaymentSelectorBottomSheet;
import com.sollavel.android.checkout.payment.credit.CreditCardEntryActivity;
import com.sollavel.android.checkout.payment.credit.StoredCreditCardActivity;
import com.sollavel.android.checkout.payment.gift.GiftCardEntryActivity;
import com.sollavel.android.customer.CustomerCredentialStorage;
import com.sollavel.android.customer.CustomerCredentials;
import com.sollavel.standin.StandInServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Paying by card from the Cart tab: a saved card, a new card's checks, a gift card. Cards are declined by the stand-in. */
@RunWith(AppTestRunner.class)
public class CardPaymentTest {

    /**
     * The backend that the helpers and the screens call, set up around each test by the rule.
     */
    @Rule
    public final Program.Backend backend = new Program.Backend();

    @Before
    public void setUp() throws IOException {
        // A fixed ANDROID_ID, so every test starts from the same device id.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, "5a1b2c3d4e5f6071");
    }

    /** Chooses the payment category in the payment sheet. */
    private static void choose(OrderActivity order, String category) throws InterruptedException {
        order.getBinding().paymentMethodCard.getRoot().performClick();
        // shown waits until the sheet is attached and has a view.
        PaymentSelectorBottomSheet sheet = CartCheckoutTest.shown(order, PaymentSelectorBottomSheet.class);
        // The category labels can appear after the sheet's view does, so this waits for the label
        // before tapping it.
        Program.waitFor(() -> Program.shows(sheet.getView(), category));
        // tap climbs from the label to its nearest ancestor with a click listener.
        CartCheckoutTest.tap(sheet.getView(), category);
    }

    @Test
    public void aSavedCardIsOfferedAndAsksForItsCode() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        // A card the customer saved with the account before.
        CustomerCredentials ann = new CustomerCredentialStorage(ApplicationProvider.getApplicationContext()).retrieveCredentials();
        // The request goes to the local server's port, to the signed-in customer's cards path.
        HttpURLConnection post = (HttpURLConnection) new URL("http://127.0.0.1:" + StandInServer.DEFAULT_PORT
                + "/api/v2/customers/" + ann.getCustomerId() + "/cards").openConnection();
        post.setRequestMethod("POST");
        post.setRequestProperty("pj-authorization", ann.getToken());
        post.setRequestProperty("Content-Type", "application/json");
        // setDoOutput must be set before getOutputStream, or no body can be written.
        post.setDoOutput(true);
        post.getOutputStream().write(("{\"cardNumber\":\"4111111111111111\",\"expirationMonth\":\"12\",\"expirationYear\":\"2035\","
                + "\"nameOnCard\":\"Ann Lee\",\"postalCode\":\"40202\",\"paymentTypeId\":8,\"cvv\":\"123\"}").getBytes(StandardCharsets.UTF_8));
        // getResponseCode completes the exchange, and 204 means the card was stored with no body
        // returned.
        assertEquals(204, post.getResponseCode());
        CartCheckoutTest.cartLeftWith("2-BRD");
        OrderActivity order = CartCheckoutTest.openCart();
        choose(order, "Credit");

        // The sheet started StoredCreditCardActivity for a result; its Intent is kept so the
        // result can be delivered back against it.
        Intent started = shadowOf(order).getNextStartedActivityForResult().intent;
        StoredCreditCardActivity stored = Robolectric.buildActivity(StoredCreditCardActivity.class, started).setup().get();
        RecyclerView cards = stored.binding.storedPayments;
        // The list fills only after the cards load, so this polls until the one stored card shows.
        Program.waitFor(() -> cards.getChildCount() == 1);
        // Clicking a card selects it and finishes the screen with a result.
        cards.getChildAt(0).performClick();
        assertTrue(stored.isFinishing());
        // Hands the stored screen's result to the cart, as the system would when that screen
        // closes.
        shadowOf(order).receiveResult(started, Activity.RESULT_OK, shadowOf(stored).getResultIntent());
        // A saved card is paid with its security code, typed on the cart.
        Program.waitFor(() -> order.getBinding().extraPaymentDetailsEntryCard.isShown());
    }

    @Test
    public void aNewCardWithAWrongNumberIsSentBack() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        CartCheckoutTest.cartLeftWith("2-BRD");
        OrderActivity order = CartCheckoutTest.openCart();
        choose(order, "Credit");
        StoredCreditCardActivity stored = Robolectric.buildActivity(StoredCreditCardActivity.class,
                shadowOf(order).getNextStartedActivityForResult().intent).setup().get();
        // With no saved card, the stored cards screen goes straight on to the new card form, which
        // starts asynchronously.
        Program.waitFor(() -> shadowOf(stored).peekNextStartedActivity() != null);
        Activity entry = Robolectric.buildActivity(CreditCardEntryActivity.class, shadowOf(stored).getNextStartedActivity()).setup().get();
        ((TextView) entry.findViewById(R.id.name_on_card_edit)).setText("Ann Lee");
        // One digit off a valid Visa number.
        ((TextView) entry.findViewById(R.id.card_number_edit)).setText("4111111111111112");
        ((TextView) entry.findViewById(R.id.expiration_month_edit)).setText("12");
        ((TextView) entry.findViewById(R.id.expiration_year_edit)).setText("2035");
        ((TextView) entry.findViewById(R.id.security_code_edit)).setText("123");
        ((TextView) entry.findViewById(R.id.zip_code_edit)).setText("40202");
        // complete_section submits the form, and validation runs before anything is sent.
        entry.findViewById(R.id.complete_section).performClick();
        // The form scrolls to the first field in error.
        shadowOf(Looper.getMainLooper()).idle();
        // A field in error keeps the form open.
        assertFalse(entry.isFinishing());
        assertNotNull(((TextInputLayout) entry.findViewById(R.id.card_number_layout)).getError());
        // Only the number is flagged; the security code passes on its own.
        assertEquals(null, ((TextInputLayout) entry.findViewById(R.id.security_code_layout)).getError());
    }

    @Test
    public void aGiftCardIsCheckedThenDeclined() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        CartCheckoutTest.cartLeftWith("2-BRD");
        OrderActivity order = CartCheckoutTest.openCart();
        choose(order, "Gift Card");

        // started skips any other screens the cart opened and returns the gift card form's Intent.
        Intent started = CartCheckoutTest.started(order, GiftCardEntryActivity.class);
        GiftCardEntryActivity gift = Robolectric.buildActivity(GiftCardEntryActivity.class, started).setup().get();
        ((TextView) gift.findViewById(R.id.gift_card_number_edit)).setText("6006491234567890123");
        ((TextView) gift.findViewById(R.id.gift_card_pin_edit)).setText("12");
        // A two-digit PIN is rejected on the form itself.
        gift.findViewById(R.id.complete_section).performClick();
        assertFalse(gift.isFinishing());
        assertEquals(gift.getString(R.string.gift_card_pin_invalid), ((TextInputLayout) gift.findViewById(R.id.gift_card_pin_layout)).getError());

        ((TextView) gift.findViewById(R.id.gift_card_pin_edit)).setText("1234");
        // With a four-digit PIN the form is accepted and finishes with a result.
        gift.findViewById(R.id.complete_section).performClick();
        assertTrue(gift.isFinishing());
        // The card reaches the cart through this result, as with the credit card screens.
        shadowOf(order).receiveResult(started, Activity.RESULT_OK, shadowOf(gift).getResultIntent());
        // The cart shows the gift card by its last digits.
        Program.waitFor(() -> Program.shows(order.getBinding().paymentMethodCard.getRoot(), "**** 0123"));
        // Placing the order sends the gift card to the server, which declines it.
        order.getBinding().orderNowBtn.performClick();
        // The decline comes back asynchronously, so this polls the dialogs over the cart for its
        // message.
        Program.waitFor(() -> CartCheckoutTest.dialogShows(order, "The gift card could not cover the order."));
    }
}
