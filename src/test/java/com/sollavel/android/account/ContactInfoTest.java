package com.sollavel.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.EditText;

import com.sollavel.android.R;
import com.sollavel.android.account.contact.ContactInfoActivity;
import com.sollavel.android.account.contact.email.UpdateEmailActivity;
import com.sollavel.android.account.contact.password.UpdatePasswordActivity;
import com.sollavel.android.account.contact.profile.UpdateProfileActivity;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.service.model.v2.CustomerForm;
import com.sollavel.android.views.PasswordView;
import com.sollavel.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.IOException;

/** The contact info, e-mail address and password edits a signed-in customer reaches from the Account tab. */
@RunWith(AppTestRunner.class)
public class ContactInfoTest {

    private StandInServer server;

    @Before
    public void startBackend() throws IOException {
        server = new StandInServer(StandInServer.DEFAULT_PORT).start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * Sets a field's text by id; the view with that id must be an EditText.
     */
    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    @Test
    public void editsTheNameTheEmailAddressAndThePassword() throws Exception {
        MenuActivity menu = AccountTabTest.accountTab("ann@example.com");
        menu.findViewById(R.id.contactEditButton).performClick();
        ContactInfoActivity contact = AccountTabTest.next(menu, ContactInfoActivity.class);
        // The contact screen must have loaded the customer before its cards are tapped.
        Program.waitFor(() -> Program.shows(contact.getWindow().getDecorView(), "Ann Lee"));

        contact.findViewById(R.id.user_card).performClick();
        UpdateProfileActivity profile = AccountTabTest.next(contact, UpdateProfileActivity.class);
        // The wait comes first so that the typing below is not replaced when the loaded name
        // arrives.
        Program.waitFor(() -> "Ann".equals(((EditText) profile.findViewById(R.id.first_name_edit)).getText().toString()));
        type(profile, R.id.first_name_edit, "Annie");
        type(profile, R.id.phone, "5025550123");
        profile.findViewById(R.id.update_profile_button).performClick();
        // The profile screen finishes once the update has been saved.
        Program.waitFor(profile::isFinishing);

        contact.findViewById(R.id.email_card).performClick();
        UpdateEmailActivity email = AccountTabTest.next(contact, UpdateEmailActivity.class);
        type(email, R.id.email, "annie@example.com");
        type(email, R.id.password, "Wrong1234");
        email.findViewById(R.id.update_email_button).performClick();
        // With a wrong password, the wait ends when a fragment beyond the first is added or when
        // the screen finishes; the screen must not finish.
        Program.waitFor(() -> email.getSupportFragmentManager().getFragments().size() > 1 || email.isFinishing());
        assertFalse(email.isFinishing());
        // Retried on the same screen with the correct password.
        type(email, R.id.password, "Secret123");
        email.findViewById(R.id.update_email_button).performClick();
        Program.waitFor(email::isFinishing);

        // Signing in with the new address shows that the e-mail change was saved and that the old
        // password still works; the first name shows the profile edit.
        CustomerForm saved = AccountTabTest.signIn("annie@example.com", "Secret123").customer;
        assertEquals("Annie", saved.firstname);

        // The password, from the Account tab's own button.
        menu.findViewById(R.id.changePasswordBtn).performClick();
        UpdatePasswordActivity password = AccountTabTest.next(menu, UpdatePasswordActivity.class);
        type(password, R.id.old_password, "Secret123");
        ((PasswordView) password.findViewById(R.id.password_view)).passwordEditText.setText("Pizza2024");
        password.findViewById(R.id.update_password_button).performClick();
        Program.waitFor(password::isFinishing);

        // Getting a token with the new password shows that the change was saved.
        assertNotNull(AccountTabTest.signIn("annie@example.com", "Pizza2024").customerToken);
    }

}
