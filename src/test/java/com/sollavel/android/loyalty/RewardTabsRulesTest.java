/*
 * Exercises RewardDetailsAdapter on its own: a bare fragment in a plain activity hosts it, with
 * four title resource ids as its starting pages. Each refresh call is made twice in a row, so the
 * counts show that a repeated add or remove changes nothing more. Positions are looked up by title
 * id, and -1 means the title isn't there.
 */
package com.sollavel.android.loyalty;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sollavel.android.R;
import com.sollavel.android.menu.loyalty.RewardDetailsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/**
 * The Rewards tab's pages: the early access page comes in second, after the dough balance, only
 * while the menu has early access items, and goes again without moving the other pages' order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardTabsRulesTest {

    @Test
    public void theEarlyAccessPageIsAddedAndRemovedOnceInSecondPlace() {
        // The adapter is built around a fragment that an activity's manager holds. commitNow adds
        // it at once, before the adapter is made.
        Fragment rewards = new Fragment();
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager()
                .beginTransaction().add(rewards, "rewards").commitNow();
        RewardDetailsAdapter pages = new RewardDetailsAdapter(rewards,
                Arrays.asList(R.string.papa_dough, R.string.offers, R.string.reward_history, R.string.request_points));
        assertEquals(-1, pages.getTabPosition(R.string.early_access));

        pages.refreshEAMTab(true);
        pages.refreshEAMTab(true);
        // Four starting pages plus early access make 5; the second add left the count alone.
        assertEquals(5, pages.getItemCount());
        assertEquals(1, pages.getTabPosition(R.string.early_access));
        // Offers moves from index 1 to 2 because early access took index 1.
        assertEquals(2, pages.getTabPosition(R.string.offers));

        pages.refreshEAMTab(false);
        pages.refreshEAMTab(false);
        assertEquals(4, pages.getItemCount());
        assertEquals(-1, pages.getTabPosition(R.string.early_access));
        // After the removal, Offers is back at index 1 and the order is as it started.
        assertEquals(R.string.offers, pages.getTabTitle(1));
    }
}
