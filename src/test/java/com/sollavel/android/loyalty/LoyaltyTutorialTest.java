package com.sollavel.android.loyalty;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.SollaVelApp;
import com.sollavel.android.loyalty.tutorial.LoyaltyTutorialActivity;

import com.sollavel.android.app.Program;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rewards tutorial pages through the backend's pages and closes after the last one.
 */
@RunWith(AppTestRunner.class)
public class LoyaltyTutorialTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    /** The page the pager shows: its title, after pressing its next button when asked. */
    private static String page(ViewPager pager, boolean next) {
        TextView title = pager.getChildAt(pager.getCurrentItem()).findViewById(R.id.titleTextView);
        String shown = title.getText().toString();
        if (next) {
            pager.getChildAt(pager.getCurrentItem()).findViewById(R.id.nextButton).performClick();
        }
        return shown;
    }

    @Test
    public void theTutorialPagesThroughAndCloses() throws InterruptedException {
        // As after the welcome screen: the program was started at its front door.
        SollaVelApp.get(ApplicationProvider.getApplicationContext()).setCleanStart(true);
        Activity tutorial = Robolectric.buildActivity(LoyaltyTutorialActivity.class,
                LoyaltyTutorialActivity.Companion.newIntent(ApplicationProvider.getApplicationContext())).setup().get();
        ViewPager pager = tutorial.findViewById(R.id.loyaltyTutorialViewPager);
        for (int i = 0; i < 100 && pager.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Earn points", page(pager, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Get rewards", page(pager, true));
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void backWhileThePagesAreLoadingClosesTheTutorial() {
        // A slow network: the request for the pages stays queued on the I/O scheduler.
        TestScheduler network = new TestScheduler();
        RxJavaHooks.setOnIOScheduler(scheduler -> network);
        try {
            SollaVelApp.get(ApplicationProvider.getApplicationContext()).setCleanStart(true);
            Activity tutorial = Robolectric.buildActivity(LoyaltyTutorialActivity.class,
                    LoyaltyTutorialActivity.Companion.newIntent(ApplicationProvider.getApplicationContext())).setup().get();

            // The customer presses back at once, before any page is shown.
            tutorial.onBackPressed();
            assertTrue(tutorial.isFinishing());
        } finally {
            RxJavaHooks.reset();
        }
    }
}
