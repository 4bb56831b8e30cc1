package com.sollavel.android.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.checkout.payment.PaymentSelectorBottomSheet;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Paying through a wallet from the Cart tab: Google Pay, PayPal and Venmo (through Braintree) and Visa Checkout,
 * each switched on in the backend's configuration. None of them can pay here: the stand-ins are never ready or decline.
 */
@RunWith(AppTestRunner.class)
public class WalletPaymentTest {

    /** The app's message when a PayPal or Venmo payment could not be made and the backend names none. */
    private static final String PAYFAST_FAILED = "An error occurred in attempting to process this order. Please retry"
            + " or use a different payment method & attempt your order again";

    @Rule
    public final Program.Backend backend = new Program.Backend();

    @Before
    public void setUp() {
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, "5a1b2c3d4e5f6071");
        Program.signedIn("ann@example.com", "Secret123");
    }

    /** Opens the payment sheet on the cart and waits for its choices. */
    private static PaymentSelectorBottomSheet paymentSheet(OrderActivity order) throws InterruptedException {
        order.getBinding().paymentMethodCard.getRoot().performClick();
        PaymentSelectorBottomSheet sheet = CartCheckoutTest.shown(order, PaymentSelectorBottomSheet.class);
        Program.waitFor(() -> Program.shows(sheet.getView(), "Credit"));
        return sheet;
    }

    @Test
    public void walletsTheDeviceCannotUseAreNotOffered() throws Exception {
        backend.server().addGlobalRule("GOOGLEPAY_PUBLIC_KEY", "BPubKey");
        backend.server().addGlobalRule("ENABLE_PAYFAST_PAYPAL_NAPPS", "1");
        backend.server().addGlobalRule("ENABLE_PAYFAST_VENMO_NAPPS", "1");
        CartCheckoutTest.cartLeftWith("2-BRD");
        OrderActivity order = CartCheckoutTest.openCart();

        PaymentSelectorBottomSheet sheet = paymentSheet(order);
        assertTrue(Program.shows(sheet.getView(), "PayPal"));
        // Google Pay answers that the device is not ready to pay, and the Venmo app is not on the device.
        assertFalse(Program.shows(sheet.getView(), "Google Pay"));
        assertFalse(Program.shows(sheet.getView(), "Venmo"));
    }

    @Test
    public void payPalAndVenmoAreDeclinedThroughBraintree() throws Exception {
        // What WorkManager's init provider does at start on a device (Braintree records its events through it);
        // the manifest does not carry that provider, because its instance would outlive one test here.
        WorkManager.initialize(ApplicationProvider.getApplicationContext(), new Configuration.Builder().build());
        backend.server().addGlobalRule("ENABLE_PAYFAST_PAYPAL_NAPPS", "1");
        backend.server().addGlobalRule("ENABLE_PAYFAST_VENMO_NAPPS", "1");
        // The Venmo app is on the device.
        PackageInfo venmo = new PackageInfo();
        venmo.packageName = "com.venmo";
        venmo.applicationInfo = new ApplicationInfo();
        venmo.applicationInfo.packageName = "com.venmo";
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(venmo);
        CartCheckoutTest.cartLeftWith("2-BRD");
        OrderActivity order = CartCheckoutTest.openCart();

        CartCheckoutTest.tap(paymentSheet(order).getView(), "PayPal");
        Program.waitFor(() -> order.getBinding().paypalBtn.getVisibility() == View.VISIBLE);
        order.getBinding().paypalBtn.performClick();
        declined(order);

        CartCheckoutTest.tap(paymentSheet(order).getView(), "Venmo");
        Program.waitFor(() -> order.getBinding().venmoBtn.getVisibility() == View.VISIBLE);
        order.getBinding().venmoBtn.performClick();
        declined(order);
    }

    /** Runs the Braintree screen the cart started; the backend gives it no client token, so the cart shows the failure. */
    private static void declined(OrderActivity order) throws Exception {
        Intent started = shadowOf(order).getNextStartedActivityForResult().intent;
        assertEquals("com.sollavel.android.checkout.payment.payfast.PayFastHandlerActivity", started.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Activity braintree = Robolectric.buildActivity((Class<Activity>) Class.forName(started.getComponent().getClassName()), started).setup().get();
        Program.waitFor(braintree::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(braintree).getResultCode());
        shadowOf(order).receiveResult(started, Activity.RESULT_CANCELED, shadowOf(braintree).getResultIntent());
        Program.waitFor(() -> CartCheckoutTest.dialogShows(order, PAYFAST_FAILED));
        for (Fragment fragment : order.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
        Program.waitFor(() -> !CartCheckoutTest.dialogShows(order, PAYFAST_FAILED));
    }

    @Test
    public void visaCheckoutIsDeclined() throws Exception {
        backend.server().acceptPayment(9, "Visa Checkout");
        CartCheckoutTest.cartLeftWith("2-BRD");
        OrderActivity order = CartCheckoutTest.openCart();

        PaymentSelectorBottomSheet sheet = paymentSheet(order);
        Program.waitFor(() -> Program.shows(sheet.getView(), "Visa Checkout"));
        CartCheckoutTest.tap(sheet.getView(), "Visa Checkout");
        Program.waitFor(() -> CartCheckoutTest.dialogShows(order, "Visa Checkout is not available. Please choose another payment method."));
        assertFalse(Program.shows(order.getBinding().paymentMethodCard.getRoot(), "Paying with Visa Checkout"));
    }
}
