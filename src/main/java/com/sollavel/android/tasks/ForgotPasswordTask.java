/*
 * Asks the service to reset the password for an email and last name on a background thread, then
 * shows a success dialog that names the email and records the event to analytics. It uses the base
 * constructor without a message, so no progress dialog appears while the request runs.
 */
package com.sollavel.android.tasks;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.util.GoogleAnalyticsSessionManager;
import com.sollavel.android.util.ViewUtil;

/**
 * Implements logic for resetting a password for an email address
 */
public class ForgotPasswordTask extends PJServiceAsyncTask<Object, Void> {
	private String email;
	private String lastName;

	public ForgotPasswordTask(BaseActivity activity, String email, String lastName) {
		super(activity);
		this.email = email;
		this.lastName = lastName;
	}

	@Override
	protected Void handleDoInBackground(PJService pjService, Object... params) {
		pjService.forgotPassword(this.email, this.lastName);
		return null;
	}

	@Override
	protected void handlePostExecute(Void result) {
		// The dialog is skipped while the activity is finishing, but the analytics event below is
		// still sent.
		if (!activity.isFinishing()) {
			final String body = activity.getResources().getString(R.string.forgot_password_success, email);
			final String title = activity.getResources().getString(R.string.forgot_password_heading);			
			ViewUtil.ok_dialog(activity, title, body);
		}
		
		//log the event to google analytics
		GoogleAnalyticsSessionManager.setUserInfo(activity);
		GoogleAnalyticsSessionManager.trackEvent(activity, "Ecrm", "RetrievePassword", "", 0L);
	}
}
