/*
 * Checks the start of the app when the backend is first unreachable and then reports an outage. No
 * backend rule runs here; WelcomeActivity is built with no server up, so the start shows a
 * network-error dialog with "Retry". Only then does the test start a server on the default port
 * and turn its outage on. It taps the dialog's accept button and expects the welcome screen to
 * start OutageActivity with its message. The server is stopped in a finally block, so the port is
 * freed even when an assertion fails.
 */
package com.sollavel.android.outage;

import static com.sollavel.android.app.Program.shows;
import static com.sollavel.android.app.Program.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.outage.ui.OutageActivity;
import com.sollavel.android.welcome.WelcomeActivity;
import com.sollavel.standin.StandInServer;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** When the backend answers that the site is down, the start ends at the outage screen with its message. */
@RunWith(AppTestRunner.class)
public class OutageTest {

    @Test
    public void anOutageAtTheStartShowsTheOutageScreen() throws IOException, InterruptedException {
        // The backend is not up yet: the start offers to try again.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Retry"));
        Dialog networkError = ShadowDialog.getLatestDialog();

        // Started only after the dialog is showing, so the first attempt has already failed.
        StandInServer server = new StandInServer(StandInServer.DEFAULT_PORT).start();
        try {
            // The outage is switched on before the retry, so the retry receives the outage answer.
            server.setOutage(true);
            networkError.findViewById(R.id.acceptButton).performClick();
            waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
            Intent next = shadowOf(welcome).getNextStartedActivity();
            assertEquals(OutageActivity.class.getName(), next.getComponent().getClassName());

            OutageActivity outage = Robolectric.buildActivity(OutageActivity.class, next).setup().get();
            // The outage screen must show the message "We are making improvements. Please try
            // again soon."
            assertTrue(shows(outage.getWindow().getDecorView(), "We are making improvements. Please try again soon."));
        } finally {
            // Stopping in finally frees the default port for later tests.
            server.stop();
        }
    }
}
