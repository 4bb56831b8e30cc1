/*
 * Places an order through the Cart tab against the backend rule and checks the confirmation screen
 * that follows: its three tabs for tracking, overview and detail, the rewards estimate, and the
 * rating prompt. Other tests check that the screen still opens after the device id is worked out
 * again, that the post-delivery link resolves to its deep-link screen and forwards to the tracking
 * page, and how a ready-time estimate is shown when only minute bounds are known. orderPlaced and
 * page are the shared steps the screen tests build on.
 */
package com.sollavel.android.checkout.confirmation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.checkout.confirmation.details.ConfirmedOrderDetailFragment;
import com.sollavel.android.checkout.confirmation.overview.ConfirmationOverviewFragment;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackFragment;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackOrderReadyEstimate;
import com.sollavel.android.checkout.confirmation.papatrack.deeplink.PapaTrackPostTipDeepLinkActivity;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingDialog;
import com.sollavel.android.checkout.confirmation.ratings.OrderTime;
import com.sollavel.android.checkout.confirmation.ratings.OrderTimesDao;
import com.sollavel.android.checkout.confirmation.rewards.CheckoutConfirmationLoyaltyRewardsFragment;
import com.sollavel.android.order.CartCheckoutTest;
import com.sollavel.android.order.OrderActivity;
import com.sollavel.android.service.StandInBackendTest;
import com.sollavel.android.service.model.EstimateReadyTimeFormWrapper;
import com.sollavel.android.service.model.v2.EstimateReadyTimeForm;

import java.util.concurrent.TimeUnit;

import device.DeviceUuidFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * After the order: the confirmation screen that the Cart tab opens, with the order's tracking,
 * overview, detail and rewards, and the tracking link the store sends after delivery.
 */
@RunWith(AppTestRunner.class)
public class OrderConfirmationTest {

    /**
     * Each test gets the backend, which sign-in, the order and the confirmation screen use.
     */
    @Rule
    public final Program.Backend backend = new Program.Backend();

