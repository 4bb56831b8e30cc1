package com.sollavel.android.licenses;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.fullstory.FS;
import com.sollavel.android.R;
import com.sollavel.android.utils.Utils;

import da.b;
import com.mikepenz.aboutlibraries.LibsBuilder;
import com.mikepenz.aboutlibraries.LibsConfiguration;

import ha.a_2;

/**
 * Allows users to view software licenses for libraries using AboutLibraries.
 */
public class Licenses {

    private final LicensesListener licensesListener;

    /**
     * Creates this class.
     *
     * @param licensesListener click listener for library entries
     */
    public Licenses(LicensesListener licensesListener) {
        this.licensesListener = licensesListener;
    }

    /**
     * Launches the software licenses library activity.
     *
     * @param context current context
     */
    public void launchSoftwareLicensesActivity(Context context) {
        // Colors are resolved from the given context at launch, so they follow its current theme
        // and configuration.
        int primaryColor = ContextCompat.getColor(context, R.color.primary);
        int primaryColorDark = ContextCompat.getColor(context, R.color.primary_variant);

        LibsBuilder libsBuilder = new LibsBuilder();
        libsBuilder.e = Boolean.TRUE;
        libsBuilder.g = Boolean.FALSE;
        libsBuilder.v = context.getString(R.string.software_licenses_activity_title);
        a_2 aboutColor = new a_2();
        aboutColor.b = primaryColor;
        aboutColor.c = primaryColorDark;
        libsBuilder.w = aboutColor;
        // Read from the app's dark-mode setting on every launch, so reopening after a theme change
        // picks up the new style.
        libsBuilder.x = Utils.INSTANCE.isDarkModeEnabled(context) ? b.a_2.DARK : b.a_2.LIGHT;
        libsBuilder.b = new String[]{"appcompat_v7", "recyclerview_v7", "support_v4"};

        // The listener is handed over here, not through the intent extras below.
        LibsConfiguration.a().a = licensesListener;
        // Logged on every launch, whatever the builder holds.
        FS.log_w("AboutLibraries",
                "Have you missed to call withFields(R.string.class.getFields())? - autoDetect won't work - https://github.com/mikepenz/AboutLibraries/wiki/HOWTO:-Fragment");

        // Pass the configuration and only the optional extras that are set
        Intent intent = new Intent(context, libsBuilder.z);
        // The whole builder travels as "data"; the extras below repeat some of its values under
        // their own keys.
        intent.putExtra("data", libsBuilder);
        intent.putExtra("ABOUT_LIBRARIES_THEME", libsBuilder.u);
        String activityTitle = libsBuilder.v;
        if (activityTitle != null) {
            intent.putExtra("ABOUT_LIBRARIES_TITLE", activityTitle);
        }
        a_2 color = libsBuilder.w;
        if (color != null) {
            intent.putExtra("ABOUT_COLOR", color);
        }
        b.a_2 style = libsBuilder.x;
        if (style != null) {
            // Sent as the enum constant name, so renaming a constant changes what the receiving
            // screen gets.
            intent.putExtra("ABOUT_LIBRARIES_STYLE", style.name());
        }
        context.startActivity(intent);
    }

}
