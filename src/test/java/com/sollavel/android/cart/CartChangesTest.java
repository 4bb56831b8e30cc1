/*
 * Exercises cart changes on the order screen's Cart tab against the backend rule, using
 * CartCheckoutTest's helpers to fill the cart and open the screen. Each test acts through the real
 * views (an overflow popup, the upsell dialog, the priority preparation sheet) and then waits
 * until the cart screen shows the new items and total. shown and find locate a fragment and a list
 * that are not reachable by id alone.
 */
package com.sollavel.android.cart;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.cart.papapriority.PapaPriorityBottomSheetDialogFragment;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.order.CartCheckoutTest;
import com.sollavel.android.order.OrderActivity;
import com.sollavel.android.order.upsell.dialog.UpsellDialog;
import com.sollavel.android.service.StandInBackendTest;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Changing the cart on the Cart tab: removing an item, taking an upsell, adding priority preparation. */
@RunWith(AppTestRunner.class)
public class CartChangesTest {

    /**
     * Each test gets its own backend, which the cart helpers and the opened screens use.
     */
    @Rule
    public final Program.Backend backend = new Program.Backend();

    @Before
    public void deviceId() {
        // Gives the device a fixed ANDROID_ID before every test.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, "5a1b2c3d4e5f6071");
    }

    /**
     * Waits until a fragment of the type has a view, then returns the first fragment of that type
     * in the manager's list.
     */
    private static <T extends Fragment> T shown(OrderActivity order, Class<T> type) throws InterruptedException {
        BooleanSupplier found = () -> order.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> type.isInstance(fragment) && fragment.getView() != null);
        // The fragment may be added after the screen opens, so the lookup cannot be done straight
        // away.
        Program.waitFor(found);
        return type.cast(order.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void removingAnItemRepricesTheCart() throws Exception {
        // Two items start in the cart; the test removes the first row, breadsticks, and expects
        // the cola to stay.
        CartCheckoutTest.cartLeftWith("2-BRD", "3-COLA-2L");
        OrderActivity order = CartCheckoutTest.openCart();
        View screen = order.getWindow().getDecorView();
        // Waiting for the cola's row means the cart is drawn before the overflow is tapped.
        Program.waitFor(() -> Program.shows(screen, "Cola"));

        // The first row's overflow menu, then its "Remove item".
        order.findViewById(R.id.cart_item_overflow).performClick();
        // The overflow opens a popup window, which Robolectric records on the application; the
        // menu's list is found inside it.
        PopupWindow popup = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        assertNotNull(popup);
        ListView items = find(popup.getContentView());
        ListAdapter adapter = items.getAdapter();
        // If no entry reads "Remove item", remove stays -1 and the click below uses that position.
        int remove = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Entries are compared by their string value, and the last entry with that label wins.
            remove = "Remove item".equals(String.valueOf(adapter.getItem(i))) ? i : remove;
        }
        // A null view is passed because only the position and id are needed to run the list's item
        // click handler.
        items.performItemClick(null, remove, adapter.getItemId(remove));

        // Only the cola is left: 3.49 and 6% tax.
        Program.waitFor(() -> !Program.shows(screen, "Breadsticks") && Program.shows(screen, "$3.70"));
    }

    /**
     * Depth-first search that returns the first ListView found, or null when the tree has none.
     */
    private static ListView find(View view) {
        // The root itself can be the list.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i));
                // A null from a child branch means that branch has no list, and the search goes on
                // to the next child.
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void anUpsellOfferedWithTheCartGoesIntoIt() throws Exception {
        // What the marketing service configures: with sides, offer the cola, and offer it as the cart opens.
        LeanplumVariables.cartSauceUpsell.put("2", "pg-cola");
        LeanplumVariables.cartSauceUpsell.put("enableAutoDisplay", true);
        CartCheckoutTest.cartLeftWith("2-BRD");
        // A carryout store has to be chosen before the menu is opened from it.
        Program.carryoutStoreChosen();
        ActivityController<MenuActivity> menu = Program.openMenu();
        // The menu is in before the cart is opened, as when one has browsed it.
        MenuRepository menus = StandInBackendTest.graph(MenuRepository.class);
        // Program.openMenu returns before the menu arrives, so the repository is polled until it
        // holds one.
        Program.waitFor(() -> menus.getMenu() != null);
        // openCart starts the order screen through an intent; CartCheckoutTest.started takes that
        // intent so it can be built below.
        menu.get().openCart(null);
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, CartCheckoutTest.started(menu.get(), OrderActivity.class)).setup().get();
        View screen = order.getWindow().getDecorView();

        // The upsell is a dialog fragment that appears on its own as the cart opens.
        UpsellDialog upsell = shown(order, UpsellDialog.class);
        Program.waitFor(() -> Program.shows(upsell.getView(), "Cola"));
        // The update button stays disabled until an offered item is chosen.
        assertFalse(upsell.getView().findViewById(R.id.updateOrderBtn).isEnabled());
        // The first upsellText inside the list is tapped, which chooses the cola.
        upsell.getView().findViewById(R.id.upsellItemsRV).findViewById(R.id.upsellText).performClick();
        upsell.getView().findViewById(R.id.updateOrderBtn).performClick();

        // Breadsticks and cola: 9.48 and 6% tax.
        Program.waitFor(() -> Program.shows(screen, "Cola") && Program.shows(screen, "$10.05"));
    }

    @Test
    public void aDeliveryOrderIsOfferedPriorityPreparation() throws Exception {
        // A delivery cart holding breadsticks; this offer is tested on a delivery order.
        OrderActivity order = CartCheckoutTest.deliveryCartOfBreadsticks();
        View screen = order.getWindow().getDecorView();

        // Placing the order first offers priority preparation at its price.
        CartCheckoutTest.payWithNewCard(order);
        order.getBinding().orderNowBtn.performClick();
        // Tapping Order now does not place the order at this point; the priority sheet comes up
        // first.
        PapaPriorityBottomSheetDialogFragment priority = shown(order, PapaPriorityBottomSheetDialogFragment.class);
        Program.waitFor(() -> Program.shows(priority.getView(), "Have your order made first for just $2.99."));
        priority.getView().findViewById(R.id.acceptButton).performClick();

        // 5.99 and 2.99, 6% tax, and the 3.99 delivery fee.
        Program.waitFor(() -> Program.shows(screen, "Priority Preparation") && Program.shows(screen, "$13.51"));
        // Its row has no quantity to change.
        ArrayList<View> titles = new ArrayList<>();
        screen.findViewsWithText(titles, "Priority Preparation", View.FIND_VIEWS_WITH_TEXT);
        // The first view with the title text is taken, and its parent is treated as the row that
        // holds the quantity control.
        View row = (View) titles.get(0).getParent();
        // isShown is false when the view or any of its ancestors is not visible, so this also
        // passes if the whole quantity area is hidden.
        assertFalse(row.findViewById(R.id.cart_item_quantity).isShown());
    }
}
