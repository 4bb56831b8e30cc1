package com.sollavel.android.inbox;

import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.SollaVelApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The inbox lists the marketing SDK's messages; with none delivered it shows its empty state. The
 * screen reports its name for screen tracking.
 */
@RunWith(AppTestRunner.class)
public class InboxTest {

    @Test
    public void anEmptyInboxShowsItsEmptyState() throws InterruptedException {
        // As after the welcome screen: the program was started at its front door.
        SollaVelApp.get(ApplicationProvider.getApplicationContext()).setCleanStart(true);
        InboxActivity inbox = Robolectric.buildActivity(InboxActivity.class).setup().get();
        View empty = inbox.findViewById(R.id.emptyInboxLayout);
        for (int i = 0; i < 100 && empty.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, inbox.findViewById(R.id.inboxMessages).getVisibility());
        assertEquals("appInbox", inbox.getScreenName());
    }
}
