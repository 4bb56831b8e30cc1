package com.sollavel.android.service;

import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.app.SollaVelApp;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.customer.CustomerRepository;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;

import javax.inject.Provider;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The program's own network layer against the backend stand-in: the repositories as SollaVelApp's
 * Dagger graph builds them for the screens, on the base URL of the development build's servers.json.
 * The screens' tests drive the jobs (stores, menu, cart, checkout, account); this one covers the expired
 * session that every screen's calls rest on.
 */
@RunWith(AppTestRunner.class)
public class StandInBackendTest {

    @ClassRule
    public static final Program.Backend backend = new Program.Backend();

    /** What the application's graph provides for the type, the same object the presenters get. */
    @SuppressWarnings("unchecked")
    public static <T> T graph(Class<T> type) throws IllegalAccessException {
        Object component = SollaVelApp.get(ApplicationProvider.getApplicationContext()).getApplicationComponent();
        for (Field field : component.getClass().getDeclaredFields()) {
            if (field.getGenericType() instanceof ParameterizedType && field.getType() == Provider.class
                    && ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0] == type) {
                field.setAccessible(true);
                return ((Provider<T>) field.get(component)).get();
            }
        }
        throw new AssertionError("the graph provides no " + type);
    }

    @Test
    public void anExpiredSessionIsReportedToTheScreens() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        backend.server().expireSessions();
        // The call gives its caller nothing: every screen shows the session-expired dialog instead.
        graph(CustomerRepository.class).refreshCustomerOrSignOut().subscribe();
        SessionExpirationPreferences expiration = graph(SessionExpirationPreferences.class);
        Program.waitFor(expiration::isSessionExpired);
    }
}
