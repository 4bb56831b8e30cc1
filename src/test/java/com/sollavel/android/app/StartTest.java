package com.sollavel.android.app;

import static com.sollavel.android.app.Program.texts;
import static com.sollavel.android.app.Program.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.leanplum.Leanplum;
import com.sollavel.android.R;
import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.rx.RxAnalyticsBus;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.service.StandInBackendTest;
import com.sollavel.android.views.tutorial.OnBoardingGenericDialog;
import com.sollavel.android.welcome.WelcomeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The program's start, as Android runs it: the application from the manifest builds its graph, the
 * launcher activity loads the configuration from the backend (the stand-in on this machine) and
 * either shows its buttons or restores the saved session into the menu.
 */
@RunWith(AppTestRunner.class)
public class StartTest {

    @ClassRule
    public static final Program.Backend backend = new Program.Backend();

    @Test
    public void freshStartShowsTheWelcomeButtons() throws InterruptedException {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof SollaVelApp);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        // With nothing saved, the launcher ends at its own buttons: no other screen is started.
        View overlay = welcome.findViewById(R.id.overlay_background);
        waitFor(() -> overlay.getVisibility() == View.VISIBLE);
        assertEquals(null, shadowOf(welcome).getNextStartedActivity());
        List<String> shown = texts(welcome.getWindow().getDecorView());
        // The screen draws one of its three layouts at random: the order types first, or signing in first.
        assertTrue(shown.toString(), shown.contains("Delivery") && shown.contains("Carryout")
                || shown.contains("Log in") && shown.contains("Create account"));
    }

    @Test
    public void savedSessionOpensTheMenu() throws Exception {
        Program.carryoutStoreChosen();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());

        // The menu opens on its home tab, for the saved store, with the store's specials from the backend.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, next).setup().get();
        waitFor(() -> texts(menu.getWindow().getDecorView()).contains("Large 1-Topping Pizza"));
        List<String> shown = texts(menu.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("100 Main St, Louisville, Ky") && shown.contains("Carryout"));
    }

    @Test
    public void theLocationOnboardingPageKeepsItsWordsAndAnswerWhenTheWelcomeScreenIsBuiltAgain() throws Exception {
        List<String> events = new ArrayList<>();
        ((RxAnalyticsBus) StandInBackendTest.graph(Analytics.class)).events()
                .subscribe(event -> events.add(event.getParameters().getString("event_action") + " " + event.getParameters().getString("event_label")));
        // What Leanplum's server would send: the location onboarding page, in its first version.
        Map<String, Object> variables = new HashMap<>();
        variables.put("onboardingLocationScreenVersion", 1);
        Leanplum.applyVariables(variables);
        try {
            ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
            waitFor(() -> welcome.get().getSupportFragmentManager().findFragmentByTag(OnBoardingGenericDialog.LOCATION_TAG) != null);

            // The phone turns: Android builds the screen and the page on it anew.
            welcome.recreate();
            waitFor(() -> welcome.get().getSupportFragmentManager().findFragmentByTag(OnBoardingGenericDialog.LOCATION_TAG) != null
                    && welcome.get().getSupportFragmentManager().findFragmentByTag(OnBoardingGenericDialog.LOCATION_TAG).getView() != null);
            View page = welcome.get().getSupportFragmentManager().findFragmentByTag(OnBoardingGenericDialog.LOCATION_TAG).getView();
            assertTrue(texts(page).toString(), texts(page).contains("Turn on location to find the stores nearest you."));
            Program.tap(page, "No, thanks");
            waitFor(() -> events.contains("location_pre_permission Not Now"));
        } finally {
            // The variables live in the app's classes, which the next test shares.
            variables.put("onboardingLocationScreenVersion", 0);
            Leanplum.applyVariables(variables);
        }
    }
}
