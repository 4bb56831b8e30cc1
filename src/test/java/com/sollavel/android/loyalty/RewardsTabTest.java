package com.sollavel.android.loyalty;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.menu.MenuActivity;

import org.junit.After;
import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A signed-up customer (25 points of sign-up bonus, 75 to a reward) on the Rewards tab: the dough
 * balance, the offers those points buy, the points history and claiming points with a receipt code.
 */
@RunWith(AppTestRunner.class)
public class RewardsTabTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    private ActivityController<MenuActivity> menu;
    private View screen;

    @After
    public void closeScreen() {
        // Ends the screen's subscriptions, so this program leaves the next test's backend alone.
        if (menu != null) {
            menu.pause().stop().destroy();
        }
    }

    /** Opens the Rewards tab from the Home tab and waits for the balance the backend reports. */
    private void openRewards() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        Program.carryoutStoreChosen();
        menu = Program.openMenu();
        screen = menu.get().getWindow().getDecorView();
        // The Home tab shows a member the points card, without the guest's sign-in and sign-up buttons.
        Program.waitFor(() -> screen.findViewById(R.id.rewards_layout) != null && screen.findViewById(R.id.rewards_layout).isShown());
        Assert.assertFalse(screen.findViewById(R.id.signInButton).isShown());
        Assert.assertFalse(screen.findViewById(R.id.signUpButton).isShown());
        ((BottomNavigationView) menu.get().findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_reward);
        Program.waitFor(() -> Program.shows(screen, "50 more to your next $10"));
    }

    /** Selects a page of the Rewards tab by its title, as a tap on its tab does. */
    private void page(int title) throws InterruptedException {
        TabLayout tabs = screen.findViewById(R.id.rewardDetailsLayout).findViewById(R.id.tabLayout);
        String text = screen.getContext().getString(title);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (text.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
    }

    @Test
    public void theDoughBalanceAndTheOffersThePointsBuyShow() throws Exception {
        openRewards();
        page(R.string.offers);
        Program.waitFor(() -> Program.shows(screen, "Reward: breadsticks on us."));
    }

    @Test
    public void thePointsHistoryShowsTheSignUpBonus() throws Exception {
        openRewards();
        page(R.string.reward_history);
        Program.waitFor(() -> Program.shows(screen, "Sign-up bonus"));
    }

    @Test
    public void aReceiptCodeClaimsPointsOnlyOnce() throws Exception {
        openRewards();
        page(R.string.request_points);
        Program.waitFor(() -> screen.findViewById(R.id.codeEntryEditText) != null);
        EditText code = screen.findViewById(R.id.codeEntryEditText);
        View submit = ((View) code.getParent()).findViewById(R.id.submitButton);

        code.setText("001234567890");
        submit.performClick();
        Program.waitFor(() -> code.getText().length() == 0);

        code.setText("001234567890");
        submit.performClick();
        Program.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog error = ShadowDialog.getLatestDialog();
        Program.waitFor(() -> Program.shows(error.getWindow().getDecorView(), "This code was already redeemed."));

        // The claimed points reach the balance: 25 and 50 make a reward, and the count starts over.
        page(R.string.papa_dough);
        Program.waitFor(() -> Program.shows(screen, "75 more to your next $10"));
    }
}
