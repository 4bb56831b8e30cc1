package com.sollavel.android.app;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.sollavel.android.BuildConfig;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import timber.log.Timber;

/**
 * SessionTracker is responsible for tracking when the app was last active as well as what screen
 * is displayed.
 */
public class SessionTracker {
  /**
   * Sentinel for "never recorded". A stored value of -1 reads the same as an absent key in both
   * isAppRecentlyActive and wasLastActivityRecorded.
   */
  static final long DEFAULT_LAST_ACTIVE_TIME = -1;

  static final String STORE_NEEDS_GEOFENCE_CONFIRMATION =
      "STORE_NEEDS_GEOFENCE_CONFIRMATION";

  static final String LAST_ACTIVE_TIME = "LAST_ACTIVE_TIME";

  private final TimeHelper timeHelper;
  private final SharedPreferences sharedPreferences;
  private final DebugDrawerIntegrator debugDrawerIntegrator;

  private String currentScreenSimpleName;

  public SessionTracker(
      TimeHelper timeHelper,
      @Named("LAST_ACTIVE_TIME_PREFERENCES") SharedPreferences sharedPreferences,
      DebugDrawerIntegrator debugDrawerIntegrator) {
    this.timeHelper = timeHelper;
    this.sharedPreferences = sharedPreferences;
    this.debugDrawerIntegrator = debugDrawerIntegrator;
  }

  private long getLastActiveTime() {
    return sharedPreferences.getLong(LAST_ACTIVE_TIME, DEFAULT_LAST_ACTIVE_TIME);
  }

  public boolean doesStoreNeedGeofenceConfirmation() {
    // Reads true until setStoreGeofenceConfirmation has written a value.
    return sharedPreferences.getBoolean(STORE_NEEDS_GEOFENCE_CONFIRMATION, true);
  }

  /**
   * Check if the app was last active within BuildConfig.LAST_ACTIVE_THRESHOLD_MINUTES.
   *
   * @return true if a last active time is recorded and lies within the threshold
   */
  public boolean isAppRecentlyActive() {
    if (debugDrawerIntegrator.shouldForceFastReEntryFooter()) {
      return false;
    }
    long lastActiveTime = getLastActiveTime();
    boolean wasLastActive = lastActiveTime != DEFAULT_LAST_ACTIVE_TIME;
    // Example with a 30-minute threshold: last active 30 minutes ago passes, 31 minutes ago fails.
    // A stored time later than now gives a negative difference and also passes.
    boolean isWithinTimeToShowPopCode =
        (timeHelper.getTimeInMillis() - lastActiveTime)
            <= TimeUnit.MINUTES.toMillis(BuildConfig.LAST_ACTIVE_THRESHOLD_MINUTES);
    return wasLastActive && isWithinTimeToShowPopCode;
  }

  public boolean isOnInbox() {
    return "InboxActivity".equals(currentScreenSimpleName);
  }

  public boolean isOnMenu() {
    return "MenuActivity".equals(currentScreenSimpleName);
  }

  public void setEarlyAccessDismissTime(String preferenceKey) {
    // The key comes from the caller and the time from System.currentTimeMillis rather than
    // timeHelper, so a substituted TimeHelper does not affect it.
    sharedPreferences.edit().putLong(preferenceKey, System.currentTimeMillis()).apply();
  }

  public void setStoreGeofenceConfirmation(boolean needsGeofenceConfirmation) {
    sharedPreferences
        .edit()
        .putBoolean(STORE_NEEDS_GEOFENCE_CONFIRMATION, needsGeofenceConfirmation)
        .apply();
  }

  /**
   * Updates the time of the last activity to the current time.
   */
  public void updateActiveTime() {
    sharedPreferences.edit().putLong(LAST_ACTIVE_TIME, timeHelper.getTimeInMillis()).apply();
    Timber.d("updateActiveTime(%d)", timeHelper.getTimeInMillis());
  }

  public void updateCurrentScreen(@NonNull Class<? extends BaseInjectionActivity> screenClass) {
    // Untracked activities leave the previous name in place, so isOnInbox and isOnMenu keep
    // reporting the last tracked screen.
    if (screenClass.isAnnotationPresent(IsNotTracked.class)) {
      Timber.d("not tracking activity %s", screenClass.getSimpleName());
    } else {
      currentScreenSimpleName = screenClass.getSimpleName();
      Timber.d("updateCurrentScreen: %s", screenClass.getSimpleName());
    }
  }

  /**
   * @return true if a last active time has been recorded, false otherwise.
   */
  public boolean wasLastActivityRecorded() {
    return getLastActiveTime() != DEFAULT_LAST_ACTIVE_TIME;
  }
}
