/*
 * Drives the sign-in screen end to end against the backend rule: each test starts from the welcome
 * screen, fills in the e-mail and password, and checks that the screen finishes with RESULT_OK.
 * The setup registers one customer before every test. The second test goes on to opt in to
 * fingerprint sign-in, sign out from the welcome screen and sign in again through the biometric
 * prompt. fromWelcome and register are package-visible and are reused by SignUpTest.
 */
package com.sollavel.android.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.customer.CustomerCredentialStorage;
import com.sollavel.android.service.api.CustomerApi;
import com.sollavel.android.service.model.v2.AuthenticatedCustomerForm;
import com.sollavel.android.welcome.WelcomeActivity;
import com.sollavel.standin.StandInServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;

import device.AndroidKeyStore;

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
        // Every test here signs in as this customer, so the e-mail and password must match those
        // typed in the tests.
        register("ann@example.com", "Secret123");
    }

    /** A customer who signed up before and accepted the current terms. */
    static void register(String email, String password) throws IOException {
        // Program.registered gives back the customer's id and token, which the acceptance request
        // below needs for its URL and authorization header.
        AuthenticatedCustomerForm customer = Program.registered(email, password);
        // The customer accepted the current terms before, so signing in does not ask again.
        new OkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:" + StandInServer.DEFAULT_PORT + "/api/v2/customers/" + customer.customer.customerId + "/tc-acceptance")
                .header(CustomerApi.PJ_AUTHORIZATION, customer.customerToken)
                .post(RequestBody.create(MediaType.get("application/json"), "{\"isTcAccepted\":true,\"tcVersion\":\"3\"}"))
                .build()).execute().close();
    }

    /**
     * Typing into both fields and then clicking means the screen reads whatever the fields hold at
     * click time, so a second call simply replaces the first attempt's text.
     */
    private static void signIn(Activity signIn, String email, String password) {
        ((EditText) signIn.findViewById(R.id.email)).setText(email);
        ((EditText) signIn.findViewById(R.id.password)).setText(password);
        // The click starts the sign-in; callers wait on the screen's result or message, because
        // the outcome arrives after this returns.
        signIn.findViewById(R.id.sign_in_button).performClick();
    }

    /** Starts the launcher as Android does, taps one of its buttons and opens the screen it starts. */
    static <T extends Activity> T fromWelcome(int button, Class<T> screen) throws InterruptedException {
        // The overlay becoming visible is the sign that the welcome screen is ready, and the test
        // waits for it before tapping.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Program.waitFor(() -> welcome.findViewById(R.id.overlay_background).getVisibility() == View.VISIBLE);
        welcome.findViewById(button).performClick();
        // peekNextStartedActivity leaves the intent queued, so the wait can poll it;
        // getNextStartedActivity below then takes it off the queue.
        Program.waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        // Fails the test if the button started any screen other than the expected one, before that
        // screen is built.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building the screen from the started intent passes on any extras the welcome screen put
        // in it.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void aWrongPasswordShowsItsMessageAndTheRightOneSignsIn() throws Exception {
        // Both attempts run in this one screen: a failed sign-in leaves it open for another try.
        Activity signIn = fromWelcome(R.id.sign_in_button, SignInActivity.class);

        signIn(signIn, "ann@example.com", "Wrong1234");
        // Program.texts gathers every text under the decor view, so the check finds the message
        // wherever the screen shows it.
        Program.waitFor(() -> Program.texts(signIn.getWindow().getDecorView()).toString()
                .contains("The e-mail address or password is not correct."));

        signIn(signIn, "ann@example.com", "Secret123");
        // Only a successful sign-in finishes the screen, so waiting for isFinishing also confirms
        // the second attempt was accepted.
        Program.waitFor(signIn::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
    }

    @Test
    public void onADeviceWithAFingerprintTheCustomerSignsInWithItAfterOptingIn() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The biometric shadow is set to report a strong authenticator that can authenticate, and
        // the package manager to report a fingerprint feature; the sign-in screen sees these
        // settings when it decides what to offer.
        ShadowBiometricManager biometrics = Shadow.extract(context.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        // Installed before any screen is opened, so the key store is already present when sign-in
        // saves the credentials.
        AndroidKeyStore.install();

        // Signing in with the password offers the fingerprint next time.
        Activity signIn = fromWelcome(R.id.sign_in_button, SignInActivity.class);
        signIn(signIn, "ann@example.com", "Secret123");
        Program.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The positive button accepts the offer to sign in with the fingerprint next time.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Program.waitFor(signIn::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());

        // The program starts again with the customer signed in; signing out from the start screen.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The sign-out switcher shows only while a customer is signed in, so its visibility
        // confirms the saved sign-in survived the restart.
        Program.waitFor(() -> welcome.findViewById(R.id.sign_out_button_view_switcher).getVisibility() == View.VISIBLE);
        welcome.findViewById(R.id.sign_out_button).performClick();
        // The wait needs both a dialog and that it is showing, because getLatestDialog can still
        // hold a dialog that is closed.
        Program.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.acceptButton).performClick();
        // Polls the saved credentials until they report the customer signed out, which is the
        // state the next sign-in starts from.
        Program.waitFor(() -> !new CustomerCredentialStorage(welcome).retrieveCredentials().isAuthenticated());

        // Signing in again asks for the fingerprint, which signs the customer in with the saved e-mail and password.
        welcome.findViewById(R.id.sign_in_button).performClick();
        Program.waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        // The second sign-in screen is built from the welcome screen's started intent, just like
        // fromWelcome does, but without its class check.
        Activity again = Robolectric.buildActivity(SignInActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        Program.waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        // Succeeding the prompt is the only input here: no e-mail or password is typed, so a
        // RESULT_OK result shows that the saved ones were used.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        Program.waitFor(again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        // A fresh storage object reads the saved state again, so the check reflects what was
        // actually stored.
        assertTrue(new CustomerCredentialStorage(again).retrieveCredentials().isAuthenticated());
    }
}
