/*
 * Opens the AboutLibraries list of third-party libraries as its own activity, themed with the
 * app's primary colors and a dark or light style chosen from the app's dark-mode check. Each
 * launch builds a new LibsBuilder, registers the injected listener on the library's shared
 * configuration, and passes the builder plus separate theme, title, color and style extras in an
 * Intent. Because the listener goes onto a process-wide singleton, the most recent launch decides
 * which listener receives clicks.
 */
package com.sollavel.android.licenses;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.fullstory.FS;
import com.sollavel.android.R;
import com.sollavel.android.utils.Utils;

import com.mikepenz.aboutlibraries.Libs;
import com.mikepenz.aboutlibraries.LibsBuilder;
import com.mikepenz.aboutlibraries.LibsConfiguration;
import com.mikepenz.aboutlibraries.util.Colors;

/**
 * Allows users to view software licenses for libraries using AboutLibraries.
 */
public class Licenses {

    /**
     * Handed to the AboutLibraries singleton on every launch rather than to the builder, so it
     * stays registered after the activity closes.
     */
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
        // Colors are resolved against the caller's context at each launch, so they follow that
        // context's current resources.
        int primaryColor = ContextCompat.getColor(context, R.color.primary);
        int primaryColorDark = ContextCompat.getColor(context, R.color.primary_variant);

        LibsBuilder libsBuilder = new LibsBuilder();
        // Auto-detection finds the bundled libraries, and showLicense off hides the full license
        // text in each entry.
        libsBuilder.autoDetect = Boolean.TRUE;
        libsBuilder.showLicense = Boolean.FALSE;
        libsBuilder.activityTitle = context.getString(R.string.software_licenses_activity_title);
        libsBuilder.activityColor = new Colors(primaryColor, primaryColorDark);
        libsBuilder.activityStyle = Utils.INSTANCE.isDarkModeEnabled(context) ? Libs.ActivityStyle.DARK : Libs.ActivityStyle.LIGHT;
        // These three library identifiers are removed from the detected list.
        libsBuilder.excludeLibraries = new String[]{"appcompat_v7", "recyclerview_v7", "support_v4"};

        // Must run before startActivity so clicks in the new screen reach this listener; it
        // replaces any listener set earlier.
        LibsConfiguration.getInstance().setListener(licensesListener);
        FS.log_w("AboutLibraries",
                "Have you missed to call withFields(R.string.class.getFields())? - autoDetect won't work - https://github.com/mikepenz/AboutLibraries/wiki/HOWTO:-Fragment");

        // Pass the configuration and only the optional extras that are set
        Intent intent = new Intent(context, libsBuilder.ownLibsActivityClass);
        // The activity class comes from the builder's ownLibsActivityClass, and the whole builder
        // travels under the "data" key.
        intent.putExtra("data", libsBuilder);
        intent.putExtra("ABOUT_LIBRARIES_THEME", libsBuilder.activityTheme);
        String activityTitle = libsBuilder.activityTitle;
        // Null extras are skipped so no key is written; in this method the title, color and style
        // are all set above, so each check passes.
        if (activityTitle != null) {
            intent.putExtra("ABOUT_LIBRARIES_TITLE", activityTitle);
        }
        Colors color = libsBuilder.activityColor;
        if (color != null) {
            intent.putExtra("ABOUT_COLOR", color);
        }
        Libs.ActivityStyle style = libsBuilder.activityStyle;
        if (style != null) {
            // The style is sent as its enum name string, not the enum value.
            intent.putExtra("ABOUT_LIBRARIES_STYLE", style.name());
        }
        context.startActivity(intent);
    }

}
