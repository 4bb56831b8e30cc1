package com.sollavel.android.authentication;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.authentication.password.reset.CompletePasswordResetActivity;
import com.sollavel.android.authentication.password.reset.ResetPasswordActivity;
import com.sollavel.android.service.api.CustomerApi;
import com.sollavel.android.service.model.v2.CustomerAuthenticationForm;
import com.sollavel.android.views.PasswordView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.IOException;

/** A customer who forgot the password asks for a reset on the sign-in screen and sets a new one from the e-mailed link. */
@RunWith(AppTestRunner.class)
public class ResetPasswordTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    @Before
    public void setUp() throws IOException {
        SignInTest.register("ann@example.com", "Secret123");
    }

    @Test
    public void theLinkFromTheRequestSetsANewPassword() throws Exception {
        Activity signIn = SignInTest.fromWelcome(R.id.sign_in_button, SignInActivity.class);
        signIn.findViewById(R.id.reset_password_button).performClick();
        // The click only records a started activity. Polling until it appears, then consuming it,
        // yields the intent the reset screen is built from.
        Program.waitFor(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        Intent next = shadowOf(signIn).getNextStartedActivity();
        Activity reset = Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get();

        ((EditText) reset.findViewById(R.id.email)).setText("ann@example.com");
        reset.findViewById(R.id.reset_button).performClick();
        // Waiting for the confirmation text ensures the request was answered before the link is
        // read below.
        Program.waitFor(() -> Program.shows(reset.getWindow().getDecorView(),
                reset.getString(R.string.reset_email_sent, "ann@example.com")));

        // The customer opens the link from the e-mail.
        Activity complete = Robolectric.buildActivity(CompletePasswordResetActivity.class,
                new Intent(reset, CompletePasswordResetActivity.class).setData(Uri.parse(backend.server().resetLink("ann@example.com"))))
                .setup().get();
        ((PasswordView) complete.findViewById(R.id.password_view)).passwordEditText.setText("Pizza2024");
        complete.findViewById(R.id.save_password_button).performClick();
        // The screen finishing is taken as the save having completed.
        Program.waitFor(complete::isFinishing);

        CustomerAuthenticationForm credentials = new CustomerAuthenticationForm();
        credentials.email = "ann@example.com";
        credentials.password = "Pizza2024";
        // Signs in outside the app. A non-null token shows the backend accepts Pizza2024, the
        // password set from the link, rather than the registered Secret123.
        assertNotNull(Program.backend().create(CustomerApi.class).signIn(credentials).toBlocking().single().getData().customerToken);
    }
}
