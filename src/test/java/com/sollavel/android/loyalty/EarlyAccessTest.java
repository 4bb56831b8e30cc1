/*
 * Signs a customer in, picks a carryout store and opens the menu on its Rewards tab. It then waits
 * until the tab layout has a second tab carrying the current early-access title. Selecting that
 * tab and clicking the container of the "Early Pepperoni" row must start the deal builder for deal
 * 503. The menu's controller is kept in a field, so teardown runs even when an assertion fails
 * part way through.
 */
package com.sollavel.android.loyalty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.deal.DealBuilderActivity;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.menu.MenuActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

/**
 * A signed-in customer's Rewards tab gets the early access page while the store's menu has an
 * early access deal (the stand-in's deal 503): the page lists it, and a tap opens its deal builder.
 */
@RunWith(AppTestRunner.class)
public class EarlyAccessTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    /**
     * Stays null until the test opens the menu; closeMenu then has nothing to tear down.
     */
    private ActivityController<MenuActivity> menu;

    @After
    public void closeMenu() {
        if (menu != null) {
            // Steps the activity through the end of its lifecycle in Android's order, so whatever
            // it started on resume is stopped before the next test.
            menu.pause().stop().destroy();
        }
    }

    @Test
    public void theEarlyAccessPageListsTheEarlyDealAndOpensIt() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        Program.carryoutStoreChosen();
        menu = Program.openMenu();
        ((BottomNavigationView) menu.get().findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_reward);
        View screen = menu.get().getWindow().getDecorView();
        TabLayout tabs = screen.findViewById(R.id.rewardDetailsLayout).findViewById(R.id.tabLayout);
        String early = LeanplumVariables.earlyAccessRewardsMenuTitle;
        // The expected title is read from the variable, so the check follows whatever text it
        // holds. The count test keeps getTabAt(1) from being null while the second tab is still
        // missing.
        Program.waitFor(() -> tabs.getTabCount() > 1 && early.contentEquals(tabs.getTabAt(1).getText()));

        tabs.getTabAt(1).select();
        Program.waitFor(() -> Program.shows(screen, "Early Pepperoni"));
        row(screen, "Early Pepperoni").findViewById(R.id.eamContainer).performClick();

        // Read straight after the click, with no wait, so the click must start the activity before
        // it returns.
        Intent started = shadowOf(menu.get()).getNextStartedActivity();
        assertEquals(DealBuilderActivity.class.getName(), started.getComponent().getClassName());
        // The 0 default makes a missing extra fail the check instead of passing by chance.
        assertEquals(503L, started.getLongExtra("deal_id", 0));
    }

    /** The list row whose title shows the given text. */
    private static View row(View view, String title) {
        // A match is a TextView with the title id and exactly the given text; its parent is taken
        // as the row. Other views with the same text don't count.
        if (view instanceof TextView && view.getId() == R.id.eamTitle && title.contentEquals(((TextView) view).getText())) {
            return (View) view.getParent();
        }
        // Depth-first over the children. A non-group view ends the loop at once. The first
        // matching row found is returned, and null if the subtree has none, so the click above
        // would then throw.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View row = row(((ViewGroup) view).getChildAt(i), title);
            if (row != null) {
                return row;
            }
        }
        return null;
    }
}