    /**
     * Sets a fixed ANDROID_ID before each test; the broken-id test overwrites it with its own
     * value.
     */
    @Before
    public void deviceId() {
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, "5a1b2c3d4e5f6071");
    }

    /** Places a pay-at-store order for breadsticks from the Cart tab and opens the screen that follows. */
    private static CheckoutConfirmationActivity orderPlaced() throws Exception {
        // The customer is signed in before the cart is filled, so the order is placed under that
        // customer.
        Program.signedIn("ann@example.com", "Secret123");
        CartCheckoutTest.cartLeftWith("2-BRD");
        OrderActivity order = CartCheckoutTest.openCart();
        CartCheckoutTest.payAtStoreAndPlaceOrder(order);
        // Takes the intent the cart screen started for the confirmation, so the order details in
        // its extras reach the screen built next.
        Intent confirmation = CartCheckoutTest.started(order, CheckoutConfirmationActivity.class);
        return Robolectric.buildActivity(CheckoutConfirmationActivity.class, confirmation).setup().get();
    }

    /**
     * Returns the first fragment of the type whose view exists, or null, so callers can poll it
     * until the page is created.
     */
    private static <T extends Fragment> T page(CheckoutConfirmationActivity confirmation, Class<T> type) {
        for (Fragment fragment : confirmation.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void theConfirmationTracksTheOrderAndShowsItsOverviewDetailAndRewards() throws Exception {
        // Two orders of earlier weeks on this device: the third one asks for a rating.
        OrderTimesDao orderTimes = StandInBackendTest.graph(OrderTimesDao.class);
        // Both earlier orders are stored as timestamps within the look-back days, 9 and 2 days
        // before now.
        orderTimes.insert(OrderTime.withTimestamp(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(9)));
        orderTimes.insert(OrderTime.withTimestamp(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2)));
        CheckoutConfirmationActivity confirmation = orderPlaced();
        // The order number checked on the overview comes from the details the cart screen passed
        // in the intent.
        CompletedOrderDetails details = confirmation.getIntent().getParcelableExtra(CheckoutConfirmationActivity.ORDER_DETAILS);

        // Tracking, overview and detail, once the store's ready-time estimate is in.
        ViewPager tabs = confirmation.findViewById(R.id.order_details_view_pager);
        // The pager shows all three tabs only once the ready-time estimate has arrived, so the
        // adapter and its count are polled together.
        Program.waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3);
        assertEquals("Papa Track", tabs.getAdapter().getPageTitle(0));
        Program.waitFor(() -> page(confirmation, PapaTrackFragment.class) != null);
        View tracking = page(confirmation, PapaTrackFragment.class).getView();
        assertTrue(Program.shows(tracking, "Available for carryout"));
        String range = ((TextView) tracking.findViewById(R.id.estimate_range)).getText().toString();
        // The estimate shows as a clock-time range such as "5:30 PM - 5:45 PM"; the range is
        // passed as the failure message.
        assertTrue(range, range.matches("\\d{1,2}:\\d{2} [AP]M - \\d{1,2}:\\d{2} [AP]M"));

        Program.waitFor(() -> page(confirmation, ConfirmationOverviewFragment.class) != null);
        View overview = page(confirmation, ConfirmationOverviewFragment.class).getView();
        assertTrue(Program.shows(overview, "Order #" + details.getOrderNumber()));
        assertTrue(Program.shows(overview, "502-555-0101"));
        ConfirmationOverviewFragment overviewPage = page(confirmation, ConfirmationOverviewFragment.class);
        // The rewards fragment is a child of the overview page, found by a tag equal to its class
        // name, and the wait also requires its view to exist.
        Program.waitFor(() -> overviewPage.getChildFragmentManager().findFragmentByTag(CheckoutConfirmationLoyaltyRewardsFragment.class.getName()) != null
                && overviewPage.getChildFragmentManager().findFragmentByTag(CheckoutConfirmationLoyaltyRewardsFragment.class.getName()).getView() != null);
        View rewards = overviewPage.getChildFragmentManager().findFragmentByTag(CheckoutConfirmationLoyaltyRewardsFragment.class.getName()).getView();
        // All of the rewards view's texts are used as the failure message, which shows what was on
        // screen if the estimate lacks a 5.
        assertTrue(Program.texts(rewards).toString(), ((TextView) rewards.findViewById(R.id.rewardsEstimated)).getText().toString().contains("5"));

        // The rating prompt of the third order within the look-back days; "later" keeps it for next time.
        AppRatingDialog rating = null;
        // The loop keeps the last AppRatingDialog among the overview's child fragments.
        for (Fragment fragment : overviewPage.getChildFragmentManager().getFragments()) {
            rating = fragment instanceof AppRatingDialog ? (AppRatingDialog) fragment : rating;
        }
        assertNotNull(rating);
        assertTrue(Program.shows(rating.getView(), "Enjoying your orders? Rate the app."));
        rating.getView().findViewById(R.id.remind_to_rate_later_button).performClick();
        // Choosing "later" removes the prompt from the overview's child fragments.
        Program.waitFor(() -> overviewPage.getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof AppRatingDialog));

        // The detail page is not polled, on the assumption that it already exists by this point; a
        // null here would fail with an exception.
        View detail = page(confirmation, ConfirmedOrderDetailFragment.class).getView();
        Program.waitFor(() -> Program.shows(detail, "Breadsticks"));
    }

    @Test
    public void theConfirmationOpensOnADeviceWithTheKnownBrokenAndroidId() throws Exception {
        // Some devices all report this one ANDROID_ID; on a fresh start the app works out an id of its own.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // Clearing the static uuid makes DeviceUuidFactory work it out again, as on a fresh start.
        DeviceUuidFactory.uuid = null;
        CheckoutConfirmationActivity confirmation = orderPlaced();
        ViewPager tabs = confirmation.findViewById(R.id.order_details_view_pager);
        Program.waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3);
        // The order went through and the tabs appeared, and the id was worked out from the broken
        // ANDROID_ID.
        assertNotNull(DeviceUuidFactory.uuid);
    }

    @Test
    public void thePostDeliveryTipLinkOpensTheTrackingPage() throws Exception {
        // The link as the store's message after delivery sends it, opened by the screen the manifest registers for it.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/order/papa-track?orderId=100001&tip=true"));
        // Resolves the link through the manifest in the way the system would, which shows the
        // deep-link screen is registered for this URL.
        ResolveInfo handler = ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(link, 0);
        assertEquals(PapaTrackPostTipDeepLinkActivity.class.getName(), handler.activityInfo.name);

        Activity opened = Robolectric.buildActivity(PapaTrackPostTipDeepLinkActivity.class, link).setup().get();
        // The deep-link screen starts the tracking page and then finishes itself without showing
        // anything of its own.
        Intent page = shadowOf(opened).getNextStartedActivity();
        // The forwarded URL is the original with utm_source=Androidapp added to its query.
        assertEquals("https://www.shop.example/order/papa-track?orderId=100001&tip=true&utm_source=Androidapp", page.getDataString());
        assertTrue(opened.isFinishing());
    }

    @Test
    public void anEstimateNeedsBothMinuteBoundsAndWithoutClockTimesShowsMinutes() {
        EstimateReadyTimeForm form = new EstimateReadyTimeForm();
        // Only the lower bound is set, so the estimate counts as unknown and its range is an empty
        // string.
        form.orderReadyEstimateMinutesMin = "20";
        EstimateReadyTimeFormWrapper wrapper = new EstimateReadyTimeFormWrapper();
        wrapper.setData(form);
        PapaTrackOrderReadyEstimate halfKnown = new PapaTrackOrderReadyEstimate(wrapper);
        assertFalse(halfKnown.isSuccess());
        assertEquals("", halfKnown.getEstimatedOrderReadyRange("EST"));

        // The upper bound is set on the same form the wrapper holds, so a new estimate built from
        // that wrapper sees both bounds.
        form.orderReadyEstimateMinutesMax = "25";
        // Without clock times in the form, the range is given in minutes.
        assertEquals("20-25 minutes", new PapaTrackOrderReadyEstimate(wrapper).getEstimatedOrderReadyRange("EST"));
    }
}
