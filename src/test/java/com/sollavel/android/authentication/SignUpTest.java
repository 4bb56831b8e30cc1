/*
 * Walks through account creation on the two-page sign-up screen opened from the welcome screen.
 * The first page holds the customer back while the e-mail is wrong and shows the field's error;
 * after the e-mail is corrected the pager moves to the second page, where the password is entered
 * and the account is created. The test then signs in through the customer API directly to prove
 * the backend has the new account.
 */
package com.sollavel.android.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.authentication.signup.SignupActivity;
import com.sollavel.android.service.api.CustomerApi;
import com.sollavel.android.service.model.v2.CustomerAuthenticationForm;
import com.sollavel.android.views.PasswordView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;


/** Creating an account on the sign-up screen's two pages, from the welcome screen's button. */
@RunWith(AppTestRunner.class)
public class SignUpTest {

    /**
     * Each test gets the backend, which both the sign-up screen and the final API check talk to.
     */
    @Rule
    public final Program.Backend backend = new Program.Backend();

    /**
     * Sets a field's text directly rather than typing key by key; the screen sees it only when it
     * next reads the field.
     */
    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    @Test
    public void twoPagesCreateTheAccountAfterTheFieldsAreRight() throws Exception {
        // Reuses SignInTest.fromWelcome, which also fails the test unless the sign-up button opens
        // SignupActivity.
        Activity signUp = SignInTest.fromWelcome(R.id.sign_up_button, SignupActivity.class);
        ViewPager pages = signUp.findViewById(R.id.view_pager);

        // Page one keeps the customer until every field is right, showing what is wrong.
        type(signUp, R.id.first_name_edit, "Ann");
        type(signUp, R.id.last_name_edit, "Lee");
        // This e-mail is rejected, so it is the only field here that blocks the first page.
        type(signUp, R.id.email, "ann.lee@example");
        type(signUp, R.id.phone, "5025550123");
        signUp.findViewById(R.id.next_button).performClick();
        Program.waitFor(() -> true);
        // Page 0 is still showing, so the wrong e-mail kept the customer on the first page.
        assertEquals(0, pages.getCurrentItem());
        // The error compared is the one the input layout shows, taken from the app's own string,
        // and String.valueOf turns a missing error into "null" so the comparison fails instead of
        // throwing.
        assertEquals(signUp.getString(R.string.invalid_email_address),
                String.valueOf(((TextInputLayout) signUp.findViewById(R.id.email_input_layout)).getError()));

        type(signUp, R.id.email, "ann.lee@example.com");
        signUp.findViewById(R.id.next_button).performClick();
        // The same click with only the e-mail corrected moves the pager to page 1.
        Program.waitFor(() -> pages.getCurrentItem() == 1);

        // Page two takes the password and creates the account on the backend.
        PasswordView password = signUp.findViewById(R.id.password_view);
        // The text goes straight into the PasswordView's inner edit text, the field the screen
        // reads.
        password.passwordEditText.setText("Pizza2024");
        signUp.findViewById(R.id.sign_up_button).performClick();
        // The screen finishes only after the account is created, so the wait also covers the
        // backend call.
        Program.waitFor(signUp::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(signUp).getResultCode());

        CustomerAuthenticationForm credentials = new CustomerAuthenticationForm();
        credentials.email = "ann.lee@example.com";
        credentials.password = "Pizza2024";
        // Signs in with the new e-mail and password through CustomerApi on the same backend;
        // toBlocking().single() waits for the single response, and a token in it shows the account
        // exists.
        assertNotNull(Program.backend().create(CustomerApi.class).signIn(credentials).toBlocking().single().getData().customerToken);
    }
}
