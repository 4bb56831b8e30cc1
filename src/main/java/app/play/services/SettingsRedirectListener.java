/*
 * Click listener for a dialog that starts a settings intent for a result, with request code 2,
 * through the fragment it was built with, then dismisses the dialog.
 */
package app.play.services;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fullstory.FS;

import gms.lifecycle.AutoManageFragment;

public final class SettingsRedirectListener implements
		DialogInterface.OnClickListener {

	public final Intent intent;

	public final Fragment fragment;

	public final Activity activity = null;

	public SettingsRedirectListener(AutoManageFragment fragment,
			Intent settingsIntent) {
		this.fragment = fragment;
		intent = settingsIntent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		try {
			if (this.intent != null && this.fragment != null) {
				this.fragment.startActivityForResult(this.intent, 2);
			} else if (this.intent != null) {
				this.activity.startActivityForResult(this.intent, 2);
			}

			// Reached only when launching did not throw; on ActivityNotFoundException the error is
			// logged and the dialog stays open. A null intent just dismisses.
			dialog.dismiss();
		} catch (ActivityNotFoundException e) {
			FS.log_e("SettingsRedirect",
					"Can\'t redirect to app settings for Google Play services");
		}
	}
}
