/*
 * Application class that builds the dependency graph and injects its own fields. It then starts
 * logging, time zone data, the database version check, fonts, push, and the analytics and
 * monitoring SDKs in a fixed order. After that it registers a lifecycle handler and applies the
 * saved night mode. It also holds a per-process cleanStart flag that other code sets and reads,
 * and a static get that reaches the instance from any Context.
 */
package com.sollavel.android.app;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.fullstory.FS;
import com.sollavel.android.BuildConfig;
import com.sollavel.android.OnlineOrderApplicationImpl;
import com.sollavel.android.analytics.installreferrer.InstallReferrerHandler;
import com.sollavel.android.braze.BrazeInitializer;
import com.sollavel.android.db.DatabaseOpenHelper;
import com.sollavel.android.fullstory.FullStoryInitializer;
import com.sollavel.android.leanplum.LeanplumInitializer;
import com.sollavel.android.monitoring.AkamaiBOTSdkInitializer;
import com.sollavel.android.monitoring.AppDynamicsInitializer;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.monitoring.CrashReportingTree;
import com.sollavel.android.monitoring.DebugReportingTree;
import com.sollavel.android.monitoring.ExceptionLogger;
import com.sollavel.android.notifications.PushNotifications;
import com.sollavel.android.utils.FileUtil;
import com.sollavel.android.views.CustomTextViewHelper;

import javax.inject.Inject;
import javax.inject.Named;

import net.danlew.android.joda.JodaTimeAndroid;


import org.joda.time.DateTimeZone;

import timber.log.Timber;

public class SollaVelApp extends OnlineOrderApplicationImpl
{
    /**
     * Key in the customer preferences that holds an AppCompatDelegate night mode int, read at the
     * end of onOurAppCreate.
     */
    public static final String THEME = "theme_key";

    /**
     * Null until inject runs, so getApplicationComponent returns null if it is called earlier.
     */
    private ApplicationComponent applicationComponent;

    @Inject AppDynamicsInitializer appDynamicsInitializer;
    @Inject AkamaiBOTSdkInitializer akamaiBOTSdkInitializer;
    @Inject CrashReporting crashReporting;
    @Inject ExceptionLogger exceptionLogger;
    @Inject FullStoryInitializer fullStoryInitializer;
    @Inject InstallReferrerHandler installReferrerHandler;
    @Inject LeanplumInitializer leanplumInitializer;
    @Inject BrazeInitializer brazeInitializer;
    @Inject SollaVelAppLifecycleHandler sollaVelAppLifecycleHandler;
    @Inject PushNotifications pushNotifications;
    @Inject @Named("CUSTOMER_PREFERENCES") SharedPreferences customerPreferences;

    /**
     * Starts false in each process, and only setCleanStart changes it.
     */
    private boolean cleanStart;

    /**
     * The cast throws ClassCastException if the application context is not a SollaVelApp.
     */
    public static SollaVelApp get(@NonNull Context context)
    {
        return (SollaVelApp) context.getApplicationContext();
    }

    public ApplicationComponent getApplicationComponent()
    {
        return applicationComponent;
    }

    @VisibleForTesting
    public void inject()
    {
        // Each call builds a fresh component and replaces the earlier one, and inject(this) then
        // sets every @Inject field above.
        applicationComponent =
                DaggerApplicationComponent.builder()
                        .applicationModule(new ApplicationModule(this))
                        .build();
        applicationComponent.inject(this);
    }

    public boolean isCleanStart()
    {
        return cleanStart;
    }

    @Override public void onCreate()
    {
        // The base application finishes its own setup before any of ours starts.
        super.onCreate();
        onOurAppCreate();
    }

    public void onOurAppCreate()
    {
        // This must come before every later step, because they all use injected fields, which are
        // null until inject runs.
        inject();
        // Both trees are built from the same two injected objects, and planting one this early
        // lets later startup steps log through it.
        if (BuildConfig.ENABLE_DEBUG_TOOLS)
        {
            Timber.plant(new DebugReportingTree(crashReporting, exceptionLogger));
        }
        else
        {
            Timber.plant(new CrashReportingTree(crashReporting, exceptionLogger));
        }
        // Set up Joda-Time zone data and time zone change tracking once per process
        JodaTimeAndroid.init(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // The version check runs before any activity starts, so the database is checked before
        // screens can use it.
        DatabaseOpenHelper helper = new DatabaseOpenHelper(this, new FileUtil());
        helper.performVersionCheck();

        //initialize our fonts
        CustomTextViewHelper.initFonts(this);

        // Register for push notifications
        pushNotifications.configure();

        crashReporting.logApplicationStart();

        leanplumInitializer.init(this);
        appDynamicsInitializer.init(this);
        akamaiBOTSdkInitializer.init(this);
        fullStoryInitializer.init(this);
        installReferrerHandler.init(this);
        brazeInitializer.init(this);

        registerComponentCallbacks(sollaVelAppLifecycleHandler);
        registerActivityLifecycleCallbacks(sollaVelAppLifecycleHandler);

        // When no theme was ever saved, the app follows the system setting, and the value becomes
        // the default night mode for every activity.
        int currentTheme = customerPreferences.getInt(THEME, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        AppCompatDelegate.setDefaultNightMode(currentTheme);
    }

    /**
     * Logs that the app was not a clean start and the user is being redirected to Welcome.
     * @param trace the breadcrumb of what's happening for the log
     */
    public void redirectingToWelcome(String trace)
    {
        // For example, a trace of "Checkout" logs a message ending in "Redirecting the user to
        // Welcome from Checkout".
        crashReporting.logMessage("\"cleanStart\" was false. Redirecting the user to Welcome from " + trace);
    }

    public void setCleanStart(boolean cleanStart)
    {
        this.cleanStart = cleanStart;
    }

    @Override public void attachBaseContext(Context base)
    {
        // FS.init receives both the application and the base context, and runs before
        // super.attachBaseContext.
        FS.init(this, base);
        super.attachBaseContext(base);
    }
}
