package com.sollavel.android.account;

import static org.junit.Assert.assertTrue;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.service.model.v2.CustomerCommunicationPreferencesForm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The notification settings a signed-in customer reaches from the Account tab. */
@RunWith(AppTestRunner.class)
public class AccountSettingsTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    private static CustomerCommunicationPreferencesForm savedPreferences() {
        return AccountTabTest.signIn("ann@example.com", "Secret123").customer.customerCommunicationPreferences;
    }

    @Test
    public void notificationsSendTheOfferChoices() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        MenuActivity menu = AccountTabTest.openAccountTab("ann@example.com");
        menu.findViewById(R.id.notificationTextView).performClick();
        NotificationAccountScreenActivity notifications = AccountTabTest.next(menu, NotificationAccountScreenActivity.class);

        notifications.getBinding().emailOffersSwitch.performClick();
        Program.waitFor(() -> Boolean.TRUE.equals(savedPreferences().allowEmailFlag));
        // The switches take taps again once the update and the customer refresh after it are done.
        Program.waitFor(() -> !notifications.bounceCop.isBounceCopBusy());

        notifications.getBinding().phone.setText("5025550100");
        notifications.getBinding().textOffersSwitch.performClick();
        Program.waitFor(() -> Boolean.TRUE.equals(savedPreferences().allowSmsFlag));
        assertTrue(savedPreferences().allowEmailFlag);
    }
}
