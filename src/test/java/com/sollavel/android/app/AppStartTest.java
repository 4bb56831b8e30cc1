package com.sollavel.android.app;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.welcome.WelcomeActivity;
import com.sollavel.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start: the manifest's SollaVelApp builds the Dagger graph, and the launcher
 * WelcomeActivity loads its configuration from the stand-in backend (servers.json points at it).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private StandInServer server;

    @Before
    public void startServer() throws IOException {
        server = new StandInServer(8089).start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void welcomeScreenStarts() {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof SollaVelApp);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing() && shadowOf(activity).peekNextStartedActivity() == null);
    }
}
