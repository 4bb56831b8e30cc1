package com.sollavel.android.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.sollavel.android.app.Program.find;

import android.content.Context;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.ApplicationModule;
import com.sollavel.android.app.Program;
import com.sollavel.android.R;
import com.sollavel.android.cart.ChangeCartItemQuantityDialog;
import com.sollavel.android.checkout.confirmation.CheckoutConfirmationActivity;
import com.sollavel.android.checkout.payment.PaymentSelectorBottomSheet;
import com.sollavel.android.checkout.payment.credit.CreditCardEntryActivity;
import com.sollavel.android.checkout.payment.credit.StoredCreditCardActivity;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.menu.specials.ApplyPromoDialog;
import com.sollavel.android.views.PapaNumberPicker;
import com.sollavel.android.service.api.CartApi;
import com.sollavel.android.service.model.v2.CartAddItemForm;
import com.sollavel.android.service.model.v3.CartProductForm;
import com.sollavel.android.service.model.v3.CartStateForm;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Cart tab with something in it, as the program reaches it: a carryout cart at store 101 left
 * by a previous session, the menu, then the order screen priced by the backend stand-in.
 */
@RunWith(AppTestRunner.class)
public class CartCheckoutTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    @Before
    public void setUp() throws IOException {
        // What the device has: its id, from which the app works out its device id.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, "5a1b2c3d4e5f6071");
    }

    /** What a previous session leaves when it put the given products in a carryout cart at store 101. */
    public static void cartLeftWith(String... skus) throws IOException {
        CartStateForm state = new CartStateForm();
        for (String sku : skus) {
            CartAddItemForm item = new CartAddItemForm();
            item.state = state;
            item.state.storeId = 101;
            item.state.orderType = "CARRYOUT";
            item.product = new CartProductForm();
            item.product.setSku(sku);
            item.product.setQuantity(1);
            state = Program.backend().create(CartApi.class).addCartItem(item).toBlocking().single().getData().state;
        }
        JsonObject cart = new JsonObject();
        cart.addProperty("storeId", 101);
        cart.addProperty("orderType", "CARRYOUT");
        cart.add("cartState", new Gson().toJsonTree(state));
        File file = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "CartModel.json");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(cart.toString());
        }
        // A session active a minute ago keeps its cart; an older one starts over with an empty cart.
        ApplicationProvider.getApplicationContext().getSharedPreferences(ApplicationModule.LAST_ACTIVE_TIME_PREFERENCES, Context.MODE_PRIVATE)
                .edit().putLong("LAST_ACTIVE_TIME", System.currentTimeMillis() - 60_000).commit();
    }

    public static OrderActivity openCart() throws Exception {
        Program.carryoutStoreChosen();
        return cartOfBreadsticksFromMenu();
    }

    /** The cart of breadsticks left for the chosen store or address, opened from the menu. */
    private static OrderActivity cartOfBreadsticksFromMenu() throws Exception {
        ActivityController<MenuActivity> menu = Program.openMenu();
        menu.get().openCart(null);
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, started(menu.get(), OrderActivity.class)).setup().get();
        Program.waitFor(() -> Program.shows(order.getWindow().getDecorView(), "Breadsticks"));
        return order;
    }

    /** Taps the view showing the text, as a finger would: the nearest clickable view holding it. */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static <T extends Fragment> T shown(OrderActivity order, Class<T> type) throws InterruptedException {
        Program.waitFor(() -> fragment(order, type) != null && fragment(order, type).getView() != null);
        return fragment(order, type);
    }

    private static <T extends Fragment> T fragment(OrderActivity order, Class<T> type) {
        for (Fragment fragment : order.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** A signed-in customer's delivery cart of breadsticks, opened from the menu. */
    public static OrderActivity deliveryCartOfBreadsticks() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        cartLeftWith("2-BRD");
        Program.deliveryAddressChosen();
        return cartOfBreadsticksFromMenu();
    }

    /** The next screen the program started of the given kind, passing over the others it started. */
    public static Intent started(Activity from, Class<?> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        Program.waitFor(() -> {
            for (Intent next = shadowOf(from).getNextStartedActivity(); found[0] == null && next != null; next = shadowOf(from).getNextStartedActivity()) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Chooses a card in the payment sheet and types a new one in the card form, which answers the sheet. */
    public static void payWithNewCard(OrderActivity order) throws InterruptedException {
        order.getBinding().paymentMethodCard.getRoot().performClick();
        PaymentSelectorBottomSheet sheet = shown(order, PaymentSelectorBottomSheet.class);
        Program.waitFor(() -> find(sheet.getView(), "Credit") != null);
        tap(sheet.getView(), "Credit");

        // The stored cards screen has none yet and goes on to the new card form, which answers the sheet.
        Intent storedCards = shadowOf(order).getNextStartedActivityForResult().intent;
        Activity stored = Robolectric.buildActivity(StoredCreditCardActivity.class, storedCards).setup().get();
        Program.waitFor(() -> shadowOf(stored).peekNextStartedActivity() != null);
        Activity entry = Robolectric.buildActivity(CreditCardEntryActivity.class, shadowOf(stored).getNextStartedActivity()).setup().get();
        ((TextView) entry.findViewById(R.id.name_on_card_edit)).setText("Ann Lee");
        ((TextView) entry.findViewById(R.id.card_number_edit)).setText("4111111111111111");
        ((TextView) entry.findViewById(R.id.expiration_month_edit)).setText("12");
        ((TextView) entry.findViewById(R.id.expiration_year_edit)).setText("2035");
        ((TextView) entry.findViewById(R.id.security_code_edit)).setText("123");
        ((TextView) entry.findViewById(R.id.zip_code_edit)).setText("40202");
        entry.findViewById(R.id.complete_section).performClick();
        assertTrue(entry.isFinishing());
        shadowOf(order).receiveResult(storedCards, Activity.RESULT_OK, shadowOf(entry).getResultIntent());
    }

    /** Chooses to pay at the store in the payment sheet and places the order. */
    public static void payAtStoreAndPlaceOrder(OrderActivity order) throws InterruptedException {
        order.getBinding().paymentMethodCard.getRoot().performClick();
        PaymentSelectorBottomSheet sheet = shown(order, PaymentSelectorBottomSheet.class);
        Program.waitFor(() -> find(sheet.getView(), "Cash") != null);
        tap(sheet.getView(), "Cash");
        Program.waitFor(() -> Program.shows(order.getBinding().paymentMethodCard.getRoot(), "Paying with Cash"));
        order.getBinding().orderNowBtn.performClick();
    }

    @Test
    public void quantityChangeRepricesTheCart() throws Exception {
        cartLeftWith("2-BRD");
        OrderActivity order = openCart();
        assertTrue(Program.shows(order.getWindow().getDecorView(), "$5.99"));

        order.findViewById(R.id.cart_item_quantity).performClick();
        ChangeCartItemQuantityDialog dialog = shown(order, ChangeCartItemQuantityDialog.class);
        ((PapaNumberPicker) dialog.getView().findViewById(R.id.quantity_picker)).setValue(2);
        dialog.getView().findViewById(R.id.apply_quantity_button).performClick();
        Program.waitFor(() -> Program.shows(order.getWindow().getDecorView(), "$11.98"));
    }

    @Test
    public void payingAtTheStorePlacesTheOrderAndOpensItsTracking() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        cartLeftWith("2-BRD");
        OrderActivity order = openCart();
        payAtStoreAndPlaceOrder(order);

        Intent confirmation = started(order, CheckoutConfirmationActivity.class);
        Activity tracking = Robolectric.buildActivity(CheckoutConfirmationActivity.class, confirmation).setup().get();
        // The overview and the order's details as tabs, after tracking when the order has an email.
        ViewPager tabs = tracking.findViewById(R.id.order_details_view_pager);
        Program.waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() >= 2);
    }

    @Test
    public void aQuickTipIsAPercentageOfTheSubtotal() throws Exception {
        OrderActivity order = deliveryCartOfBreadsticks();
        View screen = order.getWindow().getDecorView();
        // The tip is offered with a payment that takes one.
        payWithNewCard(order);
        Program.waitFor(() -> Program.shows(screen, "20%"));
        tap(screen, "20%");
        // 20% of the 5.99 subtotal.
        Program.waitFor(() -> Program.shows(screen, "$1.20"));
    }

    @Test
    public void aChosenTipStaysWhenTheCartChanges() throws Exception {
        // The smallest quick tip preselected, as the marketing service can turn it on.
        LeanplumVariables.enablePreSelected15Tip = true;
        try {
            OrderActivity order = deliveryCartOfBreadsticks();
            View screen = order.getWindow().getDecorView();
            payWithNewCard(order);
            Program.waitFor(() -> Program.shows(screen, "20%"));
            tap(screen, "20%");
            Program.waitFor(() -> Program.shows(screen, "$1.20"));

            order.findViewById(R.id.cart_item_quantity).performClick();
            ChangeCartItemQuantityDialog dialog = shown(order, ChangeCartItemQuantityDialog.class);
            ((PapaNumberPicker) dialog.getView().findViewById(R.id.quantity_picker)).setValue(2);
            dialog.getView().findViewById(R.id.apply_quantity_button).performClick();
            // The 1.20 tip the user chose stays: 11.98 + 0.72 tax + 3.99 delivery + 1.20.
            Program.waitFor(() -> Program.shows(screen, "Place Delivery order: $17.89"));
        } finally {
            LeanplumVariables.enablePreSelected15Tip = false;
        }
    }

    @Test
    public void aCustomTipRefusesAThirdDecimal() throws Exception {
        OrderActivity order = deliveryCartOfBreadsticks();
        View screen = order.getWindow().getDecorView();
        payWithNewCard(order);
        Program.waitFor(() -> Program.shows(screen, "Custom amount"));
        tap(screen, "Custom amount");
        EditText field = order.findViewById(R.id.customTipEntryInputField);
        // Typed key by key: the third decimal stays out of the field.
        for (char key : "12.345".toCharArray()) {
            field.getText().append(key);
        }
        assertEquals("12.34", field.getText().toString());
    }

    /** Whether a dialog or sheet over the order screen shows the text. */
    static boolean dialogShows(OrderActivity order, String text) {
        for (Fragment fragment : order.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.getView() != null && Program.shows(fragment.getView(), text)) {
                return true;
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && Program.shows(dialog.getWindow().getDecorView(), text);
    }

    @Test
    public void aDeclinedCardShowsWhy() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        cartLeftWith("2-BRD");
        OrderActivity order = openCart();
        payWithNewCard(order);

        order.getBinding().orderNowBtn.performClick();
        Program.waitFor(() -> dialogShows(order, "The card was declined. Please pay at the store."));
    }

    @Test
    public void aPromoCodeLowersTheTotal() throws Exception {
        cartLeftWith("2-BRD", "2-BRD");
        OrderActivity order = openCart();
        View promo = order.findViewById(R.id.promo_fragment);
        ((TextView) promo.findViewById(R.id.promo_code_entry)).setText("SAVE10");
        promo.findViewById(R.id.apply_promo).performClick();
        ApplyPromoDialog dialog = shown(order, ApplyPromoDialog.class);
        dialog.getView().findViewById(R.id.apply).performClick();
        // 10% off the 11.98 subtotal, then 6% tax: 10.78 + 0.65.
        Program.waitFor(() -> Program.shows(order.getWindow().getDecorView(), "$11.43"));
    }

    @Test
    public void aPromoBelowItsMinimumSaysHowMuchMoreToAdd() throws Exception {
        cartLeftWith("2-BRD");
        OrderActivity order = openCart();
        View promo = order.findViewById(R.id.promo_fragment);
        ((TextView) promo.findViewById(R.id.promo_code_entry)).setText("FIVEOFF");
        promo.findViewById(R.id.apply_promo).performClick();
        // FIVEOFF takes $5 off $20 of products; the cart has $5.99 of them.
        Program.waitFor(() -> dialogShows(order, "Add $14.01 more to use this promo."));
    }
}
