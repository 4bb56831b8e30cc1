package com.sollavel.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.customer.CustomerCredentialStorage;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.service.api.CustomerApi;
import com.sollavel.android.service.model.v2.AuthenticatedCustomerForm;
import com.sollavel.android.service.model.v2.CustomerAuthenticationForm;
import com.sollavel.android.service.model.v2.CustomerForm;
import com.sollavel.android.service.model.v2.CustomerRegistrationForm;
import com.sollavel.android.service.model.v2.RegistrationSignInForm;
import com.sollavel.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.IOException;

/** The Account tab of a signed-in customer. */
@RunWith(AppTestRunner.class)
public class AccountTabTest {

    /**
     * One server per test; start returns the server, so it can be kept here for stopping.
     */
    private StandInServer server;

    @Before
    public void startBackend() throws IOException {
        // Started before each test, so that registration and sign-in have a backend to reach.
        server = new StandInServer(StandInServer.DEFAULT_PORT).start();
    }

    @After
    public void stopBackend() {
        // JUnit runs this after a failing test as well, so the next test can start a server on the
        // same port.
        server.stop();
    }

    /** Opens the menu of a signed-in customer on its Account tab. */
    static MenuActivity accountTab(String email) throws Exception {
        // Sign-up comes first, because openAccountTab waits for this e-mail to be shown.
        signedUp(email);
        return openAccountTab(email);
    }

    /** What a previous session leaves when the customer signed up with a phone number, as the sign-up screen asks for one. */
    static void signedUp(String email) {
        // Each pair of e-mail and password fields gets the same value, and the phone is filled
        // because the sign-up screen asks for one.
        CustomerRegistrationForm registration = new CustomerRegistrationForm();
        registration.customer = new CustomerForm();
        registration.customer.firstname = "Ann";
        registration.customer.lastname = "Lee";
        registration.customer.phone = "5025550100";
        registration.signInInfoRequest = new RegistrationSignInForm();
        registration.signInInfoRequest.newEmailAddress1 = email;
        registration.signInInfoRequest.newEmailAddress2 = email;
        registration.signInInfoRequest.newPassword1 = "Secret123";
        registration.signInInfoRequest.newPassword2 = "Secret123";
        // Registers through the customer API, blocking for its single response, and stores that
        // response's data as the saved credentials, so the next screen starts signed in; later
        // sign-ins rely on the fixed password Secret123.
        new CustomerCredentialStorage(ApplicationProvider.getApplicationContext()).storeCredentials(
                Program.backend().create(CustomerApi.class).registerCustomer(registration).toBlocking().single().getData());
    }

    /** Starts the program of the signed-in customer and opens its Account tab. */
    static MenuActivity openAccountTab(String email) throws Exception {
        // A carryout store is chosen before the menu is opened.
        Program.carryoutStoreChosen();
        MenuActivity menu = Program.openMenu().get();
        ((BottomNavigationView) menu.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_account);
        // Waiting for the e-mail, rather than for the tab switch, means the customer's data has
        // loaded before the caller inspects the tab.
        Program.waitFor(() -> Program.shows(menu.getWindow().getDecorView(), email));
        return menu;
    }

    /** Starts the screen the last tap on the given screen asked for. */
    static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        // peek takes nothing off the queue until an intent exists; it is then taken, so a second
        // call waits for the next intent.
        Program.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when the tap started a different screen from the one expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup runs the activity through its start-up lifecycle until it is visible, so its views
        // can be found and tapped.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Signs in over the API, blocking for the one response and returning its data; tests use it to
     * read what the backend saved.
     */
    static AuthenticatedCustomerForm signIn(String email, String password) {
        CustomerAuthenticationForm credentials = new CustomerAuthenticationForm();
        credentials.email = email;
        credentials.password = password;
        return Program.backend().create(CustomerApi.class).signIn(credentials).toBlocking().single().getData();
    }

    @Test
    public void showsTheCustomerAndSignsOut() throws Exception {
        MenuActivity menu = accountTab("ann@example.com");
        View screen = menu.getWindow().getDecorView();
        // The screen's texts are the failure message.
        assertTrue(Program.texts(screen).toString(), Program.shows(screen, "Ann Lee"));
        assertFalse(Program.shows(screen, "Log in"));

        menu.findViewById(R.id.sign_out_button).performClick();
        // The Account tab's fragment is found among the menu's fragments, keeping the last match;
        // the copy below is needed because the lambda requires an effectively final variable.
        AccountFragment account = null;
        for (Fragment fragment : menu.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AccountFragment) {
                account = (AccountFragment) fragment;
            }
        }
        AccountFragment tab = account;
        // The confirmation lives in the tab's child fragment manager, under the tag
        // INFO_PROGRESS_DIALOG, not in the activity's.
        Program.waitFor(() -> tab.getChildFragmentManager().findFragmentByTag("INFO_PROGRESS_DIALOG") != null);
        DialogFragment confirm = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("INFO_PROGRESS_DIALOG");
        confirm.getDialog().findViewById(R.id.acceptButton).performClick();

        // Signed out, the tab offers Log in again and no longer shows the e-mail.
        Program.waitFor(() -> Program.shows(screen, "Log in"));
        assertFalse(Program.shows(screen, "ann@example.com"));
    }
}
