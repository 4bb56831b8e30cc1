package com.sollavel.android.analytics;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Play Store's install referrer broadcast reaches the app's receiver, which hands it to Tag
 * Manager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstallReferrerTest {

    @Test
    public void theReferrerBroadcastIsHandedToTagManager() {
        Application context = ApplicationProvider.getApplicationContext();

        context.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(context.getPackageName())
                .putExtra("referrer", "utm_source=flyer&utm_campaign=spring"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("utm_source=flyer&utm_campaign=spring", context.getSharedPreferences("gtm_install_referrer", Context.MODE_PRIVATE)
                .getString("referrer", null));
    }
}
