package com.sollavel.android.notifications;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.service.api.OrderApi;
import com.sollavel.android.service.model.v2.CustomerForm;
import com.sollavel.android.service.model.v2.OrderResponseForm;
import com.sollavel.android.service.model.v2.PaymentCategoryForm;
import com.sollavel.android.service.model.v2.PaymentSummaryForm;
import com.sollavel.android.service.model.v2.SubmitOrderForm;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * After an order is placed, the order alert job registers this device's push token for that order
 * with the backend.
 */
@RunWith(AppTestRunner.class)
public class OrderAlertServiceTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    /**
     * Synchronized because the job may log from another thread while the test polls this list.
     */
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    /**
     * Keeps only the message text; priority, tag and throwable are dropped.
     */
    private final Timber.Tree logTree = new Timber.Tree() {
        @Override protected void log(int priority, String tag, String message, Throwable t) {
            log.add(message);
        }
    };

    @Before
    public void setUp() throws IOException {
        Timber.plant(logTree);
    }

    @After
    public void tearDown() {
        // Removes only this tree, leaving any other planted trees in place.
        Timber.uproot(logTree);
    }

    /** A carryout order of one item, placed at the stand-in the way checkout places it. */
    private OrderResponseForm placeOrder() {
        SubmitOrderForm order = new SubmitOrderForm();
        order.cartState = Program.carryoutCartWith("2-BRD");
        order.customer = new CustomerForm();
        order.customer.email = "ann@example.com";
        order.paymentSummary = new PaymentSummaryForm();
        PaymentCategoryForm cash = new PaymentCategoryForm();
        cash.categoryId = 1;
        order.selectedPaymentCategories = Collections.singletonList(cash);
        // toBlocking().single() waits for the one response, so the order exists at the backend
        // before the job runs.
        return Program.backend().create(OrderApi.class).submitOrder(order).toBlocking().single().body().getData();
    }

    @Test
    public void aPlacedOrderIsRegisteredForAlerts() throws InterruptedException {
        OrderResponseForm placed = placeOrder();
        Context context = ApplicationProvider.getApplicationContext();
        OrderAlertService service = Robolectric.buildService(OrderAlertService.class).create().get();
        // What the order confirmation screen and the push token callback store.
        service.orderAlertPreferences.setDeviceId("5f0c6d0e-0000-4000-8000-000000000001");
        service.notificationPreferences.setFcmPushToken("fcm-token");

        // Calls the job's work method directly with the placed order's number and subscription id
        // instead of enqueueing it.
        service.onHandleWork(OrderAlertService.newIntent(context, placed.orderNumber.toString(), placed.subscriptionId,
                OrderType.CARRYOUT, 101));

        // Polls up to 100 times, 50 ms apart, about five seconds in all, running pending
        // main-looper tasks on each pass so work posted there can finish.
        for (int i = 0; i < 100 && !log.contains("Registered for order alerts"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The captured log becomes the failure message if the line never appears.
        assertTrue(log.toString(), log.contains("Registered for order alerts"));
        assertTrue(backend.server().orderAlerts(placed.orderNumber).contains("fcm-token"));
    }
}
