package com.sollavel.android.checkout.confirmation.ratings;

import android.content.SharedPreferences;

import androidx.annotation.IntDef;

import com.sollavel.android.app.TimeHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Manages a preference that keeps track of the end user's Play Store review state.
 */
public class AppRatingPreferences {

  /**
   * Both states share one key, so a later decision replaces an earlier one.
   */
  public static final int RATED = 1;
  public static final int NEVER_PROMPT_AGAIN = 2;
  public static final String APP_RATING_DECISION_KEY = "appRatingDecision";
  public static final String APP_RATING_LAST_SHOWN_NATIVE_DIALOG_TIME = "appRatingNativeDialogLastShowTime";

  private final SharedPreferences sharedPreferences;
  private final TimeHelper timeHelper;

  @Inject
  public AppRatingPreferences(@Named("APP_RATING_PREFERENCES") SharedPreferences sharedPreferences, TimeHelper timeHelper) {
    this.sharedPreferences = sharedPreferences;
    this.timeHelper = timeHelper;
  }

  /**
   * apply() updates the in-memory preferences at once and writes to disk in the background, so
   * hasRatedOrDeclined sees the change immediately.
   */
  private void save(@AppRatingState int appRatingState) {
    sharedPreferences
        .edit()
        .putInt(APP_RATING_DECISION_KEY, appRatingState)
        .apply();
  }

  /**
   * Returns the time that the native dialog was last displayed, or the current time if it never was
   */
  public long getNativeLastShownTime(){
    // The fallback is computed on every call, so while nothing is saved the returned time moves
    // forward with the clock.
    return sharedPreferences.getLong(APP_RATING_LAST_SHOWN_NATIVE_DIALOG_TIME, timeHelper.now().getMillis());
  }

  /**
   * Checks only that the key is present. Either saved state counts, and the stored value is never
   * read.
   */
  public boolean hasRatedOrDeclined() {
    return sharedPreferences.contains(APP_RATING_DECISION_KEY);
  }

  /**
   * Saves the fact that the user chose to rate the app.
   */
  public void saveAppRated() {
    save(RATED);
  }

  /**
   * Saves the time that the native rating is shown to the current time
   */
  public void saveNativeLastShownTime(){
    sharedPreferences.edit().putLong(APP_RATING_LAST_SHOWN_NATIVE_DIALOG_TIME, timeHelper.now().getMillis()).apply();
  }

  public void saveNeverPromptRatingsAgain() {
    save(NEVER_PROMPT_AGAIN);
  }

  /**
   * Source retention: lint checks the allowed values, and nothing enforces them at runtime.
   */
  @IntDef({RATED, NEVER_PROMPT_AGAIN})
  @Retention(RetentionPolicy.SOURCE)
  public @interface AppRatingState {

  }
}
