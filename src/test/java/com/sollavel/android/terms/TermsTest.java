/*
 * Checks that a signed-in start leaves the welcome screen for the terms screen, and that ticking
 * the box and continuing leads on to the rewards tutorial. Robolectric only records activity
 * starts, so each next screen is built by hand from the captured intent.
 */
package com.sollavel.android.terms;

import static com.sollavel.android.app.Program.shows;
import static com.sollavel.android.app.Program.signedIn;
import static com.sollavel.android.app.Program.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.loyalty.tutorial.LoyaltyTutorialActivity;
import com.sollavel.android.welcome.WelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A signed-in customer who has not accepted the current terms is asked to at the start. */
@RunWith(AppTestRunner.class)
public class TermsTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    @Test
    public void newTermsAreAcceptedAtTheStart() throws InterruptedException {
        signedIn("ann@example.com", "secret123");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The peek leaves the intent in place; getNextStartedActivity on the next line takes it.
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(TermsActivity.class.getName(), next.getComponent().getClassName());

        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class, next).setup().get();
        waitFor(() -> shows(terms.getWindow().getDecorView(), "Rewards Terms"));
        // The box is ticked before Continue is pressed, so the acceptance is what gets sent.
        terms.findViewById(R.id.acceptCheckBox).performClick();
        terms.findViewById(R.id.continueButton).performClick();

        // The backend took the answer: the screen goes on to the rewards tutorial.
        waitFor(() -> shadowOf(terms).peekNextStartedActivity() != null);
        // The start is read from the terms activity's own shadow, not from the welcome screen's.
        assertEquals(LoyaltyTutorialActivity.class.getName(),
                shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
    }
}
