/*
 * Fills three roles, one per implemented interface: extract reports the installing package name,
 * call merges an order-ready estimate with a Long, and test runs one of two checks picked by the
 * kind fixed at construction. Only test reads kind.
 */
package app.payment.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.FirebaseCommonRegistrar;
import com.sollavel.android.checkout.confirmation.CheckoutConfirmationPresenter;
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackOrderReadyEstimate;
import com.sollavel.android.payment.Payment;
import com.sollavel.android.store.PaymentMethodProvider;
import com.sollavel.android.utils.Predicate;
import com.sollavel.android.utils.StringsUtil;

import platform.PlatformInfo;
import rx.functions.Func2;

/**
 * Reports the package that installed the app, combines order-ready estimates and runs a
 * check chosen by {@link #kind}.
 */
public final class InstallerSourceResolver implements PlatformInfo.Extractor, Predicate, Func2 {
    /** Selects which check {@link #test} performs. */
    public final int kind;

    public InstallerSourceResolver(int kind) {
        this.kind = kind;
    }
    @Override
    public String extract(Context context) {

        String installSource;
        final PackageManager packageManager = context.getPackageManager();
        final String packageName = context.getPackageName();

            installSource = packageManager.getInstallerPackageName(packageName);
            // getInstallerPackageName returns null when no installer is recorded, for example for
            // a sideloaded app, and that case yields "".
            if (installSource != null) {
                return FirebaseCommonRegistrar.a(installSource);
            } else {
                return "";
            }

    }

    @Override
    public Object call(Object o, Object o2) {
        // Both arguments are cast directly, so anything other than an estimate and a Long throws
        // ClassCastException.
        return CheckoutConfirmationPresenter.combineEstimate((PapaTrackOrderReadyEstimate) o, (Long) o2);
    }

    @Override
    public boolean test(Object o) {


        // Kind 1 checks that a String is not null or blank; every other kind checks whether a
        // Payment is PayPal.
        switch (kind) {
            case 1:
                return StringsUtil.isNotNullNorBlank((String) o);
            default:
                return PaymentMethodProvider.isPayPal((Payment) o);
        }

    }
}
