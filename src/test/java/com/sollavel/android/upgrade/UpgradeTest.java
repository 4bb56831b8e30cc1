package com.sollavel.android.upgrade;

import static com.sollavel.android.app.Program.shows;
import static com.sollavel.android.app.Program.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.configuration.ConfigurationHelper;
import com.sollavel.android.configuration.ConfigurationModelFactory;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.service.model.v2.LoyaltyCartScreenInfo;
import com.sollavel.android.service.model.v2.LoyaltyOrderConfirmationScreenInfo;
import com.sollavel.android.service.model.v2.LoyaltyRewardScreenInfo;
import com.sollavel.android.service.model.v2.StartupMessage;
import com.sollavel.android.welcome.WelcomeActivity;
import com.sollavel.standin.StandInServer;

import java.io.IOException;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The start stops at the upgrade prompt when the configuration names a newer minimum version. */
@RunWith(AppTestRunner.class)
public class UpgradeTest {

    @Test
    public void aForcedUpgradeSendsTheCustomerToTheStore() throws IOException, InterruptedException {
        StandInServer server = new StandInServer(StandInServer.DEFAULT_PORT).start();
        try {
            // 9999 is taken as a version above the installed app's.
            server.setStartupMessage("android.app.minimum.version", "9999");
            // A store activity is registered for the market intent, so the intent the accept
            // button sends resolves in the package manager.
            ResolveInfo store = new ResolveInfo();
            store.activityInfo = new ActivityInfo();
            store.activityInfo.packageName = "com.android.vending";
            store.activityInfo.name = "Store";
            Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sollavel.android"));
            shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext().getPackageManager())
                    .addResolveInfoForIntent(market, store);

            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            // The prompt shows only after the configuration has loaded, so the fragment list is
            // polled.
            waitFor(() -> welcome.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UpgradeDialog));
            DialogFragment dialog = (DialogFragment) welcome.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof UpgradeDialog).findFirst().get();
            View shown = dialog.requireView();
            assertTrue(shows(shown, "Upgrade required") && shows(shown, "Please update the app."));
            // The start goes no further: the welcome buttons stay hidden.
            assertFalse(welcome.findViewById(R.id.overlay_background).getVisibility() == View.VISIBLE);

            // Accepting starts the market intent for the app's own page and finishes the welcome
            // screen.
            shown.findViewById(R.id.acceptButton).performClick();
            assertEquals(market.getData(), shadowOf(welcome).getNextStartedActivity().getData());
            assertTrue(welcome.isFinishing());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop();
        }
    }

    private static UpgradeResult check(String minimumVersion) {
        ConfigurationHelper helper = new ConfigurationHelper();
        ConfigurationRepository configuration = new ConfigurationRepository(null, null, null, new ConfigurationModelFactory(
                new LoyaltyRewardScreenInfo.Factory(helper), new LoyaltyCartScreenInfo.Factory(helper),
                new LoyaltyOrderConfirmationScreenInfo.Factory(helper), helper));
        StartupMessage minimum = new StartupMessage();
        minimum.key = UpgradeCheck.MINIMUM_VERSION_KEY;
        minimum.text = minimumVersion;
        StartupMessage message = new StartupMessage();
        message.key = UpgradeCheck.UNSUPPORTED_MESSAGE_KEY;
        message.text = "Update";
        // The two startup messages, the minimum version and the prompt text, go into the
        // repository by the keys UpgradeCheck reads.
        ConfigurationRepository.createConfiguration(configuration, Collections.emptyList(),
                java.util.Arrays.asList(minimum, message), Collections.emptyList());
        return new UpgradeCheck(configuration, new ApplicationVersion()).checkVersion();
    }

    @Test
    public void onlyANewerMinimumVersionForcesAnUpgrade() {
        int current = new ApplicationVersion().getCurrentVersion();
        // For a current version of, say, 120, a minimum of "121" requires an upgrade and carries
        // the "Update" text.
        assertTrue(check(String.valueOf(current + 1)).isUpgradeRequired());
        assertEquals("Update", check(String.valueOf(current + 1)).getMessage());
        // An equal minimum does not require an upgrade and carries no prompt text.
        assertFalse(check(String.valueOf(current)).isUpgradeRequired());
        assertEquals("", check(String.valueOf(current)).getMessage());
        // A minimum the app can't read, or none, never stops the start.
        assertFalse(check("2.4").isUpgradeRequired());
        // "2.4" above is not a whole number and null names no minimum, and neither one blocks the
        // start.
        assertFalse(check(null).isUpgradeRequired());
    }
}
