/*
 * Drives a signed-in customer's notification and general settings screens under Robolectric,
 * reaching each screen from the Account tab with AccountTabTest's helpers. Results are checked
 * against the backend by signing in again, or against the intents the screens start. opens
 * registers a browser for a page's view intent before tapping, then takes that intent off the
 * queue so the next check starts from the one after it. Each test signs in first, then opens the
 * tab, then the screen, because openAccountTab waits for the e-mail to be shown.
 */
package com.sollavel.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;

import com.mikepenz.aboutlibraries.ui.LibsActivity;
import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.customer.CustomerCredentialStorage;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.service.model.v2.CustomerCommunicationPreferencesForm;
import com.sollavel.android.welcome.WelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The notification and general settings a signed-in customer reaches from the Account tab. */
@RunWith(AppTestRunner.class)
public class AccountSettingsTest {

    /**
     * Public, as JUnit requires of a Rule field; JUnit builds a new test instance for each test
     * method, so each test gets its own rule.
     */
    @Rule
    public final Program.Backend backend = new Program.Backend();

    /**
     * Reads the preferences back through a fresh sign-in rather than from the screen, so the waits
     * below see what the backend stored; each call makes one sign-in request.
     */
    private static CustomerCommunicationPreferencesForm savedPreferences() {
        return AccountTabTest.signIn("ann@example.com", "Secret123").customer.customerCommunicationPreferences;
    }

    @Test
    public void notificationsSendTheOfferChoices() throws Exception {
        // The customer must exist before openAccountTab, which waits for this e-mail to be shown.
        Program.signedIn("ann@example.com", "Secret123");
        MenuActivity menu = AccountTabTest.openAccountTab("ann@example.com");
        // The tap only asks for the screen; next waits for the started intent and builds the
        // activity from it.
        menu.findViewById(R.id.notificationTextView).performClick();
        NotificationAccountScreenActivity notifications = AccountTabTest.next(menu, NotificationAccountScreenActivity.class);

        // The wait polls sign-in until allowEmailFlag comes back TRUE; Boolean.TRUE.equals counts
        // a null flag as not yet saved.
        notifications.getBinding().emailOffersSwitch.performClick();
        Program.waitFor(() -> Boolean.TRUE.equals(savedPreferences().allowEmailFlag));
        // The switches take taps again once the update and the customer refresh after it are done.
        Program.waitFor(() -> !notifications.bounceCop.isBounceCopBusy());

        // The phone number is filled in before the text-offers switch is tapped.
        notifications.getBinding().phone.setText("5025550100");
        notifications.getBinding().textOffersSwitch.performClick();
        Program.waitFor(() -> Boolean.TRUE.equals(savedPreferences().allowSmsFlag));
        // The second update must leave the first one in place: the e-mail flag saved earlier is
        // still TRUE.
        assertTrue(savedPreferences().allowEmailFlag);
    }

    /** Taps the row and waits for the screen to open the page, on a device that has a browser for it. */
    private static void opens(GeneralAccountScreenActivity general, View row, String page) throws InterruptedException {
        // Robolectric's package manager knows no browser, so an entry is registered for exactly
        // this page's view intent, letting that intent resolve to an activity.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.android.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(general.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        row.performClick();
        // peek leaves the intent queued, so an earlier intent that was never taken would keep this
        // condition false; callers must have taken any intent started before.
        Program.waitFor(() -> shadowOf(general).peekNextStartedActivity() != null
                && page.equals(shadowOf(general).peekNextStartedActivity().getDataString()));
        // Takes the intent so the next opens call or getNextStartedActivity check sees the one
        // after it.
        shadowOf(general).getNextStartedActivity();
    }

    @Test
    public void generalSettingsOpenTheirPagesDeleteTheAccountAndSwitchToDarkMode() throws Exception {
        // A static field, set before the screen is built, because the delete row's visibility is
        // checked as soon as the screen opens; it stays set for later tests in the same process.
        LeanplumVariables.enableDeleteAccount = true;
        Program.signedIn("ann@example.com", "Secret123");
        MenuActivity menu = AccountTabTest.openAccountTab("ann@example.com");
        menu.findViewById(R.id.generalTextView).performClick();
        GeneralAccountScreenActivity general = AccountTabTest.next(menu, GeneralAccountScreenActivity.class);

        // opens takes each page's intent, so these rows can be checked one after another without
        // affecting one another.
        opens(general, general.findViewById(R.id.about), "https://www.pizza-shop.example/application/application-about-us.html");
        opens(general, general.findViewById(R.id.terms_of_use), "https://www.pizza-shop.example/mobile/terms.htm");
        // The rewards terms are the ones the backend's configuration names.
        opens(general, general.findViewById(R.id.rewards_terms), "http://127.0.0.1:8089/terms");
        // The licenses row starts an in-app activity rather than a view intent, so no browser is
        // registered and the intent is read directly.
        general.findViewById(R.id.software_licenses).performClick();
        assertEquals(LibsActivity.class.getName(), shadowOf(general).getNextStartedActivity().getComponent().getClassName());

        // Deleting is offered to a signed-in customer when the configuration names its page: two confirmations,
        // the second taking the typed phrase only, then the page opens and the customer is signed out.
        View delete = general.findViewById(R.id.delete_account);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // First confirmation: accepting the latest dialog brings up the phrase dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.acceptButton).performClick();
        Dialog phrase = ShadowDialog.getLatestDialog();
        ((EditText) phrase.findViewById(R.id.passwordText)).setText("delete");
        // A partial, lower-case phrase leaves the button disabled; the full "Delete Account"
        // enables it.
        assertFalse(phrase.findViewById(R.id.deleteAccountButton).isEnabled());
        ((EditText) phrase.findViewById(R.id.passwordText)).setText("Delete Account");
        assertTrue(phrase.findViewById(R.id.deleteAccountButton).isEnabled());
        // The phrase dialog's button opens the deletion page, which opens checks and takes.
        opens(general, phrase.findViewById(R.id.deleteAccountButton), "http://127.0.0.1:8089/account/delete");
        // Once the customer is signed out the row is hidden, and the stored token is cleared.
        Program.waitFor(() -> delete.getVisibility() == View.GONE);
        assertEquals(null, new CustomerCredentialStorage(general).retrieveCredentials().getToken());

        // Dark mode asks to restart the program, then starts it again in the mode chosen.
        general.getBinding().darkModeOn.performClick();
        // The restart dialog is a fragment tagged INFO_DIALOG, looked up only after the wait has
        // found it.
        Program.waitFor(() -> general.getSupportFragmentManager().findFragmentByTag("INFO_DIALOG") != null);
        DialogFragment restart = (DialogFragment) general.getSupportFragmentManager().findFragmentByTag("INFO_DIALOG");
        restart.getDialog().findViewById(R.id.acceptButton).performClick();
        // AppCompatDelegate's default night mode applies to the whole process, so it is already
        // dark before the screen finishes and the welcome screen is started.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(general.isFinishing());
        Intent restarted = shadowOf(general).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), restarted.getComponent().getClassName());
        // Started again, the program's screens are dark.
        TypedValue background = new TypedValue();
        // The restarted intent is built into a welcome activity so its theme resolves under the
        // night mode set above; passing true makes resolveAttribute follow references to the final
        // colour.
        Robolectric.buildActivity(WelcomeActivity.class, restarted).setup().get().getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        // A luminance below 0.2 counts as dark; the colour's hex value is the failure message.
        assertTrue(Integer.toHexString(background.data), Color.luminance(background.data) < 0.2f);
    }
}
