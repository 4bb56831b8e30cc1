/*
 * Tests InboxActivity with messages added straight to the marketing SDK's inbox. With no messages,
 * it checks the empty state and the screen name; it also applies a promo message to the cart, and
 * taps a promo at a clean start, where the screen asks to apply it. Messages added to the SDK's
 * inbox outlive one test, so each test that adds one removes it in a finally block. The apply test
 * follows the hand-off across screens: confirm dialog, PushNotificationTriageActivity started from
 * the inbox, then a promo dialog whose apply button finishes the inbox with RESULT_OK.
 */
package com.sollavel.android.inbox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;
import com.leanplum.Leanplum;
import com.leanplum.LeanplumInboxMessage;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.app.SollaVelApp;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.notifications.PushNotificationTriageActivity;
import com.sollavel.android.order.CartCheckoutTest;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import org.json.JSONObject;
import org.junit.Rule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The inbox lists the marketing SDK's messages; with none delivered it shows its empty state. The
 * screen reports its name for screen tracking.
 */
@RunWith(AppTestRunner.class)
public class InboxTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    @Test
    public void anEmptyInboxShowsItsEmptyState() throws InterruptedException {
        // As after the welcome screen: the program was started at its front door.
        SollaVelApp.get(ApplicationProvider.getApplicationContext()).setCleanStart(true);
        // setup runs create, start and resume.
        InboxActivity inbox = Robolectric.buildActivity(InboxActivity.class).setup().get();
        View empty = inbox.findViewById(R.id.emptyInboxLayout);
        // The empty state appears after an asynchronous load, so the loop idles and sleeps for up
        // to 100 rounds of 50 ms before checking.
        for (int i = 0; i < 100 && empty.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, inbox.findViewById(R.id.inboxMessages).getVisibility());
        assertEquals("appInbox", inbox.getScreenName());
    }

    @Test
    public void aPromoMessageAppliedFromTheInboxGoesOnTheCart() throws Exception {
        // A cart with one product is left first, so the applied promo has a cart to land on.
        CartCheckoutTest.cartLeftWith("1-PEP-OR-L");
        Program.carryoutStoreChosen();
        ActivityController<MenuActivity> menu = Program.openMenu();
        // The menu is paused because the inbox comes in front of it.
        menu.pause();
        JSONObject data = new JSONObject();
        data.put("promoId", "SAVE10");
        // The data object carries the promo id that the final assertion looks for in the saved
        // cart.
        LeanplumInboxMessage message = new LeanplumInboxMessage("promo-1", "Ten percent off", "Take 10% off tonight.", new Date(), null, data);
        Leanplum.getInbox().add(message);
        try {
            applyFromTheInbox("Ten percent off");
        } finally {
            // The marketing SDK's inbox outlives the test; the empty-inbox test must not see this message.
            message.remove();
            // The menu was paused earlier, so stop and destroy finish its lifecycle.
            menu.stop().destroy();
        }
        File cart = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "CartModel.json");
        // The promo id appears in the stored cart once the apply has gone through.
        assertTrue(new String(Files.readAllBytes(cart.toPath()), StandardCharsets.UTF_8).contains("SAVE10"));
    }

    @Test
    public void aPromoMessageTappedBeforeAnyPromoLoadAsksToApplyIt() throws Exception {
        // As after the welcome screen: the program was started at its front door, and no promo has loaded yet.
        SollaVelApp.get(ApplicationProvider.getApplicationContext()).setCleanStart(true);
        JSONObject data = new JSONObject();
        data.put("promoId", "SAVE10");
        LeanplumInboxMessage message = new LeanplumInboxMessage("promo-1", "Ten percent off", "Take 10% off tonight.", new Date(), null, data);
        Leanplum.getInbox().add(message);
        try {
            ActivityController<InboxActivity> inbox = Robolectric.buildActivity(InboxActivity.class).setup();
            Program.tap(inbox.get().getWindow().getDecorView(), "Ten percent off");
            Program.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // The dialog offers an accept button to apply the promo.
            assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.acceptButton).isShown());
            // Closing the inbox inside the try still leaves the message to be removed in the
            // finally block if an assertion fails.
            inbox.pause().stop().destroy();
        } finally {
            message.remove();
        }
    }

    /** Applies the message from the inbox and follows it until the inbox closes with the special applied. */
    private static void applyFromTheInbox(String title) throws Exception {
        ActivityController<InboxActivity> inbox = Robolectric.buildActivity(InboxActivity.class).setup();
        View screen = inbox.get().getWindow().getDecorView();
        Program.waitFor(() -> Program.shows(screen, title));
        View row = Program.find(screen, title);
        // The title text has no click listener of its own, so the loop climbs to the first
        // ancestor that has one, the tappable row.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Program.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.acceptButton).performClick();

        // Apply hands the promo to the triage screen, which keeps it and closes; back on the inbox it is applied.
        Intent triage = CartCheckoutTest.started(inbox.get(), PushNotificationTriageActivity.class);
        // Robolectric only records the started intent, so the triage screen is built from it here
        // and runs until it finishes itself.
        Activity triageScreen = Robolectric.buildActivity(PushNotificationTriageActivity.class, triage).setup().get();
        Program.waitFor(triageScreen::isFinishing);
        // Pausing and resuming the inbox plays its return from the triage screen; the promo dialog
        // is looked for only after this.
        inbox.pause().resume();
        Program.waitFor(() -> inbox.get().getSupportFragmentManager().findFragmentByTag("promo_dialog") != null);
        DialogFragment promo = (DialogFragment) inbox.get().getSupportFragmentManager().findFragmentByTag("promo_dialog");
        // The dialog fragment exists before its dialog is shown, so the test waits for both in
        // turn.
        Program.waitFor(() -> promo.getDialog() != null && promo.getDialog().isShowing());
        promo.getDialog().findViewById(R.id.apply).performClick();

        Program.waitFor(inbox.get()::isFinishing);
        // Applying the promo finishes the inbox with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(inbox.get()).getResultCode());
        inbox.pause().stop().destroy();
    }
}
