package com.sollavel.android.authentication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.service.api.CustomerApi;
import com.sollavel.android.service.model.v2.AuthenticatedCustomerForm;
import com.sollavel.android.welcome.WelcomeActivity;
import com.sollavel.standin.StandInServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Signing in with e-mail and password against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class SignInTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    @Before
    public void setUp() throws IOException {
        register("ann@example.com", "Secret123");
    }

    /** A customer who signed up before and accepted the current terms. */
    static void register(String email, String password) throws IOException {
        AuthenticatedCustomerForm customer = Program.registered(email, password);
        // The customer accepted the current terms before, so signing in does not ask again.
        new OkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:" + StandInServer.DEFAULT_PORT + "/api/v2/customers/" + customer.customer.customerId + "/tc-acceptance")
                .header(CustomerApi.PJ_AUTHORIZATION, customer.customerToken)
                .post(RequestBody.create(MediaType.get("application/json"), "{\"isTcAccepted\":true,\"tcVersion\":\"3\"}"))
                .build()).execute().close();
    }

    private static void signIn(Activity signIn, String email, String password) {
        ((EditText) signIn.findViewById(R.id.email)).setText(email);
        ((EditText) signIn.findViewById(R.id.password)).setText(password);
        signIn.findViewById(R.id.sign_in_button).performClick();
    }

    /** Starts the launcher as Android does, taps one of its buttons and opens the screen it starts. */
    static <T extends Activity> T fromWelcome(int button, Class<T> screen) throws InterruptedException {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Program.waitFor(() -> welcome.findViewById(R.id.overlay_background).getVisibility() == View.VISIBLE);
        welcome.findViewById(button).performClick();
        Program.waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void aWrongPasswordShowsItsMessageAndTheRightOneSignsIn() throws Exception {
        Activity signIn = fromWelcome(R.id.sign_in_button, SignInActivity.class);

        signIn(signIn, "ann@example.com", "Wrong1234");
        Program.waitFor(() -> Program.texts(signIn.getWindow().getDecorView()).toString()
                .contains("The e-mail address or password is not correct."));

        signIn(signIn, "ann@example.com", "Secret123");
        Program.waitFor(signIn::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
    }
}
