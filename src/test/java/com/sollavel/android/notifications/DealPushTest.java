package com.sollavel.android.notifications;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.deal.DealBuilderActivity;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A push carrying a deal, opened while the app is not running: the triage screen keeps the deal,
 * the program starts at its front door, and the menu opens the deal's builder.
 */
@RunWith(AppTestRunner.class)
public class DealPushTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    private final Context context = ApplicationProvider.getApplicationContext();
    private ActivityController<MenuActivity> menu;

    @After
    public void closeMenu() {
        // Ends the screen's subscriptions before the backend stops.
        if (menu != null) {
            menu.pause().stop().destroy();
        }
    }

    @Test
    public void anOpenedDealPushOpensTheDealFromTheMenu() throws Exception {
        Program.carryoutStoreChosen();
        // What the system starts when the deal's notification is tapped: the triage screen with the message's data.
        Activity triage = Robolectric.buildActivity(PushNotificationTriageActivity.class,
                new Intent(context, PushNotificationTriageActivity.class).putExtra(PushNotificationTriageActivity.DEAL_ID, "501")).setup().get();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(triage).getNextStartedActivity().getComponent().getClassName());

        menu = Program.openMenu();
        Program.waitFor(() -> shadowOf(menu.get()).peekNextStartedActivity() != null
                && DealBuilderActivity.class.getName().equals(shadowOf(menu.get()).peekNextStartedActivity().getComponent().getClassName()));
        assertEquals(501L, shadowOf(menu.get()).getNextStartedActivity().getLongExtra("deal_id", 0));
    }
}
