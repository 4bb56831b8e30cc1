package com.renmelia.etpushsdk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * Returns whether Google Play Services is available automatically making calls to the Activity
 * that will handle the error dialog if it's needed.
 */

public class ETGooglePlayServicesUtil {
	//Request Code for PlayServices ErrorRecovery Dialog
	public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9001;
	private static final String TAG = "ETGooglePlayServicesUtil";

	/**
	 * Returns whether Google Play Services is available automatically making calls to the Activity
	 * that will handle the error dialog if it's needed
	 * @param applicationContext Context from the application. It's used for the googlePlayServicesUtil
	 * @param callingActivity Activity that will handle the error dialog
	 * @return Returns true if the google play services is available on the device
	 */
	public static boolean isAvailable(Context applicationContext, Activity callingActivity) {
		boolean toReturn = false;
		// Checks against the activity when one is given and falls back to the application context
		// when callingActivity is null.
		int playServices = GooglePlayServicesUtil.isGooglePlayServicesAvailable(callingActivity != null ? callingActivity : applicationContext);
		// Check if play services is available
		if (playServices == ConnectionResult.SUCCESS) {
			// play services (gcm) available.
			toReturn = true;
		}
		else if (GooglePlayServicesUtil.isUserRecoverableError(playServices)) {
			// play services can be errored, but is user recoverable. Indicate that.
			//When the activity is not null and not finishing we can show the error dialog
			if(callingActivity!=null && !callingActivity.isFinishing()){
				// A recoverable error still returns false. The dialog is shown only on a live
				// activity, and the request code comes back to that activity's onActivityResult,
				// so the caller can check again after the user acts.
				GooglePlayServicesUtil.getErrorDialog(playServices, callingActivity, PLAY_SERVICES_RESOLUTION_REQUEST).show();
			} else {
				// Without a usable activity the user sees nothing; the error is only logged.
				Log.e(TAG, "Couldn't Display PlayServicesUtil Error Dialog, Error: " + GooglePlayServicesUtil.getErrorString(playServices));
			}
			// user can recover from errors and resume flow later.
		}
		else {
			//The error is not recoverable, so show or log that play services is not supported
			if (callingActivity!=null && !callingActivity.isFinishing()) {
				// An error the user cannot fix gets a plain alert, with no resolution flow and no
				// request code.
				showErrorDialog(callingActivity, "Google Play Services Not supported on this Device.");
			} else {
				Log.e(TAG, "Google Play Services Not supported on this Device.");
			}
				toReturn = false;
		}
		return toReturn;
	}

	/**
	 * Builds and shows an alert with a title, icon and message but no buttons. The activity must
	 * not be finishing.
	 */
	public static void showErrorDialog(Activity activityContext, String message){
		AlertDialog.Builder alertBox = new AlertDialog.Builder(activityContext);
		alertBox.setTitle("Play Services Error");
		alertBox.setIcon(android.R.drawable.ic_dialog_alert);
		alertBox.setMessage(message);
		AlertDialog myDialog = alertBox.create();
		myDialog.show();
	}
}
