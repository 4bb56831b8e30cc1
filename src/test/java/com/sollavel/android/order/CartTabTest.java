package com.sollavel.android.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.menu.MenuActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The Cart tab as the program reaches it: the saved session opens the menu, the menu opens the
 * order screen, which prices the cart against the backend stand-in.
 */
@RunWith(AppTestRunner.class)
public class CartTabTest {

    @ClassRule
    public static final Program.Backend backend = new Program.Backend();

    /** Restores a carryout session at store 101 and follows the launcher to the menu. */
    private static MenuActivity openMenu() throws Exception {
        Program.carryoutStoreChosen();
        MenuActivity menu = Program.openMenu().get();
        Program.waitFor(() -> menu.findViewById(R.id.navigation_home) != null);
        return menu;
    }

    @Test
    public void emptyCartShowsItsMenuButton() throws Exception {
        MenuActivity menu = openMenu();
        menu.openCart(null);
        Intent cart = shadowOf(menu).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), cart.getComponent().getClassName());

        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, cart).setup().get();
        View emptyCart = order.findViewById(R.id.empty_cart_view);
        Program.waitFor(emptyCart::isShown);
    }
}
