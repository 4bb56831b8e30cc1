package com.sollavel.android;

import static org.junit.Assert.assertEquals;

import android.preference.ListPreference;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.app.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The development build's settings screen shows which server the legacy screens call, from the list to switch it. */
@RunWith(AppTestRunner.class)
public class DebugPreferencesTest {

    @Test
    public void theServerIsChosenOnTheDebugSettings() {
        String local = "127.0.0.1:8090|127.0.0.1:8090|android|nossl|UA-00000000-0";
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
                .putString("services_host", local).commit();
        DebugPreferences settings = Robolectric.buildActivity(DebugPreferences.class).setup().get();
        ListPreference host = (ListPreference) settings.findPreference("services_host");
        assertEquals("Local", host.getEntry());
    }
}
