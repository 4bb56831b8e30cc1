/*
 * Places one carryout order for a signed-in customer, then follows it from the count on the
 * Account tab into the past orders list and on to its detail screen. Reordering there finishes the
 * detail screen with RESULT_OK. Each test gets its own backend rule.
 */
package com.sollavel.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.sollavel.android.R;
import com.sollavel.android.account.pastorders.PastOrdersListActivity;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.orderdetail.OrderDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

/** A signed-in customer's past orders, counted on the Account tab, listed, and one opened to order it again. */
@RunWith(AppTestRunner.class)
public class PastOrdersTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    @Test
    public void opensAPastOrderFromTheAccountTabAndOrdersItAgain() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        // The order is placed before the tab opens, so the count it shows is 1.
        Program.carryoutOrderPlaced();
        MenuActivity menu = AccountTabTest.openAccountTab("ann@example.com");
        Program.waitFor(() -> menu.findViewById(R.id.orderCountTextView).isShown());
        // The count view must already be shown before its text is checked.
        assertTrue(Program.shows(menu.findViewById(R.id.orderCountTextView), "1"));

        menu.findViewById(R.id.orderTextView).performClick();
        PastOrdersListActivity list = AccountTabTest.next(menu, PastOrdersListActivity.class);
        View rows = list.getWindow().getDecorView();
        // The list is ready once a row starting with "Order #" appears.
        Program.waitFor(() -> Program.texts(rows).stream().anyMatch(text -> text.startsWith("Order #")));
        // The order was to be picked up in the store, not at the curb.
        assertTrue(Program.texts(rows).toString(), Program.shows(rows, list.getString(R.string.past_order_carryout, list.getString(R.string.in_store))));
        // The first row is the one order placed above.
        list.getBinding().recyclerView.getChildAt(0).performClick();

        OrderDetailActivity detail = AccountTabTest.next(list, OrderDetailActivity.class);
        // Breadsticks appears once the order's items have loaded.
        Program.waitFor(() -> Program.shows(detail.getWindow().getDecorView(), "Breadsticks"));
        // The store's address, with its state.
        assertTrue(Program.shows(detail.getWindow().getDecorView(), "Louisville, KY 40202"));
        detail.getBinding().reorderButton.performClick();
        Program.waitFor(detail::isFinishing);
        // Reordering hands RESULT_OK back to the screen that opened the detail.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(detail).getResultCode());
    }
}
