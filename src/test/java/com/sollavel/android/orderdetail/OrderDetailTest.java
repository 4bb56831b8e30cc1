/*
 * Checks a signed-in customer's past order, opened from the past-orders list and then either
 * reordered into the cart or saved as a favorite. pastOrderOpened sets up the session and a placed
 * carryout order and opens the menu. It keeps the menu in a field, then opens the list, taps its
 * first row and builds the order's detail screen from the intent the list started. The reorder
 * test later opens the cart from that same menu. Both tests rely on pastOrderOpened having run
 * first, since the field is otherwise null.
 */
package com.sollavel.android.orderdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.R;
import com.sollavel.android.account.pastorders.PastOrdersListActivity;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.favorites.creation.AddFavoriteActivity;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.order.CartCheckoutTest;
import com.sollavel.android.order.OrderActivity;

import java.io.IOException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A signed-in customer's past order, opened from the Account tab's order list, ordered again or kept as a favorite. */
@RunWith(AppTestRunner.class)
public class OrderDetailTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    /**
     * Set by pastOrderOpened and null until then; reorderingAPastOrderPutsItsItemsInTheCart opens
     * the cart from it once the detail screen has finished.
     */
    private ActivityController<MenuActivity> menu;

    @Before
    public void setUp() throws IOException {
        // Fixes ANDROID_ID before each test, so every test sees the same device id.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, "5a1b2c3d4e5f6071");
    }

    /** The signed-in customer's carryout order from an earlier session, opened from the order list. */
    private ActivityController<OrderDetailActivity> pastOrderOpened() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        Program.carryoutOrderPlaced();
        Program.carryoutStoreChosen();
        // The menu is opened before the list and kept, so the reorder test can later reach the
        // cart through it.
        menu = Program.openMenu();

        PastOrdersListActivity list = Robolectric.buildActivity(PastOrdersListActivity.class).setup().get();
        View rows = list.getWindow().getDecorView();
        // Waits until some text on the screen starts with "Order #", which means the rows have
        // loaded, before tapping the first one.
        Program.waitFor(() -> Program.texts(rows).stream().anyMatch(text -> text.startsWith("Order #")));
        list.getBinding().recyclerView.getChildAt(0).performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can take
        // it below.
        Program.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);

        ActivityController<OrderDetailActivity> detail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        View screen = detail.get().getWindow().getDecorView();
        Program.waitFor(() -> Program.shows(screen, "Breadsticks"));
        return detail;
    }

    @Test
    public void reorderingAPastOrderPutsItsItemsInTheCart() throws Exception {
        ActivityController<OrderDetailActivity> detail = pastOrderOpened();
        detail.get().getBinding().reorderButton.performClick();
        Program.waitFor(() -> detail.get().isFinishing());
        // Reordering must finish the detail screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(detail.get()).getResultCode());

        // The cart opened from the same menu must show the past order's "Breadsticks".
        menu.get().openCart(null);
        Intent cart = shadowOf(menu.get()).getNextStartedActivity();
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, cart).setup().get();
        Program.waitFor(() -> Program.shows(order.getWindow().getDecorView(), "Breadsticks"));
    }

    @Test
    public void aPastOrderOffersToBeSavedAsAFavorite() throws Exception {
        OrderDetailActivity detail = pastOrderOpened().get();
        // The favorite action is looked up by its "favorite_action" tag, and its view must show
        // the add_to_favorites text before it is clicked.
        Fragment favorite = detail.getSupportFragmentManager().findFragmentByTag("favorite_action");
        assertTrue(Program.shows(favorite.getView(), detail.getString(R.string.add_to_favorites)));
        favorite.getView().performClick();

        // The add screen takes the past order as the favorite's candidate and saves it under a nickname.
        Activity add = Robolectric.buildActivity(AddFavoriteActivity.class, CartCheckoutTest.started(detail, AddFavoriteActivity.class)).setup().get();
        ((EditText) add.findViewById(R.id.favorite_nickname)).setText("Sunday supper");
        add.findViewById(R.id.save_favorite).performClick();
        // Passes once saving finishes the add screen; the nickname itself is not checked.
        Program.waitFor(add::isFinishing);
    }
}
